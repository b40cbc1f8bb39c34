/*
 * Builds a dress-up scene and its finish view inside a libGDX game. show() sizes every actor as a
 * fraction of the screen. It reads integers from Preferences to choose which face layers to draw,
 * and it attaches click listeners to five tabs that open the wardrobe panels. The tabs coordinate
 * through static flags on the panel classes, which show() and the back key clear. Each panel is
 * created only when its tab is clicked and receives the other panels as they exist at that moment.
 * The next button swaps the bottom bar group for a finish view and saves a screenshot, and the
 * back button reverses that swap.
 */
package app.makeup;

import app.asset.GameScreenAssets;
import app.screen.MainGame;
import app.screen.MessagePanel;
import app.screen.ScreenCapture;
import app.ui.wardrobe.DressPanel;
import app.ui.wardrobe.HairPanel;
import app.ui.wardrobe.LipsPanel;
import app.ui.wardrobe.NecklacePanel;
import app.ui.wardrobe.WardrobePanel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import java.util.ArrayList;

/**
 * Screen that builds the whole make-up scene in show(), and hide() frees the font that show()
 * made. The other lifecycle methods do nothing, so nothing is rebuilt on resize.
 */
public class MakeupScreen implements Screen {

	/**
	 * Supplies screen width and height, the root stage, the ad and share calls and the menu
	 * overlay.
	 */
	private MainGame game;
	/**
	 * Stored only to be passed on to every panel constructor; this screen never calls it itself.
	 */
	private DropHandler host;
	/**
	 * A Group, not a libGDX Stage. The background, doll stand and face layers go here, and show()
	 * adds the whole group to game.getStage().
	 */
	private Group stage;

	/**
	 * Holds the bottom bar, the five tabs and the next button, so the finish view can remove and
	 * restore them as one unit.
	 */
	private Group faceGroup;
	private Image backgroundImage;
	private Image bottomBar;
	private Image nextButton;
	private Image frameImage;
	private Image backButton;
	private Image overlayImage;
	private DressPanel dressPanel;
	private Image cameraButton;
	private HairPanel hairPanel;
	private Image shareButton;
	private WardrobePanel sandalPanel;
	private Image panelImage;
	private NecklacePanel necklacePanel;
	private MessagePanel messagePanel;
	private LipsPanel bagPanel;
	/**
	 * Created in show() and disposed in hide(); it is passed to messagePanel for both the finish
	 * message and the screenshot message.
	 */
	private BitmapFont font;
	private Image dressTab;
	private Image hairTab;
	private Image sandalTab;
	private Image necklaceTab;
	private Image bagTab;

	/**
	 * Placed on the stage group in show() and handed to HairPanel, so createHairPanel must not run
	 * before show() has set it.
	 */
	private Image eyeShadowOverlay;
	private Image blushPreset1,blushPreset2,blushPreset3,blushPreset4,blushPreset5,blushPreset6;
	/**
	 * These lists are passed to the panel constructors; nothing in this screen adds to or reads
	 * from them.
	 */
	private ArrayList<Image> dressImages = new ArrayList<Image>();
	private ArrayList<Image> sandalImages = new ArrayList<Image>();
	private ArrayList<Image> necklaceImages = new ArrayList<Image>();
	private Image shadowPreset1, shadowPreset2, shadowPreset3, shadowPreset4, shadowPreset5, shadowPreset6;
	private Image browPreset1, browPreset2, browPreset3, browPreset4, browPreset5;
	private Image lashPreset1, lashPreset2, lashPreset3;
	private Image lensePreset1, lensePreset2, lensePreset3, lensePreset4, lensePreset5, lensePreset6;
	private Image lipsPreset1, lipsPreset2, lipsPreset3, lipsPreset4, lipsPreset5, lipsPreset0;
	private ArrayList<Image> bagImages = new ArrayList<Image>();
	private ArrayList<Image> hairImages = new ArrayList<Image>();

	/**
	 * The only public field. createSandalPanel passes this screen to WardrobePanel, which gives
	 * that panel access to it.
	 */
	public Image frameLeft;

	/**
	 * Only stores references; no actor exists until show() runs.
	 */
	public MakeupScreen(MainGame game, DropHandler host, Group stage) {
		this.game = game;
		this.host = host;
		this.stage = stage;
	}

