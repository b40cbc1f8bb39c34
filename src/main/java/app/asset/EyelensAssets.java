/*
 * Loads the eye lens atlas and fills static fields from it. Six regions named "eyelens1" to
 * "eyelens6" are kept as raw regions. Regions "1" to "6" each become a plain sprite and a
 * horizontally mirrored sprite. Every field is null until load() runs, and calling load() again
 * builds a new atlas and replaces all of them.
 */
package app.asset;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class EyelensAssets {
	/**
	 * Holds the textures that every region and sprite below draws from, so it must outlive their
	 * use.
	 */
	private static TextureAtlas atlas;
	public static AtlasRegion eyelens1Region;
	public static AtlasRegion eyelens2Region;
	public static AtlasRegion eyelens3Region;
	public static AtlasRegion eyelens4Region;
	public static AtlasRegion eyelens5Region;
	public static AtlasRegion eyelens6Region;

	public static Sprite eyelens1Sprite;
	public static Sprite eyelens1FlippedSprite;
	public static Sprite eyelens2Sprite;
	public static Sprite eyelens2FlippedSprite;
	public static Sprite eyelens3Sprite;
	public static Sprite eyelens3FlippedSprite;
	public static Sprite eyelens4Sprite;
	public static Sprite eyelens4FlippedSprite;
	public static Sprite eyelens5Sprite;
	public static Sprite eyelens5FlippedSprite;
	public static Sprite eyelens6Sprite;
	public static Sprite eyelens6FlippedSprite;


	public static void load() {
		atlas = new TextureAtlas("common/eyeLense.atlas");
		// findRegion returns null for a name the atlas file lacks, so a missing image shows up
		// later as a null field rather than failing here.
		eyelens1Region = atlas.findRegion("eyelens1");
		eyelens2Region = atlas.findRegion("eyelens2");
		eyelens3Region = atlas.findRegion("eyelens3");
		eyelens4Region = atlas.findRegion("eyelens4");
		eyelens5Region = atlas.findRegion("eyelens5");
		eyelens6Region = atlas.findRegion("eyelens6");

		// Each numbered region is looked up twice, once per sprite, so the plain and flipped
		// sprites never share one Sprite object.
		eyelens1Sprite = new Sprite(atlas.findRegion("1"));
		eyelens1FlippedSprite = new Sprite(atlas.findRegion("1"));
		// flip(true, false) mirrors only the x axis by swapping the sprite's texture coordinates;
		// the region in the atlas is not changed.
		eyelens1FlippedSprite.flip(true, false);
		eyelens2Sprite = new Sprite(atlas.findRegion("2"));
		eyelens2FlippedSprite = new Sprite(atlas.findRegion("2"));
		eyelens2FlippedSprite.flip(true, false);
		
		eyelens3Sprite = new Sprite(atlas.findRegion("3"));
		eyelens3FlippedSprite = new Sprite(atlas.findRegion("3"));
		eyelens3FlippedSprite.flip(true, false);
		
		eyelens4Sprite = new Sprite(atlas.findRegion("4"));
		eyelens4FlippedSprite = new Sprite(atlas.findRegion("4"));
		eyelens4FlippedSprite.flip(true, false);
		
		eyelens5Sprite = new Sprite(atlas.findRegion("5"));
		eyelens5FlippedSprite = new Sprite(atlas.findRegion("5"));
		eyelens5FlippedSprite.flip(true, false);
		
		eyelens6Sprite = new Sprite(atlas.findRegion("6"));
		eyelens6FlippedSprite = new Sprite(atlas.findRegion("6"));
		eyelens6FlippedSprite.flip(true, false);
		
	}
}
