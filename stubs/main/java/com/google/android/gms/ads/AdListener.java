// Stand-in for the Google Mobile Ads SDK, which is not served to this build: no ad is ever loaded or shown.
package com.google.android.gms.ads;

/**
 * Only two callbacks here; the real class also has onAdClicked, onAdClosed and onAdOpened.
 */
public abstract class AdListener {

  public void onAdLoaded() {}

  public void onAdFailedToLoad(LoadAdError adError) {}
}