	/**
	 * The panel is added to the root stage rather than the stage group. Because clicks happen
	 * after show() added stage and faceGroup, the panel draws above both. Its open state is
	 * tracked by LipsPanel.panelVisible.
	 */
	private void createBagPanel() {
		bagPanel = new LipsPanel(game, stage, bagImages, host);
		game.getStage().addActor(bagPanel);
	}
	/**
	 * The new panel receives the necklacePanel and hairPanel values held at this moment. Each is
	 * null until its own create method has run once.
	 */
	private void createDressPanel() {
		dressPanel = new DressPanel(game,stage, dressImages, necklacePanel, host, hairPanel);
		game.getStage().addActor(dressPanel);
	}
	/**
	 * Tabs are clickable only after show(), so eyeShadowOverlay is already set when this runs.
	 */
	private void createHairPanel(){
		hairPanel = new HairPanel(game, stage, hairImages, eyeShadowOverlay, host);
		game.getStage().addActor(hairPanel);
	}
	/**
	 * Receives hairPanel as currently held, which is null if the hair tab was never clicked.
	 */
	private void createNecklacePanel(){
		necklacePanel = new NecklacePanel(game, stage, necklaceImages, hairPanel, host);
		game.getStage().addActor(necklacePanel);
	}
	/**
	 * The sandal panel likewise receives dressPanel, necklacePanel and hairPanel as currently held,
	 * any of which is null if that panel was never created.
	 */
	private void createSandalPanel(){
		sandalPanel = new WardrobePanel(game, stage, sandalImages, dressPanel, necklacePanel, hairPanel, MakeupScreen.this, host);
		game.getStage().addActor(sandalPanel);
	}
	/**
	 * Throws NullPointerException if bagPanel was never created; the tab listeners call it only
	 * while LipsPanel.panelVisible is set.
	 */
	private void resetBag(){
		bagPanel.resetGroup(bagPanel.optionGroup);
	}
	/**
	 * Like the other reset methods, it dereferences its panel, so callers gate it on
	 * DressPanel.sliding.
	 */
	private void resetDress(){
		dressPanel.slideBack(dressPanel.tileGroup);
	}
	private void resetHair(){
		hairPanel.resetGroup(hairPanel.optionGroup);
	}

	private void resetNecklace() {
		necklacePanel.resetGroup(necklacePanel.optionGroup);
	}

	/**
	 * Closes the sandal panel by calling showGroup on its itemsGroup; callers gate it on
	 * WardrobePanel.animating.
	 */
	private void resetSandal() {
		sandalPanel.showGroup(sandalPanel.itemsGroup);
	}
	/**
	 * Empty; this screen only adds actors to game.getStage() and draws nothing itself.
	 */
	@Override
	public void render(float delta) {

	}

	/**
	 * Every size and position was computed once in show() from game.screenWidth and
	 * game.screenHeight.
	 */
	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

		// The panel flags are static, so an earlier visit may have left them set, though none of
		// its panels belongs to this screen.
		DressPanel.sliding = false;
		WardrobePanel.animating = false;
		NecklacePanel.panelVisible = false;
		LipsPanel.panelVisible = false;
		HairPanel.panelVisible = false;
		// Font size is a tenth of the screen width; at 720 pixels wide it is 72.
		font = app.screen.FontFactory.getInstance().createFont(game.screenWidth*0.1f, Color.RED, Color.YELLOW);
		// A fresh group on each show(), so the tab listeners below close over this visit's actors.
		faceGroup = new Group();

		backgroundImage = new Image(GameScreenAssets.backgroundRegion);
		// The background is 1.2 times the screen height, for example 1536 on a 1280-tall screen,
		// so it overruns the top edge. The finish view shrinks it to exactly the screen height.
		backgroundImage.setSize(game.screenWidth, game.screenHeight*1.2f);
		stage.addActor(backgroundImage);
		
		bottomBar = new Image(app.asset.GameScreenAssets.tableRegion);
		bottomBar.setWidth(game.screenWidth);
		// With the default position (0,0), the bar covers the bottom quarter of the screen under
		// the tabs.
		bottomBar.setHeight(game.screenHeight*0.25f);
		faceGroup.addActor(bottomBar);
		
		frameImage = new Image(app.asset.GameScreenAssets.dollStandRegion);
		frameImage.setSize(game.screenWidth*0.5f, game.screenHeight*0.67f);
		frameImage.setPosition(game.screenWidth*0.22f, game.screenHeight*0.24f);
		// The doll stand sits on the stage group, not faceGroup, so it stays visible in the finish
		// view.
		stage.addActor(frameImage);
		
