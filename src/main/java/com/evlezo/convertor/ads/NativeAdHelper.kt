/*
 * Fetches native ads and renders each one into an inflated NativeAdLayoutBinding view. load and
 * loadForExitDialog start a request on an IO coroutine. The loader's forNativeAd callback passes
 * the ad to createAdUnit or createAdUnitExit, which fill the text, media and icon slots, hide
 * slots the ad leaves blank, and bind the ad to the NativeAdView. Both builders write the finished
 * view to exitAd, the one piece of shared state, so exitAdUnit returns whichever view was built
 * last, or null before any load succeeds.
 */
package com.evlezo.convertor.ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.evlezo.convertor.R
import com.evlezo.convertor.databinding.NativeAdLayoutBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NativeAdHelper {

    /**
     * Overwritten by every successful build from either entry point and never cleared here, so a
     * later failed load leaves the previous view in place.
     */
    private var exitAd: NativeAdView? = null
    val exitAdUnit get() = exitAd


    fun loadForExitDialog(context: Activity) {
        // Only building the loader and issuing the request happen inside this coroutine; the ad
        // itself arrives later through the forNativeAd callback.
        CoroutineScope(Dispatchers.IO).launch {
            val loader = AdLoader.Builder(context, context.getString(R.string.nativeAdUnit))
                .forNativeAd {
                    createAdUnitExit(it, context)
                }.withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }

                    // Failures are ignored: exitAd keeps its earlier value and nothing is shown.
                    override fun onAdFailedToLoad(adError: LoadAdError) {}
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            loader.loadAd(AdRequest.Builder().build())
        }
    }


    /**
     * With no adFrame the ad is only built and kept in exitAd; with one, the view also replaces
     * the frame's children.
     */
    fun load(context: Activity, adFrame: FrameLayout? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            val loader = AdLoader.Builder(context, context.getString(R.string.nativeAdUnit))
                .forNativeAd {
                    createAdUnit(it, context, adFrame)
                }.withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {}
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            loader.loadAd(AdRequest.Builder().build())
        }
    }

    fun createAdUnit(ad: NativeAd, context: Activity, adFrame: FrameLayout? = null) {
        // Posted to the Activity's UI thread because the views it inflates and attaches must be
        // touched there.
        context.runOnUiThread {
            // Inflated without a parent so it can be attached to a frame afterwards or held
            // detached in exitAd.
            val adView: NativeAdLayoutBinding = NativeAdLayoutBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )
            adView.adHeading.text = ad.headline
            adView.adAdvertiser.text = ad.advertiser
            adView.adImage.mediaContent = ad.mediaContent
            adView.adStore.text = ad.store
            adView.adPrice.text = ad.price
            adView.adImage.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            adView.adCallToAction.text = ad.callToAction
            // Each optional asset is shown only when present. For example, a null or empty
            // callToAction makes isNullOrEmpty true and the button becomes GONE, while any text
            // makes it VISIBLE. The same rule follows for headline, advertiser, price and store.
            when {
                ad.callToAction.isNullOrEmpty() -> {
                    adView.adCallToAction.visibility = View.GONE
                }

                else -> adView.adCallToAction.visibility = View.VISIBLE
            }

            when {
                ad.headline.isNullOrEmpty() -> {
                    adView.adHeading.visibility = View.GONE
                }

                else -> adView.adHeading.visibility = View.VISIBLE
            }

            when {
                ad.advertiser.isNullOrEmpty() -> {
                    adView.adAdvertiser.visibility = View.GONE
                }

                else -> adView.adAdvertiser.visibility = View.VISIBLE
            }
            when {
                // The icon is judged by its drawable. With none, the whole icon card is hidden
                // rather than leaving an empty image.
                ad.icon?.drawable == null -> {
                    adView.adIconCard.visibility = View.GONE
                }

                else -> {
                    adView.adIconCard.visibility = View.VISIBLE
                    adView.adIcon.setImageDrawable(ad.icon?.drawable)
                }
            }

            when {
                ad.price.isNullOrEmpty() -> {
                    adView.adPrice.visibility = View.GONE
                }

                else -> adView.adPrice.visibility = View.VISIBLE
            }

            when {
                ad.store.isNullOrEmpty() -> {
                    adView.adStore.visibility = View.GONE
                }

                else -> adView.adStore.visibility = View.VISIBLE
            }

            // Asset views are registered before setNativeAd so the ad is bound to them. The icon
            // registered is the image view, while visibility is toggled on its card.
            adView.nativeView.headlineView = adView.adHeading
            adView.nativeView.advertiserView = adView.adAdvertiser
            adView.nativeView.mediaView = adView.adImage
            adView.nativeView.iconView = adView.adIcon
            adView.nativeView.callToActionView = adView.adCallToAction
            adView.nativeView.storeView = adView.adStore
            adView.nativeView.priceView = adView.adPrice
            adView.nativeView.setNativeAd(ad)
            // Stored even when a frame is given, so exitAdUnit also reaches ads built for
            // on-screen frames.
            exitAd = adView.nativeView
            if (adFrame != null) {
                // Clearing first keeps the frame holding a single ad when load is called again for
                // it.
                adFrame.removeAllViews()
                adFrame.addView(adView.nativeView)
            }
        }
    }

    /**
     * Builds the same view as createAdUnit but without a frame and without posting to the UI
     * thread, running on whichever thread calls it.
     */
    fun createAdUnitExit(ad: NativeAd, context: Activity) {
        val adView: NativeAdLayoutBinding = NativeAdLayoutBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        adView.adHeading.text = ad.headline
        adView.adAdvertiser.text = ad.advertiser
        adView.adImage.mediaContent = ad.mediaContent
        adView.adStore.text = ad.store
        adView.adPrice.text = ad.price
        adView.adImage.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        adView.adCallToAction.text = ad.callToAction
        when {
            ad.callToAction.isNullOrEmpty() -> {
                adView.adCallToAction.visibility = View.GONE
            }

            else -> adView.adCallToAction.visibility = View.VISIBLE
        }

        when {
            ad.headline.isNullOrEmpty() -> {
                adView.adHeading.visibility = View.GONE
            }

            else -> adView.adHeading.visibility = View.VISIBLE
        }

        when {
            ad.advertiser.isNullOrEmpty() -> {
                adView.adAdvertiser.visibility = View.GONE
            }

            else -> adView.adAdvertiser.visibility = View.VISIBLE
        }
        when {
            ad.icon?.drawable == null -> {
                adView.adIconCard.visibility = View.GONE
            }

            else -> {
                adView.adIconCard.visibility = View.VISIBLE
                adView.adIcon.setImageDrawable(ad.icon?.drawable)
            }
        }

        when {
            ad.price.isNullOrEmpty() -> {
                adView.adPrice.visibility = View.GONE
            }

            else -> adView.adPrice.visibility = View.VISIBLE
        }

        when {
            ad.store.isNullOrEmpty() -> {
                adView.adStore.visibility = View.GONE
            }

            else -> adView.adStore.visibility = View.VISIBLE
        }

        adView.nativeView.headlineView = adView.adHeading
        adView.nativeView.advertiserView = adView.adAdvertiser
        adView.nativeView.mediaView = adView.adImage
        adView.nativeView.iconView = adView.adIcon
        adView.nativeView.callToActionView = adView.adCallToAction
        adView.nativeView.storeView = adView.adStore
        adView.nativeView.priceView = adView.adPrice
        adView.nativeView.setNativeAd(ad)
        // This is the only result; the caller picks the view up later through exitAdUnit.
        exitAd = adView.nativeView

    }

}
