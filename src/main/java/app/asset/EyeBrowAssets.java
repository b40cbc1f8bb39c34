/*
 * Loads the common eyebrow atlas into static fields: five eyebrow regions, a background region,
 * and for the regions named 1 to 5 a plain sprite with a mirrored copy. MainGame.create calls
 * load() during startup, before which every field is null.
 */
package app.asset;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class EyeBrowAssets {

	private static TextureAtlas atlas;
	/**
	 * Although named for blush, this region is read from the eyebrow atlas under the name blushBG.
	 */
	public static TextureAtlas.AtlasRegion blushBackgroundRegion;
	public static TextureAtlas.AtlasRegion eyeBrow1Region;
	public static TextureAtlas.AtlasRegion eyeBrow2Region;
	public static TextureAtlas.AtlasRegion eyeBrow3Region;
	public static TextureAtlas.AtlasRegion eyeBrow4Region;
	public static TextureAtlas.AtlasRegion eyeBrow5Region;
	public static Sprite eyeBrow1Sprite;
	public static Sprite eyeBrow1FlippedSprite;
	public static Sprite eyeBrow2Sprite;
	public static Sprite eyeBrow2FlippedSprite;
	public static Sprite eyeBrow3Sprite;
	public static Sprite eyeBrow3FlippedSprite;
	public static Sprite eyeBrow4Sprite;
	public static Sprite eyeBrow4FlippedSprite;
	public static Sprite eyeBrow5Sprite;
	public static Sprite eyeBrow5FlippedSprite;

	public static void load() {
		atlas = new TextureAtlas("common/eyeBrow.atlas");
		blushBackgroundRegion = atlas.findRegion("blushBG");
		eyeBrow1Region = atlas.findRegion("eyeBrow1");
		eyeBrow2Region = atlas.findRegion("eyeBrow2");
		eyeBrow3Region = atlas.findRegion("eyeBrow3");
		eyeBrow4Region = atlas.findRegion("eyeBrow4");
		eyeBrow5Region = atlas.findRegion("eyeBrow5");
		// Each pair uses two Sprite objects over one region, so the horizontal flip on the second
		// leaves the first unmirrored; the numbered names 1 to 5 are distinct from the eyeBrow1 to
		// eyeBrow5 regions above.
		eyeBrow1Sprite = new Sprite(atlas.findRegion("1"));
		eyeBrow1FlippedSprite = new Sprite(atlas.findRegion("1"));
		eyeBrow1FlippedSprite.flip(true, false);
		eyeBrow2Sprite = new Sprite(atlas.findRegion("2"));
		eyeBrow2FlippedSprite = new Sprite(atlas.findRegion("2"));
		eyeBrow2FlippedSprite.flip(true, false);
		eyeBrow3Sprite = new Sprite(atlas.findRegion("3"));
		eyeBrow3FlippedSprite = new Sprite(atlas.findRegion("3"));
		eyeBrow3FlippedSprite.flip(true, false);
		eyeBrow4Sprite = new Sprite(atlas.findRegion("4"));
		eyeBrow4FlippedSprite = new Sprite(atlas.findRegion("4"));
		eyeBrow4FlippedSprite.flip(true, false);
		eyeBrow5Sprite = new Sprite(atlas.findRegion("5"));
		eyeBrow5FlippedSprite = new Sprite(atlas.findRegion("5"));
		eyeBrow5FlippedSprite.flip(true, false);
	}
}
