/*
 * Loads the home screen atlas and stores its background, play, share, sound and sound-off regions
 * in static fields, which are null until load() runs.
 */
package app.asset;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class HomeAssets {
	private static TextureAtlas atlas;
	public static AtlasRegion backgroundRegion;
	public static AtlasRegion playRegion;
	public static AtlasRegion shareRegion;
	public static AtlasRegion soundRegion;
	public static AtlasRegion soundOffRegion;


	public static void load() {
		atlas = new TextureAtlas("home/home.atlas");
		// findRegion returns null instead of throwing for an unknown name, so a renamed image
		// leaves its field null.
		backgroundRegion = atlas.findRegion("background");
		playRegion = atlas.findRegion("play");
		shareRegion = atlas.findRegion("share");
		soundRegion = atlas.findRegion("sound");
		soundOffRegion = atlas.findRegion("sound_off");
	}
}
