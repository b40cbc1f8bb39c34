/*
 * Loads the five atlases used by the game screen and exposes their images through static fields.
 * The background atlas gives the background and table. The doll atlas gives the girl, towel,
 * closed eyes, pimple and left eyeshadow. Further atlases give the stand, five numbered animation
 * frames and seven eyebrow images. The eyebrows and the left eyeshadow become plain and
 * horizontally mirrored sprite pairs. All five atlases are created first, so each later lookup has
 * its atlas ready.
 */
package app.asset;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

public class GameScreenAssets {
	/**
	 * Kept in fields so the textures behind every region and sprite stay loaded after load()
	 * returns.
	 */
	private static TextureAtlas bgAtlas;
	private static TextureAtlas dollAtlas;
	private static TextureAtlas dollStandAtlas;
	private static TextureAtlas animAtlas;
	private static TextureAtlas eyeBrowAtlas;

	public static AtlasRegion backgroundRegion;
	public static AtlasRegion tableRegion;
	public static AtlasRegion girlRegion;
	public static AtlasRegion towelRegion;

	public static AtlasRegion closeEyesRegion;
	/**
	 * Declared among the doll regions but filled only after the eyebrow sprites in load().
	 */
	public static Sprite leftEyeshadowSprite;
	public static Sprite leftEyeshadowFlippedSprite;
	public static AtlasRegion pimpleRegion;

	public static AtlasRegion dollStandRegion;

	public static AtlasRegion anim1Region;
	public static AtlasRegion anim2Region;
	public static AtlasRegion anim3Region;
	public static AtlasRegion anim4Region;
	public static AtlasRegion anim5Region;
	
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
	public static Sprite eyeBrow6Sprite;
	public static Sprite eyeBrow6FlippedSprite;
	public static Sprite eyeBrow7Sprite;
	public static Sprite eyeBrow7FlippedSprite;


	public static void load() {
		bgAtlas = new TextureAtlas("gamescreen/bg.atlas");
		dollAtlas = new TextureAtlas("gamescreen/doll.atlas");
		dollStandAtlas = new TextureAtlas("gamescreen/doll_stand.atlas");
		animAtlas = new TextureAtlas("gamescreen/anim.atlas");
		eyeBrowAtlas = new TextureAtlas("gamescreen/eyeBrowSegment.atlas");


		backgroundRegion = bgAtlas.findRegion("background");
		tableRegion = bgAtlas.findRegion("table");

		girlRegion = dollAtlas.findRegion("girl");
		towelRegion = dollAtlas.findRegion("towel");
		
		closeEyesRegion = dollAtlas.findRegion("close_eyes");
		
		// Eyebrow images "1" to "7" each give two sprites; the second is flipped on x only, so
		// each plain and mirrored pair shares one image.
		eyeBrow1Sprite = new Sprite(eyeBrowAtlas.findRegion("1"));
		eyeBrow1FlippedSprite = new Sprite(eyeBrowAtlas.findRegion("1"));
		eyeBrow1FlippedSprite.flip(true, false);
		eyeBrow2Sprite = new Sprite(eyeBrowAtlas.findRegion("2"));
		eyeBrow2FlippedSprite = new Sprite(eyeBrowAtlas.findRegion("2"));
		eyeBrow2FlippedSprite.flip(true, false);
		eyeBrow3Sprite = new Sprite(eyeBrowAtlas.findRegion("3"));
		eyeBrow3FlippedSprite = new Sprite(eyeBrowAtlas.findRegion("3"));
		eyeBrow3FlippedSprite.flip(true, false);
		eyeBrow4Sprite = new Sprite(eyeBrowAtlas.findRegion("4"));
		eyeBrow4FlippedSprite = new Sprite(eyeBrowAtlas.findRegion("4"));
		eyeBrow4FlippedSprite.flip(true, false);
		eyeBrow5Sprite = new Sprite(eyeBrowAtlas.findRegion("5"));
		eyeBrow5FlippedSprite = new Sprite(eyeBrowAtlas.findRegion("5"));
		eyeBrow5FlippedSprite.flip(true, false);
		eyeBrow6Sprite = new Sprite(eyeBrowAtlas.findRegion("6"));
		eyeBrow6FlippedSprite = new Sprite(eyeBrowAtlas.findRegion("6"));
		eyeBrow6FlippedSprite.flip(true, false);
		eyeBrow7Sprite = new Sprite(eyeBrowAtlas.findRegion("7"));
		eyeBrow7FlippedSprite = new Sprite(eyeBrowAtlas.findRegion("7"));
		eyeBrow7FlippedSprite.flip(true, false);

		// The only doll image turned into sprites; the mirrored copy is a separate Sprite, so
		// flipping it leaves the plain one untouched.
		leftEyeshadowSprite = new Sprite(dollAtlas.findRegion("left_eyeshadow"));
		leftEyeshadowFlippedSprite = new Sprite(dollAtlas.findRegion("left_eyeshadow"));
		leftEyeshadowFlippedSprite.flip(true, false);
		pimpleRegion = dollAtlas.findRegion("pimple");

		dollStandRegion = dollStandAtlas.findRegion("doll_stand");

		// Frames "1" to "5" are stored as separate regions; nothing here sets their timing or the
		// order they are played in.
		anim1Region = animAtlas.findRegion("1");
		anim2Region = animAtlas.findRegion("2");
		anim3Region = animAtlas.findRegion("3");
		anim4Region = animAtlas.findRegion("4");
		anim5Region = animAtlas.findRegion("5");
	}
}
