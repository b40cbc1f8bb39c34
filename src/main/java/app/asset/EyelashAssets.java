/*
 * Loads the eyelash texture atlas and publishes its images through static fields, which stay null
 * until load() runs. Three named regions are stored as they are. Regions "1" to "3" each become
 * two sprites, one plain and one mirrored left to right, so both orientations come from one image.
 */
package app.asset;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class EyelashAssets {
	private static TextureAtlas atlas;
	public static AtlasRegion eyelash1Region;
	public static AtlasRegion eyelash2Region;
	public static AtlasRegion eyelash3Region;
	public static Sprite eyelash1Sprite;
	public static Sprite eyelash1FlippedSprite;
	public static Sprite eyelash2Sprite;
	public static Sprite eyelash2FlippedSprite;
	public static Sprite eyelash3Sprite;
	public static Sprite eyelash3FlippedSprite;

	public static void load() {
		// The atlas owns the textures behind every region and sprite here, so it has to stay
		// loaded while any of them is drawn.
		atlas = new TextureAtlas("common/eyeLash.atlas");
		eyelash1Region = atlas.findRegion("eyeleshes1");
		eyelash2Region = atlas.findRegion("eyeleshes2");
		eyelash3Region = atlas.findRegion("eyeleshes3");

		eyelash1Sprite = new Sprite(atlas.findRegion("1"));
		// The flipped sprite is its own Sprite built from the same region, so flipping it leaves
		// the plain sprite as it was.
		eyelash1FlippedSprite = new Sprite(atlas.findRegion("1"));
		eyelash1FlippedSprite.flip(true, false);
		eyelash2Sprite = new Sprite(atlas.findRegion("2"));
		eyelash2FlippedSprite = new Sprite(atlas.findRegion("2"));
		eyelash2FlippedSprite.flip(true, false);
		eyelash3Sprite = new Sprite(atlas.findRegion("3"));
		eyelash3FlippedSprite = new Sprite(atlas.findRegion("3"));
		eyelash3FlippedSprite.flip(true, false);
	}
}
