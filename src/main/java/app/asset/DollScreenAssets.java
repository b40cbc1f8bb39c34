/*
 * Loads seven texture atlases for the doll dressing screen and copies named regions out of them
 * into public static fields, grouped by item kind and numbered from 1. Dress, hair, sandal and
 * shoe, necklace and bag pictures come from their own atlases, all face makeup from one shared
 * makeup atlas, and the background and photo controls from a final atlas. Nothing here builds
 * sprites; callers wrap the regions themselves. Fields stay null until load() runs, which
 * MainGame.create does after every other asset class has loaded.
 */
package app.asset;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class DollScreenAssets {

	/**
	 * The only public atlas, so other code can look up hair regions beyond those copied below.
	 */
	public static TextureAtlas hairAtlas;
	/**
	 * The remaining atlases are read only by load(); each owns the textures behind the regions
	 * taken from it.
	 */
	private static TextureAtlas sandalAtlas;
	private static TextureAtlas necklaceAtlas;
	private static TextureAtlas bagsAtlas;
	private static TextureAtlas makeUpAtlas;
	private static TextureAtlas finalAtlas;
	private static TextureAtlas dressAtlas;
	/**
	 * These four come from the final atlas rather than a dedicated one.
	 */
	public static TextureAtlas.AtlasRegion backgroundRegion;
	public static TextureAtlas.AtlasRegion picRegion;
	public static TextureAtlas.AtlasRegion cameraRegion;
	public static TextureAtlas.AtlasRegion textRegion;
	public static TextureAtlas.AtlasRegion dress1Region;
	public static TextureAtlas.AtlasRegion dress2Region;
	public static TextureAtlas.AtlasRegion dress3Region;
	public static TextureAtlas.AtlasRegion dress4Region;
	public static TextureAtlas.AtlasRegion dress5Region;
	public static TextureAtlas.AtlasRegion dress6Region;
	public static TextureAtlas.AtlasRegion dress7Region;
	public static TextureAtlas.AtlasRegion dress8Region;
	public static TextureAtlas.AtlasRegion combRegion;
	public static TextureAtlas.AtlasRegion hair1Region;
	public static TextureAtlas.AtlasRegion hair2Region;
	public static TextureAtlas.AtlasRegion hair3Region;
	public static TextureAtlas.AtlasRegion hair4Region;
	public static TextureAtlas.AtlasRegion hair5Region;
	public static TextureAtlas.AtlasRegion hair6Region;
	public static TextureAtlas.AtlasRegion hair7Region;
	public static TextureAtlas.AtlasRegion hair8Region;
	/**
	 * Sandal and shoe fields both come from the sandal atlas, told apart only by the region name
	 * prefix: shoess for sandals, shoe for shoes.
	 */
	public static TextureAtlas.AtlasRegion sandal1Region;
	public static TextureAtlas.AtlasRegion sandal2Region;
	public static TextureAtlas.AtlasRegion sandal3Region;
	public static TextureAtlas.AtlasRegion sandal4Region;
	public static TextureAtlas.AtlasRegion sandal5Region;
	public static TextureAtlas.AtlasRegion sandal6Region;
	public static TextureAtlas.AtlasRegion necklace1Region;
	public static TextureAtlas.AtlasRegion necklace2Region;
	public static TextureAtlas.AtlasRegion necklace3Region;
	public static TextureAtlas.AtlasRegion necklace4Region;
	public static TextureAtlas.AtlasRegion necklace5Region;
	public static TextureAtlas.AtlasRegion necklace6Region;
	public static TextureAtlas.AtlasRegion necklace7Region;
	public static TextureAtlas.AtlasRegion bag1Region;
	public static TextureAtlas.AtlasRegion bag2Region;
	public static TextureAtlas.AtlasRegion bag3Region;
	public static TextureAtlas.AtlasRegion bag4Region;
	public static TextureAtlas.AtlasRegion bag5Region;
	public static TextureAtlas.AtlasRegion bag6Region;
	public static TextureAtlas.AtlasRegion shoe1Region;
	public static TextureAtlas.AtlasRegion shoe2Region;
	public static TextureAtlas.AtlasRegion shoe3Region;
	public static TextureAtlas.AtlasRegion shoe4Region;
	public static TextureAtlas.AtlasRegion shoe5Region;
	public static TextureAtlas.AtlasRegion shoe6Region;
	public static TextureAtlas.AtlasRegion eyeBrow1Region;
	public static TextureAtlas.AtlasRegion eyeBrow2Region;
	public static TextureAtlas.AtlasRegion eyeBrow3Region;
	public static TextureAtlas.AtlasRegion eyeBrow4Region;
	public static TextureAtlas.AtlasRegion eyeBrow5Region;
	public static TextureAtlas.AtlasRegion shade1Region;
	public static TextureAtlas.AtlasRegion shade2Region;
	public static TextureAtlas.AtlasRegion shade3Region;
	public static TextureAtlas.AtlasRegion shade4Region;
	public static TextureAtlas.AtlasRegion shade5Region;
	public static TextureAtlas.AtlasRegion shade6Region;
	/**
	 * These blush regions come from the makeup atlas and are separate fields from
	 * BlushAssets.blush1Region and its siblings, which are read from the common blush atlas.
	 */
	public static TextureAtlas.AtlasRegion blush1Region;
	public static TextureAtlas.AtlasRegion blush2Region;
	public static TextureAtlas.AtlasRegion blush3Region;
	public static TextureAtlas.AtlasRegion blush4Region;
	public static TextureAtlas.AtlasRegion blush5Region;
	public static TextureAtlas.AtlasRegion blush6Region;
	public static TextureAtlas.AtlasRegion eyelash1Region;
	public static TextureAtlas.AtlasRegion eyelash2Region;
	public static TextureAtlas.AtlasRegion eyelash3Region;
	public static TextureAtlas.AtlasRegion lense1Region;
	public static TextureAtlas.AtlasRegion lense2Region;
	public static TextureAtlas.AtlasRegion lense3Region;
	public static TextureAtlas.AtlasRegion lense4Region;
	public static TextureAtlas.AtlasRegion lense5Region;
	public static TextureAtlas.AtlasRegion lense6Region;

	/**
	 * Each atlas is constructed before any lookup against it, since findRegion needs the atlas
	 * already parsed; the order among the atlases themselves does not change the result.
	 */
	public static void load() {
		dressAtlas = new TextureAtlas("dollScreen/dress.atlas");
		makeUpAtlas = new TextureAtlas("dollScreen/litMakeUp.atlas");
		hairAtlas = new TextureAtlas("dollScreen/hair.atlas");
		// The path strings must match the asset file names exactly as spelled, including sandel
		// and nacklace; a wrong path makes the TextureAtlas constructor throw and stops the
		// remaining loads.
		sandalAtlas = new TextureAtlas("dollScreen/sandel.atlas");
		necklaceAtlas = new TextureAtlas("dollScreen/nacklace.atlas");
		bagsAtlas = new TextureAtlas("dollScreen/bags.atlas");
		finalAtlas = new TextureAtlas("dollScreen/final.atlas");
		// Lookups are by exact name; findRegion gives null for a name not in the atlas, so a
		// misspelt name leaves that field null rather than failing here.
		backgroundRegion = finalAtlas.findRegion("bg");
		picRegion = finalAtlas.findRegion("pic");
		cameraRegion = finalAtlas.findRegion("camera");
		textRegion = finalAtlas.findRegion("text");
		// Dress and hair regions are found by bare numbers 1 to 8; the same numeric names in
		// different atlases do not clash because each lookup targets one atlas.
		dress1Region = dressAtlas.findRegion("1");
		dress2Region = dressAtlas.findRegion("2");
		dress3Region = dressAtlas.findRegion("3");
		dress4Region = dressAtlas.findRegion("4");
		dress5Region = dressAtlas.findRegion("5");
		dress6Region = dressAtlas.findRegion("6");
		dress7Region = dressAtlas.findRegion("7");
		dress8Region = dressAtlas.findRegion("8");
		// The comb shares the hair atlas with the eight hair styles.
		combRegion = hairAtlas.findRegion("comb");
		hair1Region = hairAtlas.findRegion("1");
		hair2Region = hairAtlas.findRegion("2");
		hair3Region = hairAtlas.findRegion("3");
		hair4Region = hairAtlas.findRegion("4");
		hair5Region = hairAtlas.findRegion("5");
		hair6Region = hairAtlas.findRegion("6");
		hair7Region = hairAtlas.findRegion("7");
		hair8Region = hairAtlas.findRegion("8");
		sandal1Region = sandalAtlas.findRegion("shoess1");
		sandal2Region = sandalAtlas.findRegion("shoess2");
		sandal3Region = sandalAtlas.findRegion("shoess3");
		sandal4Region = sandalAtlas.findRegion("shoess4");
		sandal5Region = sandalAtlas.findRegion("shoess5");
		sandal6Region = sandalAtlas.findRegion("shoess6");
		shoe1Region = sandalAtlas.findRegion("shoe1");
		shoe2Region = sandalAtlas.findRegion("shoe2");
		shoe3Region = sandalAtlas.findRegion("shoe3");
		shoe4Region = sandalAtlas.findRegion("shoe4");
		shoe5Region = sandalAtlas.findRegion("shoe5");
		shoe6Region = sandalAtlas.findRegion("shoe6");
		// Necklace regions use the nacklace prefix and run 1 to 7, one more than the bag, sandal
		// and shoe sets.
		necklace1Region = necklaceAtlas.findRegion("nacklace1");
		necklace2Region = necklaceAtlas.findRegion("nacklace2");
		necklace3Region = necklaceAtlas.findRegion("nacklace3");
		necklace4Region = necklaceAtlas.findRegion("nacklace4");
		necklace5Region = necklaceAtlas.findRegion("nacklace5");
		necklace6Region = necklaceAtlas.findRegion("nacklace6");
		necklace7Region = necklaceAtlas.findRegion("nacklace7");
		// Bag regions are named bags1 to bags6 while the fields drop the s.
		bag1Region = bagsAtlas.findRegion("bags1");
		bag2Region = bagsAtlas.findRegion("bags2");
		bag3Region = bagsAtlas.findRegion("bags3");
		bag4Region = bagsAtlas.findRegion("bags4");
		bag5Region = bagsAtlas.findRegion("bags5");
		bag6Region = bagsAtlas.findRegion("bags6");
		// From here on every region comes from the makeup atlas: five eyebrows, six shades, six
		// blushes, three eyelashes and six lenses.
		eyeBrow1Region = makeUpAtlas.findRegion("eyeBrow1");
		eyeBrow2Region = makeUpAtlas.findRegion("eyeBrow2");
		eyeBrow3Region = makeUpAtlas.findRegion("eyeBrow3");
		eyeBrow4Region = makeUpAtlas.findRegion("eyeBrow4");
		eyeBrow5Region = makeUpAtlas.findRegion("eyeBrow5");
		shade1Region = makeUpAtlas.findRegion("shade1");
		shade2Region = makeUpAtlas.findRegion("shade2");
		shade3Region = makeUpAtlas.findRegion("shade3");
		shade4Region = makeUpAtlas.findRegion("shade4");
		shade5Region = makeUpAtlas.findRegion("shade5");
		shade6Region = makeUpAtlas.findRegion("shade6");
		blush1Region = makeUpAtlas.findRegion("blush1");
		blush2Region = makeUpAtlas.findRegion("blush2");
		blush3Region = makeUpAtlas.findRegion("blush3");
		blush4Region = makeUpAtlas.findRegion("blush4");
		blush5Region = makeUpAtlas.findRegion("blush5");
		blush6Region = makeUpAtlas.findRegion("blush6");
		eyelash1Region = makeUpAtlas.findRegion("eyelash1");
		eyelash2Region = makeUpAtlas.findRegion("eyelash2");
		eyelash3Region = makeUpAtlas.findRegion("eyelash3");
		lense1Region = makeUpAtlas.findRegion("lense1");
		lense2Region = makeUpAtlas.findRegion("lense2");
		lense3Region = makeUpAtlas.findRegion("lense3");
		lense4Region = makeUpAtlas.findRegion("lense4");
		lense5Region = makeUpAtlas.findRegion("lense5");
		lense6Region = makeUpAtlas.findRegion("lense6");
	}
}
