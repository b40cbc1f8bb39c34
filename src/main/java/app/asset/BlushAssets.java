/*
 * Loads the common blush atlas once and publishes its pictures as static fields for other code to
 * read. Six regions are found by blush-numbered names, and the regions named 1 to 6 each become a
 * plain sprite plus a mirrored copy. Every field stays null until load() runs; MainGame.create
 * calls it during startup.
 */
package app.asset;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class BlushAssets {

	/**
	 * Kept only inside this class; the regions and sprites read from it share its textures.
	 */
	private static TextureAtlas atlas;
	public static TextureAtlas.AtlasRegion blush1Region;
	public static TextureAtlas.AtlasRegion blush2Region;
	public static TextureAtlas.AtlasRegion blush3Region;
	public static TextureAtlas.AtlasRegion blush4Region;
	public static TextureAtlas.AtlasRegion blush5Region;
	public static TextureAtlas.AtlasRegion blush6Region;
	public static Sprite blush1Sprite;
	public static Sprite blush1FlippedSprite;
	public static Sprite blush2Sprite;
	public static Sprite blush2FlippedSprite;
	public static Sprite blush3Sprite;
	public static Sprite blush3FlippedSprite;
	public static Sprite blush4Sprite;
	public static Sprite blush4FlippedSprite;
	public static Sprite blush5Sprite;
	public static Sprite blush5FlippedSprite;
	public static Sprite blush6Sprite;
	public static Sprite blush6FlippedSprite;

	public static void load() {
		atlas = new TextureAtlas("common/blush.atlas");
		blush1Region = atlas.findRegion("blush1");
		blush2Region = atlas.findRegion("blush2");
		blush3Region = atlas.findRegion("blush3");
		blush4Region = atlas.findRegion("blush4");
		blush5Region = atlas.findRegion("blush5");
		blush6Region = atlas.findRegion("blush6");
		// Each plain and flipped pair is built from two separate Sprite objects over the same
		// region, so mirroring one leaves the other as drawn.
		blush1Sprite = new Sprite(atlas.findRegion("1"));
		blush1FlippedSprite = new Sprite(atlas.findRegion("1"));
		// flip(true, false) mirrors left to right only; the vertical orientation is unchanged.
		blush1FlippedSprite.flip(true, false);
		blush2Sprite = new Sprite(atlas.findRegion("2"));
		blush2FlippedSprite = new Sprite(atlas.findRegion("2"));
		blush2FlippedSprite.flip(true, false);
		blush3Sprite = new Sprite(atlas.findRegion("3"));
		blush3FlippedSprite = new Sprite(atlas.findRegion("3"));
		blush3FlippedSprite.flip(true, false);
		blush4Sprite = new Sprite(atlas.findRegion("4"));
		blush4FlippedSprite = new Sprite(atlas.findRegion("4"));
		blush4FlippedSprite.flip(true, false);
		blush5Sprite = new Sprite(atlas.findRegion("5"));
		blush5FlippedSprite = new Sprite(atlas.findRegion("5"));
		blush5FlippedSprite.flip(true, false);
		blush6Sprite = new Sprite(atlas.findRegion("6"));
		blush6FlippedSprite = new Sprite(atlas.findRegion("6"));
		blush6FlippedSprite.flip(true, false);
	}
}
