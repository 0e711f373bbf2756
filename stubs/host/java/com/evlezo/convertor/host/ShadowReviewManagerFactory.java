// Stand-in for the Play Store behind Google Play's review library, which the host lacks: a Robolectric
// shadow whose ReviewManagerFactory.create hands out the library's own FakeReviewManager, so the app's
// review request succeeds and its own code decides what follows.
package com.evlezo.convertor.host;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Registered in robolectric.properties, with the review package instrumented. */
@Implements(ReviewManagerFactory.class)
public class ShadowReviewManagerFactory {
  @Implementation
  protected static ReviewManager create(Context context) {
    // FakeReviewManager opens no review dialog; unlike the real manager, its launch completes at
    // once.
    return new FakeReviewManager(context);
  }
}
