// Stand-in for the Google Mobile Ads SDK, which is not served to this build: no ad is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  /** A banner as wide as asked (dp) and 50 dp high. */
  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    // The SDK picks the height from the screen; here it is always 50.
    return new AdSize(width, 50);
  }
}
