/*
 * Declares the binding type for the fragment_files layout, exposing its RecyclerView as recFiles,
 * with static factories that either inflate that layout or bind an existing view. Each
 * non-deprecated factory fills in DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_files. A subclass such as FragmentFilesBindingImpl supplies the found view
 * through the protected constructor.
 */
package com.evlezo.convertor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.convertor.R;

public abstract class FragmentFilesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recFiles;

  /**
   * _localFieldCount goes straight to ViewDataBinding; FragmentFilesBindingImpl passes 0 because
   * it observes no fields.
   */
  protected FragmentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recFiles = recFiles;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters to the inflated view, and when attachToRoot is true the
    // layout is added to root as a child.
    return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, null, false, component);
  }

  public static FragmentFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_files layout, since the lookup is keyed by
    // that layout id.
    return (FragmentFilesBinding)bind(component, view, R.layout.fragment_files);
  }
}