		frameLeft = new Image(app.asset.DollScreenAssets.sandal1Region);
		frameLeft.setSize(game.screenWidth*0.31f, game.screenHeight*0.076f);
		frameLeft.setPosition(game.screenWidth*0.277f, game.screenHeight*0.285f);
		// A sandal drawn by default on the doll.
		stage.addActor(frameLeft);

		nextButton = new Image(app.asset.MakeupKitAssets.nextButtonSprite);
		nextButton.setSize(game.screenWidth * 0.15f, game.screenHeight * 0.07f);
		nextButton.setPosition(game.screenWidth * 0.82f, game.screenHeight * 0.4f);
		// In faceGroup, so it disappears together with the tabs when the finish view opens.
		faceGroup.addActor(nextButton);
		 
		// Created here but only added to the stage when the finish view opens. The same holds for
		// shareButton, cameraButton, panelImage and overlayImage.
		backButton = new Image(app.asset.MakeupKitAssets.nextButtonFlippedSprite);
		backButton.setSize(game.screenWidth * 0.15f, game.screenHeight * 0.07f);
		backButton.setPosition(game.screenWidth * 0.05f, game.screenHeight * 0.9f);

		shareButton = new Image(app.asset.HomeAssets.shareRegion);
		// The share, camera and text panel actors take their sizes from Gdx.graphics rather than
		// game.screenWidth and game.screenHeight, which the rest of this method uses.
		shareButton.setSize(Gdx.graphics.getWidth() * 0.2f, Gdx.graphics.getHeight() * 0.113f);
		shareButton.setPosition(Gdx.graphics.getWidth() * 0.05f, Gdx.graphics.getHeight() * 0.09f);

		cameraButton = new Image(app.asset.DollScreenAssets.cameraRegion);
		cameraButton.setSize(Gdx.graphics.getWidth() * 0.2f, Gdx.graphics.getHeight() * 0.113f);
		cameraButton.setPosition(Gdx.graphics.getWidth() * 0.75f, Gdx.graphics.getHeight() * 0.09f);
		
		panelImage = new Image(app.asset.DollScreenAssets.textRegion);
		panelImage.setSize(Gdx.graphics.getWidth()*0.88f, Gdx.graphics.getHeight()*0.36f);
		panelImage.setPosition(Gdx.graphics.getWidth()*0.06f, Gdx.graphics.getHeight()*0.17f);

		overlayImage = new Image(app.asset.DollScreenAssets.picRegion);
		overlayImage.setSize(game.screenWidth, game.screenHeight*0.4f);
		overlayImage.setPosition(0, 0);
		
		// One instance per show(); both the next button and the camera button use it.
		messagePanel = new MessagePanel(game);

		dressTab = new Image(app.asset.DollScreenAssets.dress1Region);
		dressTab.setSize(game.screenWidth*0.15f, game.screenHeight*0.11f);
		// The five tabs run left to right at about 10% of the screen height: dress at 0.04 of the
		// width, hair at 0.258, sandal at 0.417, necklace at 0.61 and bag at 0.78.
		dressTab.setPosition(game.screenWidth*0.04f, game.screenHeight*0.10f);
		faceGroup.addActor(dressTab);

		eyeShadowOverlay = new Image(app.asset.GameScreenAssets.towelRegion);
		eyeShadowOverlay.setSize(game.screenWidth*0.135f, game.screenHeight*0.06f);
		eyeShadowOverlay.setPosition(game.screenWidth*0.421f, game.screenHeight*0.8205f);
		stage.addActor(eyeShadowOverlay);

		hairTab = new Image(app.asset.DollScreenAssets.combRegion);
		hairTab.setSize(game.screenWidth*0.09f, game.screenHeight*0.1f);
		hairTab.setPosition(game.screenWidth*0.258f, game.screenHeight*0.103f);
		faceGroup.addActor(hairTab);

		sandalTab = new Image(app.asset.DollScreenAssets.shoe1Region);
		sandalTab.setSize(game.screenWidth*0.15f, game.screenHeight*0.11f);
		sandalTab.setPosition(game.screenWidth*0.417f, game.screenHeight*0.10f);
		faceGroup.addActor(sandalTab);

		necklaceTab = new Image(app.asset.DollScreenAssets.necklace1Region);
		necklaceTab.setSize(game.screenWidth*0.15f, game.screenHeight*0.11f);
		necklaceTab.setPosition(game.screenWidth*0.61f, game.screenHeight*0.10f);
		faceGroup.addActor(necklaceTab);

