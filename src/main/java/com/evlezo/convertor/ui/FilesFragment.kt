/*
 * Browses external storage as a list of entry names, starting from the storage root. Tapping an
 * entry sends its name through appendPath to getFiles. getFiles lists that directory and only then
 * updates currentPath and the adapter, so currentPath always names the last folder that was
 * listed. Back moves up to the parent folder until the root is reached and then hands the press on
 * as usual. On API 33 and later it uses a dispatcher callback, and before that a key listener on
 * the view.
 */
package com.evlezo.convertor.ui

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlezo.convertor.adapter.FilesAdapter
import com.evlezo.convertor.databinding.FragmentFilesBinding
import java.io.File

class FilesFragment : Fragment() {

    private lateinit var binding: FragmentFilesBinding
    private var filesAdapter: FilesAdapter? = null
    private var currentPath = Environment.getExternalStorageDirectory().absolutePath
    /**
     * This is captured once when the fragment is built and marks the top of navigation, so back
     * stops climbing once currentPath equals it.
     */
    private val orgPath = currentPath

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentFilesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRec()
        getFiles(currentPath)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (orgPath != currentPath) {
                            getFiles(parentPath())
                        } else {
                            // The callback is disabled before the press is passed on, so the press
                            // reaches the next handler instead of returning here. It is enabled
                            // again afterwards for later presses.
                            isEnabled = false
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                            isEnabled = true
                        }

                    }
                })
        } else {
            // The view must hold focus to receive key events at all.
            view.isFocusableInTouchMode = true
            view.requestFocus()
            // Only the key-up of back is handled, so a single press moves up just one level. Every
            // other key returns false and passes through.
            view.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
                if (event.keyCode == KeyEvent.KEYCODE_BACK
                    && event.action == KeyEvent.ACTION_UP
                ) {
                    if (orgPath != currentPath) {
                        getFiles(parentPath())
                    } else {
                        requireActivity().onBackPressed()
                    }
                    return@OnKeyListener true
                }
                false
            })
        }

    }


    private fun setRec() {
        filesAdapter = FilesAdapter(arrayListOf()).apply {
            setListener(object : FilesAdapter.action {
                override fun setPath(path: String) {
                    getFiles(appendPath(path))
                }

                override fun save() {

                }
            })
        }
        binding.recFiles.setHasFixedSize(true)
        binding.recFiles.layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.VERTICAL, false)
        binding.recFiles.adapter = filesAdapter
    }

    private fun appendPath(path: String): String {
        // For example, "/storage/emulated/0" plus "DCIM" becomes "/storage/emulated/0/DCIM".
        // currentPath follows only once getFiles has listed it.
        return currentPath + File.separator + path
    }

    private fun parentPath(): String {
        // For example, "/storage/emulated/0/DCIM" becomes "/storage/emulated/0". The root itself
        // is never cut, because back compares against orgPath first.
        return currentPath.substring(0, currentPath.lastIndexOf(File.separator))
    }

    private fun getFiles(rootPath: String) {
        val root = File(rootPath)
        // An unreadable folder leaves currentPath and the list unchanged and only shows a toast.
        if (root.canRead()) {

            val files = root.listFiles()
            // Tapping a plain file ends up here, because listFiles returns null for anything that
            // is not a directory.
            if (files != null) {
                val fileName = arrayListOf<String>()
                for (f in files) {
                    // Only bare names are stored, so appendPath rebuilds each full path from
                    // currentPath.
                    fileName.add(f.name)
                }
                currentPath = rootPath
                filesAdapter?.setFilesList(fileName)
            } else {
                Toast.makeText(requireContext(), "Null Files", Toast.LENGTH_SHORT).show()
            }

        } else {
            Toast.makeText(requireContext(), "Cannot read file", Toast.LENGTH_SHORT).show()
        }
    }

}
