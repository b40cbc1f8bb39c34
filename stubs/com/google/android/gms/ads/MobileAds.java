// Stand-in for Google Mobile Ads: MobileAds, SDK set-up and the rewarded video ad factory.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {
  private static String appId;

  private MobileAds() {}

  /** Records the app id; later calls with the same id change nothing. */
  public static void initialize(Context context, String applicationId) {
    if (!applicationId.equals(appId)) {
      appId = applicationId;
      Log.i("Ads", "Mobile ads initialized for app " + applicationId);
    }
  }

  /** A new rewarded video ad for the context. */
  public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
    // A new object per call; the real SDK returns one singleton instance.
    return new RewardedVideoAd(context);
  }
}