		bagTab = new Image(app.asset.DollScreenAssets.bag1Region);
		bagTab.setSize(game.screenWidth*0.15f, game.screenHeight*0.11f);
		bagTab.setPosition(game.screenWidth*0.78f, game.screenHeight*0.095f);
		faceGroup.addActor(bagTab);

		Preferences lipsData = Gdx.app.getPreferences("lips");
		// With no stored value the default is 0, which selects lipsPreset0, so some lips are
		// always drawn when nothing was saved.
		int lipsno = lipsData.getInteger("lipsno", 0);

		// lipstick selection
		lipsPreset0 = new Image(app.asset.LipstickAssets.lips1Region);
		lipsPreset0.setSize(game.screenWidth*0.0385f, game.screenHeight*0.00949f);
		lipsPreset0.setPosition(game.screenWidth*0.4724f, game.screenHeight*0.7858f);

		lipsPreset1 = new Image(app.asset.LipstickAssets.lips2Region);
		lipsPreset1.setSize(game.screenWidth*0.0385f, game.screenHeight*0.00949f);
		lipsPreset1.setPosition(game.screenWidth*0.4724f, game.screenHeight*0.7858f);

		lipsPreset2 = new Image(app.asset.LipstickAssets.lips3Region);
		lipsPreset2.setSize(game.screenWidth*0.0385f, game.screenHeight*0.00949f);
		lipsPreset2.setPosition(game.screenWidth*0.4724f, game.screenHeight*0.7858f);

		lipsPreset3 = new Image(app.asset.LipstickAssets.lips4Region);
		lipsPreset3.setSize(game.screenWidth*0.0389f, game.screenHeight*0.0097f);
		lipsPreset3.setPosition(game.screenWidth*0.4722f, game.screenHeight*0.7858f);

		lipsPreset4 = new Image(app.asset.LipstickAssets.lips5Region);
		lipsPreset4.setSize(game.screenWidth*0.0389f, game.screenHeight*0.0097f);
		lipsPreset4.setPosition(game.screenWidth*0.4722f, game.screenHeight*0.7858f);

		lipsPreset5 = new Image(app.asset.LipstickAssets.lips6Region);
		lipsPreset5.setSize(game.screenWidth*0.0389f, game.screenHeight*0.0097f);
		lipsPreset5.setPosition(game.screenWidth*0.4722f, game.screenHeight*0.7858f);

		
		// lipsno 0 to 5 maps straight to lipsPreset0 to lipsPreset5; for example, 3 adds
		// lipsPreset3 (lips4Region). The values are mutually exclusive, so at most one is added,
		// and any value outside 0 to 5 adds none. Layers are drawn in the order added: lips,
		// blush, lens, shadow, brow, then lash.
		if(lipsno==0)
			stage.addActor(lipsPreset0);
		if(lipsno==1)
		    stage.addActor(lipsPreset1);
		else if(lipsno==2)
			stage.addActor(lipsPreset2);
		else if(lipsno==3)
			stage.addActor(lipsPreset3);
		else if(lipsno==4)
			stage.addActor(lipsPreset4);
		else if(lipsno==5)
			stage.addActor(lipsPreset5);

		// blush preset selection
		Preferences blushData = Gdx.app.getPreferences("blush");
		// The default 0 matches no branch below, so no blush is drawn until one has been saved.
		int blushno = blushData.getInteger("blushno", 0);

		blushPreset1 = new Image(app.asset.DollScreenAssets.blush1Region);
		blushPreset1.setSize(game.screenWidth*0.086f, game.screenHeight*0.028f);
		blushPreset1.setPosition(game.screenWidth*0.448f, game.screenHeight*0.782f);

		blushPreset2 = new Image(app.asset.DollScreenAssets.blush2Region);
		blushPreset2.setSize(game.screenWidth*0.096f, game.screenHeight*0.024f);
		blushPreset2.setPosition(game.screenWidth*0.443f, game.screenHeight*0.789f);

		blushPreset3 = new Image(app.asset.DollScreenAssets.blush3Region);
		blushPreset3.setSize(game.screenWidth*0.092f, game.screenHeight*0.0242f);
		blushPreset3.setPosition(game.screenWidth*0.446f, game.screenHeight*0.786f);

		blushPreset4 = new Image(app.asset.DollScreenAssets.blush4Region);
		blushPreset4.setSize(game.screenWidth*0.098f, game.screenHeight*0.024f);
		blushPreset4.setPosition(game.screenWidth*0.443f, game.screenHeight*0.789f);

		blushPreset5 = new Image(app.asset.DollScreenAssets.blush5Region);
		blushPreset5.setSize(game.screenWidth*0.086f, game.screenHeight*0.028f);
		blushPreset5.setPosition(game.screenWidth*0.448f, game.screenHeight*0.782f);

