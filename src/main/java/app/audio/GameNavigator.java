package app.audio;

/**
 * What the game asks of its host: ads, sharing and the storage permission. MainActivity
 * implements it.
 */
public interface GameNavigator {

	void showBannerAd();

	void showInterstitialAd();

	void showRewardedAd();

	void shareApp();

	void shareImage();

	void requestStorage();
}
