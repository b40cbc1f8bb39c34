/*
 * Loads the makeup kit atlas and the face effect atlas and exposes tool pictures and effect
 * overlays as static fields. Most are plain regions; the next button and the left eyebrow each
 * also become a sprite and a horizontally mirrored sprite. Fields are null until load() runs from
 * MainGame.create.
 */
package app.asset;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class MakeupKitAssets {

	/**
	 * Tool pictures come from this atlas; overlays come from effectAtlas below.
	 */
	private static TextureAtlas makeupAtlas;
	private static TextureAtlas effectAtlas;
	/**
	 * facewashRegion is the kit atlas's facewash region, while faceWashRegion further down is the
	 * face_wash region of the effect atlas; the two field names differ only in letter case.
	 */
	public static TextureAtlas.AtlasRegion facewashRegion;
	public static TextureAtlas.AtlasRegion creamRegion;
	public static TextureAtlas.AtlasRegion scrubberRegion;
	public static TextureAtlas.AtlasRegion showerRegion;
	public static TextureAtlas.AtlasRegion facepackRegion;
	public static TextureAtlas.AtlasRegion brushRegion;
	public static TextureAtlas.AtlasRegion cucumber2Region;
	public static TextureAtlas.AtlasRegion cucumberRegion;
	public static TextureAtlas.AtlasRegion bowlRegion;
	public static TextureAtlas.AtlasRegion eyerollerRegion;
	public static TextureAtlas.AtlasRegion clipRegion;
	public static TextureAtlas.AtlasRegion clipCloseRegion;
	public static TextureAtlas.AtlasRegion pimpleClearRegion;
	public static TextureAtlas.AtlasRegion creamPackerRegion;
	public static TextureAtlas.AtlasRegion faceWashRegion;
	public static TextureAtlas.AtlasRegion dropRegion;
	public static TextureAtlas.AtlasRegion facePackerRegion;
	public static Sprite leftEyeBrowSprite;
	public static Sprite leftEyeBrowFlippedSprite;
	public static Sprite nextButtonSprite;
	public static Sprite nextButtonFlippedSprite;

	public static void load() {
		makeupAtlas = new TextureAtlas("common/makeupkit.atlas");
		effectAtlas = new TextureAtlas("common/faceEffect.atlas");
		// The button is looked up twice so the flipped sprite gets its own Sprite object and its
		// mirroring does not affect nextButtonSprite.
		nextButtonSprite = new Sprite(makeupAtlas.findRegion("next_button"));
		nextButtonFlippedSprite = new Sprite(makeupAtlas.findRegion("next_button"));
		nextButtonFlippedSprite.flip(true, false);
		facewashRegion = makeupAtlas.findRegion("facewash");
		creamRegion = makeupAtlas.findRegion("cream");
		// The atlas name is scruber, spelt that way, and must keep matching the atlas file.
		scrubberRegion = makeupAtlas.findRegion("scruber");
		showerRegion = makeupAtlas.findRegion("shower");
		facepackRegion = makeupAtlas.findRegion("facepack");
		brushRegion = makeupAtlas.findRegion("brush");
		cucumberRegion = makeupAtlas.findRegion("cucumber");
		cucumber2Region = makeupAtlas.findRegion("cucumber2");
		bowlRegion = makeupAtlas.findRegion("bowl");
		eyerollerRegion = makeupAtlas.findRegion("eyeroller");
		clipRegion = makeupAtlas.findRegion("clip");
		clipCloseRegion = makeupAtlas.findRegion("clip_close");
		pimpleClearRegion = makeupAtlas.findRegion("pimpleclear");

		// Everything from here is read from effectAtlas, including the left eyebrow sprite pair.
		creamPackerRegion = effectAtlas.findRegion("cream_packer");
		faceWashRegion = effectAtlas.findRegion("face_wash");
		dropRegion = effectAtlas.findRegion("drop");
		leftEyeBrowSprite = new Sprite(effectAtlas.findRegion("left_eyeBrow"));
		leftEyeBrowFlippedSprite = new Sprite(effectAtlas.findRegion("left_eyeBrow"));
		leftEyeBrowFlippedSprite.flip(true, false);
		facePackerRegion = effectAtlas.findRegion("face_packer");
	}
}
