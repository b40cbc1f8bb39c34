/*
 * Game entry point: create() loads every asset class, builds the shared stage and menu overlay,
 * routes input to the stage and opens the menu screen. Each frame clears to white, updates and
 * draws the stage, then renders the current screen. Platform features such as ads, sharing and
 * storage requests are passed straight to the GameNavigator given at construction.
 */
package app.screen;

import app.asset.BlushAssets;
import app.asset.DollScreenAssets;
import app.asset.EyeBrowAssets;
import app.asset.EyelashAssets;
import app.asset.EyelensAssets;
import app.asset.EyeshadowAssets;
import app.asset.GameScreenAssets;
import app.asset.HomeAssets;
import app.asset.LipstickAssets;
import app.asset.MakeupKitAssets;
import app.asset.MenuOverlay;
import app.asset.PopupAssets;
import app.audio.GameNavigator;
import app.makeup.MenuScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class MainGame extends BaseGame {

	private Stage stage;
	public float screenWidth;
	public float screenHeight;
	public MenuOverlay menuOverlay;
	private GameNavigator navigator;

	public MainGame(GameNavigator navigator) {
		this.navigator = navigator;
	}

	public void requestStorage() {
		navigator.requestStorage();
	}

	public Stage getStage() {
		return stage;
	}

	public void shareImage() {
		navigator.shareImage();
	}

	@Override
	public void create() {
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		stage = new Stage();
		PopupAssets.load();
		HomeAssets.load();
		GameScreenAssets.load();
		MakeupKitAssets.load();
		LipstickAssets.load();
		EyeshadowAssets.load();
		EyelashAssets.load();
		EyeBrowAssets.load();
		BlushAssets.load();
		EyelensAssets.load();
		DollScreenAssets.load();

		// menuOverlay must exist before the first setScreen call, because the override below adds
		// it to the stage on every screen change.
		menuOverlay = new MenuOverlay(this);
		Gdx.input.setInputProcessor(stage);
		// With the back key caught, it reaches the input processors instead of triggering the
		// platform's default back action.
		Gdx.input.setCatchBackKey(true);
		setScreen(new MenuScreen(this));
	}

	public void showBannerAd() {
		navigator.showBannerAd();
	}

	@Override
	public void dispose() {
		super.dispose();
		stage.dispose();
		PopupAssets.disposeAtlas();
	}

	public void showInterstitialAd() {
		navigator.showInterstitialAd();
	}

	public void showRewardedAd() {
		navigator.showRewardedAd();
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Clamps the step to 1/30 s so a long frame does not make animations jump: a 0.1 s frame
		// makes the stage act for about 0.033 s.
		stage.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		stage.draw();
		// The current screen renders after stage.draw(), so anything it draws lands over the stage
		// actors.
		super.render();
	}

	public void shareApp() {
		navigator.shareApp();
	}

	@Override
	public void setScreen(Screen screen) {
		// Every screen change removes all actors, popups still animating included, then adds the
		// overlay back.
		stage.clear();
		menuOverlay.addToStage(stage);
		super.setScreen(screen);
	}
}
