// Stand-in for Google Mobile Ads: RewardedVideoAdListener, the rewarded video ad callbacks.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
  void onRewardedVideoAdFailedToLoad(int errorCode);

  /** The ad was closed. */
  void C0();

  /** Other ad events; this stand-in never raises them. */
  void G();

  void K0();

  void H();

  void F0();

  void E0();

  void onRewarded(RewardItem reward);
}
