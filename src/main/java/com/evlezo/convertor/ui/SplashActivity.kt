/*
 * Launcher screen: it registers itself as the ad manager's callback, asks for an app-open ad, and
 * leaves for MainActivity through openApp.
 */
package com.evlezo.convertor.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evlezo.convertor.ads.AppOpenManagerNew
import com.evlezo.convertor.databinding.ActivitySplashBinding
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Launcher: shows the splash, tries the app-open ad, then opens MainActivity.
 */
class SplashActivity : AppCompatActivity(), AppOpenManagerNew.callback {
    private lateinit var binding: ActivitySplashBinding
    private val appOpenManager = AppOpenManagerNew()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before fetchAd so that any result reaches this activity.
        appOpenManager.setCallback(this)
        appOpenManager.fetchAd()
    }

    override fun showAd(ad: AppOpenAd) {
        ad.show(this)
        openApp()
    }

    override fun openApp() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }
}
