/*
 * Loads the lipstick atlas and keeps twelve regions in static fields. Six are named "lipstick1" to
 * "lipstick6" and six are named "lips1" to "lips6". Unlike the eye asset classes, it builds no
 * sprites, so callers get raw regions with no mirrored copies.
 */
package app.asset;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class LipstickAssets {
	private static TextureAtlas atlas;
	public static AtlasRegion lipstick1Region;
	public static AtlasRegion lipstick2Region;
	public static AtlasRegion lipstick3Region;
	public static AtlasRegion lipstick4Region;
	public static AtlasRegion lipstick5Region;
	public static AtlasRegion lipstick6Region;
	public static AtlasRegion lips1Region;
	public static AtlasRegion lips2Region;
	public static AtlasRegion lips3Region;
	public static AtlasRegion lips4Region;
	public static AtlasRegion lips5Region;
	public static AtlasRegion lips6Region;

	public static void load() {
		atlas = new TextureAtlas("common/lipstick.atlas");
		lipstick1Region = atlas.findRegion("lipstick1");
		lipstick2Region = atlas.findRegion("lipstick2");
		lipstick3Region = atlas.findRegion("lipstick3");
		lipstick4Region = atlas.findRegion("lipstick4");
		lipstick5Region = atlas.findRegion("lipstick5");
		lipstick6Region = atlas.findRegion("lipstick6");

		// The lips regions use the same numbers 1 to 6 as the lipstick regions; the code links the
		// two sets only by these names.
		lips1Region = atlas.findRegion("lips1");
		lips2Region = atlas.findRegion("lips2");
		lips3Region = atlas.findRegion("lips3");
		lips4Region = atlas.findRegion("lips4");
		lips5Region = atlas.findRegion("lips5");
		lips6Region = atlas.findRegion("lips6");
	}
}
