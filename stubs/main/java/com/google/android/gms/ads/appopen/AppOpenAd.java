// Stand-in for the Google Mobile Ads SDK, which is not served to this build: no ad is ever loaded or shown.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {

  public abstract void show(Activity activity);

  /** Every load ends in loadCallback.onAdFailedToLoad, later on the main thread. */
  public static void load(Context context, String adUnitId, AdRequest request, int orientation,
      AppOpenAdLoadCallback loadCallback) {
    // The context, ad unit id, request and orientation are all ignored, so no AppOpenAd instance
    // ever exists.
    new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(
        new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad to show.")));
  }

  public abstract static class AppOpenAdLoadCallback {

    public void onAdLoaded(AppOpenAd ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
  }
}
