/*
 * Loads one app-open ad and passes it to a listener, taking its context from App.instance. A
 * successful load caches the ad and sends it through showAdifAvailable to showAd, and a failed one
 * calls openApp. The cached ad and the showingAd flag decide whether later calls show or fetch.
 */
package com.evlezo.convertor.ads

import com.evlezo.convertor.R
import com.evlezo.convertor.utils.App
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback

class AppOpenManagerNew() {
    private val AD_UNITID = "ca-app-pub-3940256099942544/3419835294"
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAdLoadCallback? = null
    private var showingAd = false
    /**
     * Used only through safe calls, so results that arrive before setCallback has been called
     * reach no one.
     */
    var mCallback: callback? = null
    interface callback{
        fun showAd(ad : AppOpenAd)
        fun openApp()
    }

    fun setCallback(callback: callback){
        mCallback = callback
    }

    fun fetchAd() {
        if (isAdAvailable()) {
            return
        }
        loadCallback =
            object : AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    appOpenAd = ad
                    showAdifAvailable()
                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    mCallback?.openApp()
                }
            }
        val request = getAdRequest()
        // If App.instance is null, no request is made, so neither showAd nor openApp is called for
        // this fetch.
        App.instance?.let {
            AppOpenAd.load(
                it.applicationContext,
                it.applicationContext.getString(R.string.appOpenAdUnit),
                request,
                1,
                loadCallback!!
            )
        }
    }
    fun showAdifAvailable() {
        // Only the first call with a cached ad reaches showAd. Later ones go to fetchAd, which
        // returns at once because the ad is still cached.
        if (!showingAd && isAdAvailable()) {
            if(appOpenAd != null){
                mCallback?.showAd(appOpenAd!!)
                showingAd = true
            }else{
                mCallback?.openApp()
            }
        } else {
            fetchAd()
        }
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    //Utility
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }
}
