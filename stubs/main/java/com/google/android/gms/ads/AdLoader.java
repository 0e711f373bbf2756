// Stand-in for the Google Mobile Ads SDK, which is not served to this build: no ad is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {

  private final AdListener adListener;

  private AdLoader(AdListener adListener) {
    this.adListener = adListener;
  }

  /**
   * The ad listener hears "no ad" later on the main thread, as after a network round trip; the
   * native-ad listener is never called.
   */
  public void loadAd(AdRequest request) {
    if (adListener != null) {
      new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(
          new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad to show.")));
    }
  }

  public static final class Builder {
    private AdListener adListener;

    /**
     * The context and ad unit id are ignored, where the SDK uses them to request ads.
     */
    public Builder(Context context, String adUnitId) {}

    /**
     * The listener is dropped, so no native ad is ever delivered, unlike the SDK.
     */
    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.adListener = listener;
      return this;
    }

    public Builder withNativeAdOptions(NativeAdOptions options) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(adListener);
    }
  }
}
