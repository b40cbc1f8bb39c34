// Stand-in for Google Mobile Ads: RewardedVideoAdListener, the rewarded video ad callbacks.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
  void onRewardedVideoAdFailedToLoad(int errorCode);

  void onRewardedVideoAdClosed();

  /** Other ad events; this stand-in never raises them. */
  void onRewardedVideoAdLoaded();

  void onRewardedVideoAdOpened();

  void onRewardedVideoStarted();

  void onRewardedVideoCompleted();

  void onRewardedVideoAdLeftApplication();

  void onRewarded(RewardItem reward);
}