		blushPreset6 = new Image(app.asset.DollScreenAssets.blush6Region);
		blushPreset6.setSize(game.screenWidth*0.086f, game.screenHeight*0.028f);
		blushPreset6.setPosition(game.screenWidth*0.448f, game.screenHeight*0.782f);

		// Only the odd values 1 to 11 select a blush; value n picks preset (n+1)/2, so 7 adds
		// blushPreset4. Even or other values add nothing.
		if(blushno==1)
			stage.addActor(blushPreset1);
		else if(blushno==3)
			stage.addActor(blushPreset2);
		else if(blushno==5)
			stage.addActor(blushPreset3);
		else if(blushno==7)
			stage.addActor(blushPreset4);
		else if(blushno==9)
			stage.addActor(blushPreset5);
		else if(blushno==11)
			stage.addActor(blushPreset6);

		// lense preset selection
		Preferences lenseData = Gdx.app.getPreferences("eyeLense");
		int lenseno = lenseData.getInteger("lenseno", 0);
		
		lensePreset1 = new Image(app.asset.DollScreenAssets.lense1Region);
		lensePreset1.setSize(game.screenWidth*0.0765f, game.screenHeight*0.0074f);
		lensePreset1.setPosition(game.screenWidth*0.454f, game.screenHeight*0.816f);

		lensePreset2 = new Image(app.asset.DollScreenAssets.lense2Region);
		lensePreset2.setSize(game.screenWidth*0.0765f, game.screenHeight*0.0074f);
		lensePreset2.setPosition(game.screenWidth*0.454f, game.screenHeight*0.816f);

		lensePreset3 = new Image(app.asset.DollScreenAssets.lense3Region);
		lensePreset3.setSize(game.screenWidth*0.0765f, game.screenHeight*0.0074f);
		lensePreset3.setPosition(game.screenWidth*0.454f, game.screenHeight*0.816f);

		lensePreset4 = new Image(app.asset.DollScreenAssets.lense4Region);
		lensePreset4.setSize(game.screenWidth*0.0765f, game.screenHeight*0.0074f);
		lensePreset4.setPosition(game.screenWidth*0.454f, game.screenHeight*0.816f);

		lensePreset5 = new Image(app.asset.DollScreenAssets.lense5Region);
		lensePreset5.setSize(game.screenWidth*0.0765f, game.screenHeight*0.0074f);
		lensePreset5.setPosition(game.screenWidth*0.454f, game.screenHeight*0.816f);

		lensePreset6 = new Image(app.asset.DollScreenAssets.lense6Region);
		lensePreset6.setSize(game.screenWidth*0.0765f, game.screenHeight*0.0074f);
		lensePreset6.setPosition(game.screenWidth*0.454f, game.screenHeight*0.816f);

		// Uses the same odd-value mapping as blush; 11 adds lensePreset6, while 0 or 2 add no
		// lens.
		if(lenseno==1)
			stage.addActor(lensePreset1);
		else if(lenseno==3)
			stage.addActor(lensePreset2);
		else if(lenseno==5)
			stage.addActor(lensePreset3);
		else if(lenseno==7)
			stage.addActor(lensePreset4);
		else if(lenseno==9)
			stage.addActor(lensePreset5);
		else if(lenseno==11)
			stage.addActor(lensePreset6);

		// shadow preset selection
		Preferences shadowData = Gdx.app.getPreferences("eyeShadow");
		int shadowno = shadowData.getInteger("eyeshadowno", 0);
		
		shadowPreset1 = new Image(app.asset.DollScreenAssets.shade1Region);
		shadowPreset1.setSize(game.screenWidth*0.104f, game.screenHeight*0.0124f);
		shadowPreset1.setPosition(game.screenWidth*0.44f, game.screenHeight*0.815f);

		shadowPreset2 = new Image(app.asset.DollScreenAssets.shade2Region);
		shadowPreset2.setSize(game.screenWidth*0.104f, game.screenHeight*0.0124f);
		shadowPreset2.setPosition(game.screenWidth*0.44f, game.screenHeight*0.815f);

		shadowPreset3 = new Image(app.asset.DollScreenAssets.shade3Region);
		shadowPreset3.setSize(game.screenWidth*0.104f, game.screenHeight*0.0124f);
		shadowPreset3.setPosition(game.screenWidth*0.44f, game.screenHeight*0.815f);

