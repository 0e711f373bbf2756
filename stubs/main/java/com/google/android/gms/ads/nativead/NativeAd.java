// Stand-in for the Google Mobile Ads SDK, which is not served to this build: no ad is ever loaded or shown.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/**
 * The SDK's NativeAd also has getBody, getStarRating and destroy, which this one lacks.
 */
public abstract class NativeAd {

  public abstract String getHeadline();

  public abstract String getAdvertiser();

  public abstract String getStore();

  public abstract String getPrice();

  public abstract String getCallToAction();

  public abstract Image getIcon();

  public abstract MediaContent getMediaContent();

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
  }

  public abstract static class Image {
    public abstract Drawable getDrawable();
  }
}
