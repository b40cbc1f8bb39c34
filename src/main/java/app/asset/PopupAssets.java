/*
 * Loads the popup atlas into six static regions, and lets MainGame release its textures when the
 * game is disposed.
 */
package app.asset;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class PopupAssets {

	private static TextureAtlas atlas;
	public static TextureAtlas.AtlasRegion popupRegion;
	public static TextureAtlas.AtlasRegion blackBgRegion;
	public static TextureAtlas.AtlasRegion backRegion;
	public static TextureAtlas.AtlasRegion continueRegion;
	public static TextureAtlas.AtlasRegion exitRegion;
	public static TextureAtlas.AtlasRegion hairPopupRegion;

	/**
	 * Needs load() first, since atlas is null before then; after disposal the regions still exist
	 * but their textures are gone.
	 */
	public static void disposeAtlas() {
		atlas.dispose();
	}

	public static void load() {
		atlas = new TextureAtlas("popup/popup.atlas");
		popupRegion = atlas.findRegion("popup");
		backRegion = atlas.findRegion("back");
		continueRegion = atlas.findRegion("continue");
		exitRegion = atlas.findRegion("exit");
		blackBgRegion = atlas.findRegion("black_bg");
		hairPopupRegion = atlas.findRegion("hair-popup");
	}
}