		shadowPreset4 = new Image(app.asset.DollScreenAssets.shade4Region);
		shadowPreset4.setSize(game.screenWidth*0.104f, game.screenHeight*0.0124f);
		shadowPreset4.setPosition(game.screenWidth*0.44f, game.screenHeight*0.815f);

		shadowPreset5 = new Image(app.asset.DollScreenAssets.shade5Region);
		shadowPreset5.setSize(game.screenWidth*0.104f, game.screenHeight*0.0124f);
		shadowPreset5.setPosition(game.screenWidth*0.44f, game.screenHeight*0.815f);

		shadowPreset6 = new Image(app.asset.DollScreenAssets.shade6Region);
		shadowPreset6.setSize(game.screenWidth*0.104f, game.screenHeight*0.0124f);
		shadowPreset6.setPosition(game.screenWidth*0.44f, game.screenHeight*0.815f);

		
		// Uses the same odd-value mapping again; for example, 5 adds shadowPreset3.
		if(shadowno == 1)
			stage.addActor(shadowPreset1);
		else if(shadowno == 3)
			stage.addActor(shadowPreset2);
		else if(shadowno == 5)
			stage.addActor(shadowPreset3);
		else if(shadowno == 7)
			stage.addActor(shadowPreset4);
		else if(shadowno == 9)
			stage.addActor(shadowPreset5);
		else if(shadowno == 11)
			stage.addActor(shadowPreset6);

		// eyebrow preset selection
		Preferences browData = Gdx.app.getPreferences("eyeBrow");
		int browno = browData.getInteger("eyebrowno", 0);
		browPreset1 = new Image(app.asset.DollScreenAssets.eyeBrow1Region);
		browPreset1.setSize(game.screenWidth*0.0965f, game.screenHeight*0.0115f);
		browPreset1.setPosition(game.screenWidth*0.443f, game.screenHeight*0.8235f);

		browPreset2 = new Image(app.asset.DollScreenAssets.eyeBrow2Region);
		browPreset2.setSize(game.screenWidth*0.096f, game.screenHeight*0.0109f);
		browPreset2.setPosition(game.screenWidth*0.443f, game.screenHeight*0.8235f);

		browPreset3 = new Image(app.asset.DollScreenAssets.eyeBrow3Region);
		browPreset3.setSize(game.screenWidth*0.0965f, game.screenHeight*0.0115f);
		browPreset3.setPosition(game.screenWidth*0.443f, game.screenHeight*0.8235f);

		browPreset4 = new Image(app.asset.DollScreenAssets.eyeBrow4Region);
		browPreset4.setSize(game.screenWidth*0.096f, game.screenHeight*0.0109f);
		browPreset4.setPosition(game.screenWidth*0.443f, game.screenHeight*0.8235f);
		
		// shown by default until another eyebrow is chosen
		stage.addActor(browPreset4);

		browPreset5 = new Image(app.asset.DollScreenAssets.eyeBrow5Region);
		browPreset5.setSize(game.screenWidth*0.0965f, game.screenHeight*0.0115f);
		browPreset5.setPosition(game.screenWidth*0.443f, game.screenHeight*0.8235f);


		// For any recognised value, the default brow is removed first so two brows are never
		// drawn. For 7, the default is removed and then re-added just below.
		if (browno == 1 || browno == 3 || browno == 5 || browno == 7
				|| browno == 9) {
			stage.removeActor(browPreset4);

		}
		// Values 1, 3, 5, 7 and 9 map to browPreset1 to browPreset5; any other value leaves the
		// default browPreset4 in place.
		if(browno==1)
			stage.addActor(browPreset1);
		else if(browno==3)
			stage.addActor(browPreset2);
		else if(browno==5)
			stage.addActor(browPreset3);
		else if(browno==7)
			stage.addActor(browPreset4);
		else if(browno==9)
			stage.addActor(browPreset5);

		// eyelash preset selection
		Preferences lashData = Gdx.app.getPreferences("eyeLash");
		int lashno = lashData.getInteger("lashno", 0);
		lashPreset1 = new Image(app.asset.DollScreenAssets.eyelash1Region);
		lashPreset1.setSize(game.screenWidth*0.096f, game.screenHeight*0.0088f);
		lashPreset1.setPosition(game.screenWidth*0.444f, game.screenHeight*0.817f);

		lashPreset2 = new Image(app.asset.DollScreenAssets.eyelash2Region);
		lashPreset2.setSize(game.screenWidth*0.096f, game.screenHeight*0.0088f);
		lashPreset2.setPosition(game.screenWidth*0.444f, game.screenHeight*0.817f);

