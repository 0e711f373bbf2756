// Stand-in for the Google Mobile Ads SDK, which is not served to this build: no ad is ever loaded or shown.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The container of a native ad; it only remembers which child shows which asset. */
public class NativeAdView extends FrameLayout {
  private View headlineView;
  private View advertiserView;
  private MediaView mediaView;
  private View iconView;
  private View callToActionView;
  private View storeView;
  private View priceView;
  private NativeAd nativeAd;

  public NativeAdView(Context context) {
    super(context);
  }

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public View getHeadlineView() {
    return headlineView;
  }

  public void setHeadlineView(View view) {
    headlineView = view;
  }

  public View getAdvertiserView() {
    return advertiserView;
  }

  public void setAdvertiserView(View view) {
    advertiserView = view;
  }

  public MediaView getMediaView() {
    return mediaView;
  }

  public void setMediaView(MediaView view) {
    mediaView = view;
  }

  public View getIconView() {
    return iconView;
  }

  public void setIconView(View view) {
    iconView = view;
  }

  public View getCallToActionView() {
    return callToActionView;
  }

  public void setCallToActionView(View view) {
    callToActionView = view;
  }

  public View getStoreView() {
    return storeView;
  }

  public void setStoreView(View view) {
    storeView = view;
  }

  public View getPriceView() {
    return priceView;
  }

  public void setPriceView(View view) {
    priceView = view;
  }

  /**
   * Stored only; the SDK's setNativeAd also registers the asset views for click and impression
   * tracking, which nothing does here.
   */
  public void setNativeAd(NativeAd ad) {
    nativeAd = ad;
  }
}
