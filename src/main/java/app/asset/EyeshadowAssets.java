/*
 * Loads the eyeshadow atlas and stores its images in static fields for other code to read after
 * load(). The atlas names "eyeshadow1" to "eyeshadow6" land in the fields shadow1Region to
 * shadow6Region. Regions "1" to "6" each yield a plain sprite and a copy mirrored left to right.
 * Nothing is set before load() runs.
 */
package app.asset;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class EyeshadowAssets {
	/**
	 * Owns the textures of all the regions and sprites in this class, so it has to stay alive
	 * while they are drawn.
	 */
	private static TextureAtlas atlas;
	public static AtlasRegion shadow1Region;
	public static AtlasRegion shadow2Region;
	public static AtlasRegion shadow3Region;
	public static AtlasRegion shadow4Region;
	public static AtlasRegion shadow5Region;
	public static AtlasRegion shadow6Region;


	public static Sprite shadow1Sprite;
	public static Sprite shadow1FlippedSprite;
	public static Sprite shadow2Sprite;
	public static Sprite shadow2FlippedSprite;
	public static Sprite shadow3Sprite;
	public static Sprite shadow3FlippedSprite;
	public static Sprite shadow4Sprite;
	public static Sprite shadow4FlippedSprite;
	public static Sprite shadow5Sprite;
	public static Sprite shadow5FlippedSprite;
	public static Sprite shadow6Sprite;
	public static Sprite shadow6FlippedSprite;


	public static void load() {
		atlas = new TextureAtlas("common/eyeshadow.atlas");

		// The field names drop the "eye" prefix, so searching for an atlas name will not find its
		// field; a name missing from the atlas leaves its field null.
		shadow1Region = atlas.findRegion("eyeshadow1");
		shadow2Region = atlas.findRegion("eyeshadow2");
		shadow3Region = atlas.findRegion("eyeshadow3");
		shadow4Region = atlas.findRegion("eyeshadow4");
		shadow5Region = atlas.findRegion("eyeshadow5");
		shadow6Region = atlas.findRegion("eyeshadow6");

		shadow1Sprite = new Sprite(atlas.findRegion("1"));
		// A second Sprite from the same region is needed because flip() changes the Sprite it is
		// called on.
		shadow1FlippedSprite = new Sprite(atlas.findRegion("1"));
		shadow1FlippedSprite.flip(true, false);
		shadow2Sprite = new Sprite(atlas.findRegion("2"));
		shadow2FlippedSprite = new Sprite(atlas.findRegion("2"));
		shadow2FlippedSprite.flip(true, false);
		shadow3Sprite = new Sprite(atlas.findRegion("3"));
		shadow3FlippedSprite = new Sprite(atlas.findRegion("3"));
		shadow3FlippedSprite.flip(true, false);
		shadow4Sprite = new Sprite(atlas.findRegion("4"));
		shadow4FlippedSprite = new Sprite(atlas.findRegion("4"));
		shadow4FlippedSprite.flip(true, false);
		shadow5Sprite = new Sprite(atlas.findRegion("5"));
		shadow5FlippedSprite = new Sprite(atlas.findRegion("5"));
		shadow5FlippedSprite.flip(true, false);
		shadow6Sprite = new Sprite(atlas.findRegion("6"));
		shadow6FlippedSprite = new Sprite(atlas.findRegion("6"));
		shadow6FlippedSprite.flip(true, false);
	}
}