		lashPreset3 = new Image(app.asset.DollScreenAssets.eyelash3Region);
		lashPreset3.setSize(game.screenWidth*0.0985f, game.screenHeight*0.0089f);
		lashPreset3.setPosition(game.screenWidth*0.442f, game.screenHeight*0.816f);

		// Only 1, 3 and 5 select a lash, mapping to lashPreset1 to lashPreset3; the default 0
		// draws no lash.
		if(lashno==1)
			stage.addActor(lashPreset1);
		else if(lashno==3)
			stage.addActor(lashPreset2);
		else if(lashno==5)
			stage.addActor(lashPreset3);
		
		// Each tab first closes whichever other panel its flag reports open. It checks in a fixed
		// order and closes only the first one found. It then opens its own panel only if its own
		// flag is clear, so a second instance is not stacked. This tab opens the dress panel
		// (DressPanel).
		dressTab.addListener(new ClickListener() {
			// Unlike the other tabs, this one checks the hair flag first and never checks the
			// dress flag. For example, with the necklace panel open, a click closes it and then
			// creates a dress panel unless DressPanel.sliding is set.
			public void clicked(InputEvent event, float x, float y) {

				if (HairPanel.panelVisible) {
					resetHair();

				} else {

					if (WardrobePanel.animating) {
						resetSandal();
					}

					else {

						if (NecklacePanel.panelVisible) {
							resetNecklace();
						} else {
							if (LipsPanel.panelVisible) {
								resetBag();
							}
						}

					}

				}
				// If the dress panel is already open, the click ends here without closing or
				// re-creating anything.
				if (!DressPanel.sliding) {
					createDressPanel();

				}
			}
		});

		// This tab opens the sandal panel (WardrobePanel), following the same close-then-open order
		// as the dress tab.
		sandalTab.addListener(new ClickListener() {
			// For example, with the hair panel open, a click calls resetHair and then creates a
			// sandal panel, provided WardrobePanel.animating is clear.
			public void clicked(InputEvent event, float x, float y) {

				if (DressPanel.sliding) {
					resetDress();
				} else {

					if (HairPanel.panelVisible) {
						resetHair();
					} else {

						if (NecklacePanel.panelVisible) {
							resetNecklace();
						} else {
							if (LipsPanel.panelVisible) {
								resetBag();
							}
						}

					}
				}
				if (!WardrobePanel.animating) {
					createSandalPanel();

				}
			}
		});

		// This tab opens the necklace panel (NecklacePanel), following the same close-then-open order.
		necklaceTab.addListener(new ClickListener() {
			// The createNecklacePanel call below passes the current hairPanel even if resetHair
			// has just closed it.
			public void clicked(InputEvent event, float x, float y) {

				if (DressPanel.sliding) {
					resetDress();
				} else {

					if (WardrobePanel.animating) {
						resetSandal();
					}

					else {

						if (HairPanel.panelVisible) {
							resetHair();
						} else {
							if (LipsPanel.panelVisible) {
								resetBag();
							}
						}

					}
				}
				if (!NecklacePanel.panelVisible) {
					createNecklacePanel();

				}
			}
		});
		// This tab opens bagPanel, following the same close-then-open order.
		bagTab.addListener(new ClickListener() {
			// Here the necklace check comes before the hair check, the reverse of the dress and
			// sandal tabs.
			public void clicked(InputEvent event, float x, float y) {

				if (DressPanel.sliding) {
					resetDress();
				} else {

					if (WardrobePanel.animating) {
						resetSandal();
					}

					else {

						if (NecklacePanel.panelVisible) {
							resetNecklace();
						} else {
							if (HairPanel.panelVisible) {
								resetHair();
							}
						}

					}
				}
				if (!LipsPanel.panelVisible) {
					createBagPanel();

				}
			}
		});

		// This tab opens the hair panel (HairPanel), following the same close-then-open order.
		hairTab.addListener(new ClickListener() {
			// If only the bag panel is open, resetBag runs and then a new hair panel is created.
			public void clicked(InputEvent event, float x, float y) {

				if (DressPanel.sliding) {
					resetDress();
				} else {

					if (WardrobePanel.animating) {

						resetSandal();
						
					}

					else {

						if (NecklacePanel.panelVisible) {
							resetNecklace();
						} else {
							if (LipsPanel.panelVisible) {
								resetBag();
							}
						}

					}
				}
				if (!HairPanel.panelVisible) {
					createHairPanel();

				}
			}
		});

		// Switches to the finish view with a tap sound, a shopping sound and a 50 ms vibration.
		nextButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				app.audio.SoundManager.getInstance().playTap();
				app.audio.SoundManager.getInstance().playShopping();
				Gdx.input.vibrate(50);
				
				// Removes the bar, tabs and next button together; the stage group with the doll
				// and face layers stays.
				faceGroup.remove();
				stage.addActor(overlayImage);
				
				// A new Sprite and drawable are built on every click rather than reused.
				backgroundImage.setDrawable(new SpriteDrawable(new Sprite(app.asset.DollScreenAssets.backgroundRegion)));
				backgroundImage.setSize(game.screenWidth, game.screenHeight);
				
				stage.addActor(cameraButton);
				stage.addActor(shareButton);
				stage.addActor(panelImage);
				// Uses the font made in show(), so this must not run after hide() has disposed it.
				messagePanel.showFinishMessage(font);
				stage.addActor(backButton);
				// The return value is ignored here, unlike in the camera listener.
				ScreenCapture.saveScreenshot();

			}
		});
		// Undoes the finish view by removing everything the next button added. It then re-adds
		// faceGroup to the root stage, where it draws on top again.
		backButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				app.audio.SoundManager.getInstance().playTap();
				Gdx.input.vibrate(50);
				
 				// libGDX addActor moves an actor that already has a parent, and these removals
 				// clear the finish view, so repeated next and back clicks do not duplicate actors.
 				overlayImage.remove();
				panelImage.remove();
				cameraButton.remove();
				shareButton.remove();
				backButton.remove();
				
				backgroundImage.setDrawable(new SpriteDrawable(new Sprite(GameScreenAssets.backgroundRegion)));
				// Restores the 1.2-times-height size that show() set, undoing the next button's
				// change.
				backgroundImage.setSize(game.screenWidth, game.screenHeight*1.2f);
				
				game.getStage().addActor(faceGroup);


			}
		});

		// Shrinks the stage group to 0.8 over half a second and springs it back to 1 over another
		// half second, then saves a screenshot.
		cameraButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				
				Gdx.input.vibrate(50);
				app.audio.SoundManager.getInstance().playCamera();
				// Scaling about the screen centre makes the group shrink toward the middle instead
				// of toward its bottom-left corner.
				stage.setOrigin(game.screenWidth/2f, game.screenHeight/2f);
				stage.addAction(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 0.5f, Interpolation.swingOut), Actions.scaleTo(1f, 1f, 0.5f, Interpolation.swingOut)));

				// The screenshot is taken right after the scale action is queued, before the
				// action has advanced a frame. The message shows only when it was saved.
				if (ScreenCapture.saveScreenshot()) {
					messagePanel.showScreenshotMessage(font);
				}

			}
		});
		
		shareButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {

				app.audio.SoundManager.getInstance().playTap();
				Gdx.input.vibrate(50);
				// Sharing itself is left to MainGame; this listener adds only sound and vibration.
				game.shareImage();

			}
		});

		// The listener is attached to the root stage, so it sees key events that reach the root.
		game.getStage().addListener(new ClickListener() {
			public boolean keyDown(InputEvent event, int keycode) {
				if (keycode == Keys.BACK) {

					// Clears the panel flags without removing any open panel, so the next tab
					// click will create a new one even if a panel is still on screen.
					DressPanel.sliding = false;
					WardrobePanel.animating = false;
					NecklacePanel.panelVisible = false;
					LipsPanel.panelVisible = false;
					HairPanel.panelVisible = false;

					game.showRewardedAd();
					// Shows a rewarded ad and then the leaving prompt on the root stage; returning
					// true marks the back key as handled.
					game.menuOverlay.showLevel(game.getStage(), " ",
							"Are you Leaving the Game");

					return true;

				}
				return super.keyDown(event, keycode);
			}

			// Defers to ClickListener so ordinary press tracking still works.
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return super.touchDown(event, x, y, pointer, button);
			}
		});

		// stage is added before faceGroup, so the bar, tabs and next button draw above the face
		// layers and receive touches first.
		game.getStage().addActor(stage);
		game.getStage().addActor(faceGroup);
			
	}

	@Override
	public void hide() {
		// hide() must follow a show(); otherwise font is null and this throws. The actors that
		// show() added to game.getStage() are not removed here.
		font.dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {
		
	}

	/**
	 * Empty; nothing allocated by show() is released here, and the font is released only in
	 * hide().
	 */
	@Override
	public void dispose() {
		
	}

}
