/*
 * Builds a sliding row of three drag tiles and turns each drag into visual changes on images
 * borrowed from a MenuPanel. buildLayout runs once from the constructor. It copies the panel's
 * pin, bar and tag images into slot fields, places the tiles at fixed screen fractions and
 * attaches one DragListener per tile. Each listener moves its tile under the pointer in drag,
 * tests it against its own group of slots, and snaps it home in dragStop. Pulses are chained
 * through shared flags: tileA's drop starts tileB's pulse and tileB's drop starts tileC's, each
 * only while that tile has not yet hit a target.
 */
package app.makeup.picker;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import app.screen.MainGame;
import app.asset.MakeupKitAssets;
import app.makeup.DropHandler;
import app.makeup.MenuPanel;
import app.audio.SoundManager;

/**
 * A row of three draggable tiles that slides in from the right. Dragging tileA hides the bar
 * images, tileB lifts and fades the small brow tag images, and tileC fades the pin images. Each
 * drop starts the next tile's pulse.
 */
public class DragBoard extends Group {

	/**
	 * References to images owned and placed by the MenuPanel; this class only changes their
	 * visibility, position or alpha. slotA to slotE are the pins that tileC fades, slotF and slotG
	 * the bars that tileA hides, and slotH to slotU the tags that tileB lifts.
	 */
	private Image slotA;
	private Image slotB;
	private Image slotC;
	private Image slotD;
	private Image slotE;
	private Image slotF;
	private Image slotG;
	private Image slotH;
	private Image slotI;
	private Image slotJ;
	private Image slotK;
	private Image slotL;
	private Image slotM;
	private Image slotN;
	private Image slotO;
	private Image slotP;
	private Image slotQ;
	private Image slotR;
	private Image slotS;
	private Image slotT;
	private Image slotU;
	private Image tileA;
	/**
	 * True once tileA's pulse has been attached in buildLayout; tileB's dragStop reads it to
	 * remove that pulse.
	 */
	private boolean tileAPulseStarted;
	private Action tileAPulse;
	private Image tileB;
	/**
	 * Closed-tool image stacked on tileB at the same home position and size. It is shown only
	 * during a tileB drag and is the image whose position tileB's hit tests read.
	 */
	private Image tileBShadow;
	/**
	 * Set when tileA's drop attaches tileB's pulse and never cleared in this class, so tileB's
	 * pulse is started at most once.
	 */
	private boolean tileBPulseStarted;
	private Action tileBPulse;
	private Image tileC;
	/**
	 * Cleared in tileC's dragStart, so each later tileB drop can attach a fresh pulse until tileC
	 * has matched a pin.
	 */
	private boolean tileCPulseStarted;
	private Action tileCPulse;
	/**
	 * Created in buildLayout; holds the three tiles and is the actor that slides in.
	 */
	public Group row;
	/**
	 * Supplies screenWidth and screenHeight, from which every tile size, home position and lift
	 * height is computed.
	 */
	private MainGame layout;
	private MenuPanel resources;
	/**
	 * Used only to call addSparkles when tileC is dropped.
	 */
	private DropHandler dropHandler;
	/**
	 * Set on tileC's first pin hit; once set, tileB's drop no longer starts tileC's pulse.
	 */
	private boolean tileCMatched;
	/**
	 * Set on tileB's first tag hit; once set, tileA's drop no longer starts tileB's pulse.
	 */
	private boolean tileBMatched;

	/**
	 * Runs buildLayout at once, so resources must already hold every pin, bar and tag image that
	 * the slot fields copy.
	 */
	public DragBoard(MainGame layout, MenuPanel resources, Group row, DropHandler dropHandler) {
		this.layout = layout;
		this.resources = resources;
		this.dropHandler = dropHandler;
		buildLayout();
	}

	private void buildLayout() {
		slotA = resources.pinD;
		slotB = resources.pinE;
		slotC = resources.pinF;
		slotD = resources.pinG;
		slotE = resources.pinH;
		slotF = resources.barRight;
		slotG = resources.barLeft;
		slotH = resources.tagRight2;
		slotI = resources.tagRight3;
		slotJ = resources.tagRight4;
		slotK = resources.tagRight5;
		slotL = resources.tagRight6;
		slotM = resources.tagRight7;
		slotN = resources.tagRight8;
		slotO = resources.tagLeft2;
		slotP = resources.tagLeft3;
		slotQ = resources.tagLeft4;
		slotR = resources.tagLeft5;
		slotS = resources.tagLeft6;
		slotT = resources.tagLeft7;
		slotU = resources.tagLeft8;
		// Length in seconds of each of the four timed steps in every pulse, giving a 1.6 s cycle.
		float duration = .4f;
		row = new Group();
		tileA = new Image(MakeupKitAssets.eyerollerRegion);
		// Example on a 1000x600 screen: each tile is 260x72 and sits 60 px above the bottom, with
		// tileA spanning x 90 to 350, tileB 400 to 660 and tileC 700 to 960.
		tileA.setSize(layout.screenWidth * .26f, layout.screenHeight * .12f);
		tileA.setPosition(layout.screenWidth * .09f, layout.screenHeight * .10f);
		row.addActor(tileA);
		tileB = new Image(MakeupKitAssets.clipRegion);
		tileB.setSize(layout.screenWidth * .26f, layout.screenHeight * .12f);
		tileB.setPosition(layout.screenWidth * .40f, layout.screenHeight * .10f);
		row.addActor(tileB);
		tileBShadow = new Image(MakeupKitAssets.clipCloseRegion);
		tileBShadow.setSize(layout.screenWidth * .26f, layout.screenHeight * .12f);
		tileBShadow.setPosition(layout.screenWidth * .40f, layout.screenHeight * .10f);
		row.addActor(tileBShadow);
		// Stays hidden until tileB's drag shows it; tileB's dragStop hides it again.
		tileBShadow.setVisible(false);
		tileC = new Image(MakeupKitAssets.pimpleClearRegion);
		tileC.setSize(layout.screenWidth * .26f, layout.screenHeight * .12f);
		tileC.setPosition(layout.screenWidth * .70f, layout.screenHeight * .10f);
		row.addActor(tileC);
		// slide the row in from the right edge
		row.setX(layout.screenWidth);
		// The row ends at (0,0), so after the slide a tile's coordinates inside row equal its
		// coordinates inside this group.
		row.addAction(moveTo(0, 0, 1.0f, Interpolation.sineOut));
		addActor(row);

		if (!tileAPulseStarted) {
			// Snaps the scale to 1, then grows to 1.05, shrinks to .95, eases to 1.03 and back to
			// 1, repeating until a listener removes it.
			tileAPulse = forever(
					sequence(scaleTo(1f, 1f), scaleTo(1.05f, 1.05f, duration),
							scaleTo(.95f, .95f, duration), scaleTo(1.03f, 1.03f, duration),
							scaleTo(1f, 1f, duration)));
			tileA.addAction(tileAPulse);
			tileAPulseStarted = true;
		}


		tileA.addListener(new DragListener() {

			@Override
			public void dragStart(InputEvent event, float x, float y, int pointer) {
				tileA.setPosition(tileA.getX(), tileA.getY());
				// tileA's pulse is attached only in buildLayout, so once removed here it never
				// returns.
				tileA.removeAction(tileAPulse);
			}

			@Override
			public void drag(InputEvent event, float x, float y, int pointer) {
				// x and y arrive in tileA's local coordinates, so this centres the tile
				// horizontally on the pointer and puts its bottom edge at pointer height. Example:
				// a 260-wide tile at x 90 with the pointer at local x 200 moves to 90 + 200 - 130
				// = 160.
				tileA.setPosition(tileA.getX() + x - tileA.getWidth() / 2,
						tileA.getY() + y);
				// Hit test: the left edge must lie strictly inside the bar's horizontal span, and
				// a probe point 70% up the tile inside its vertical span. Example: a 72-high tile
				// at y 60 probes y 110.4. Because of the else-if, at most one bar hides per drag
				// event, and slotF wins when both contain the probe.
				if (tileA.getX() < slotF.getX() + slotF.getWidth() &&
						tileA.getY() + tileA.getHeight() * .70f < slotF.getY() + slotF.getHeight() &&
						tileA.getX() > slotF.getX() &&
						tileA.getY() + tileA.getHeight() * .70f > slotF.getY()
				) {
					// Nothing here makes the bar visible again, so it stays hidden once touched.
					slotF.setVisible(false);
				} else if (tileA.getX() < slotG.getX() + slotG.getWidth() &&
						tileA.getY() + tileA.getHeight() * .70f < slotG.getY() + slotG.getHeight() &&
						tileA.getX() > slotG.getX() &&
						tileA.getY() + tileA.getHeight() * .70f > slotG.getY()
				) {
					slotG.setVisible(false);
				}

			}

			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {
				// Snaps home whether or not a bar was hit.
				tileA.setPosition(layout.screenWidth * .09f, layout.screenHeight * .10f);
				// Runs on every tileA drop until tileB's pulse has started once or tileB has
				// matched a tag.
				if (!tileBPulseStarted && !tileBMatched) {
						tileBPulse = forever(				//add b pulse
								sequence(scaleTo(1f, 1f), scaleTo(1.05f, 1.05f, duration),
										scaleTo(.95f, .95f, duration), scaleTo(1.03f, 1.03f, duration),
										scaleTo(1f, 1f, duration)));
						tileB.addAction(tileBPulse);
						tileBPulseStarted = true;
				}
			}
		});

		tileB.addListener(new DragListener() {

			@Override
			public void dragStart(InputEvent event, float x, float y, int pointer) {
				tileB.setPosition(tileB.getX(), tileB.getY());
				// The cutter sound starts on pick-up and is stopped in dragStop.
				SoundManager.getInstance().playCutterSound();
				tileB.removeAction(tileBPulse);
			}
			@Override
			public void drag(InputEvent event, float x, float y, int pointer) {
				tileB.setPosition(tileB.getX() + x - tileB.getWidth() / 2,
						tileB.getY() + y);
				// The shadow is moved by the same offset as tileB so both stay stacked.
				tileBShadow.setPosition(tileBShadow.getX() + x - tileBShadow.getWidth() / 2,
						tileBShadow.getY() + y);
				// while dragging, the closed variant is shown in place of the tile
				tileB.addAction(sequence(alpha(0f), delay(2f), alpha(1f)));
				tileBShadow.setVisible(true);
				tileBShadow.addAction(sequence(alpha(1f), delay(2f), alpha(0f)));
				// Same containment test as tileA's, but the probe sits 85% up the tile and the
				// targets are the tags, checked from slotH to slotU. Only the first match in that
				// order acts per drag event.
				if (tileBShadow.getX() < slotH.getX() + slotH.getWidth() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f
								< slotH.getY() + slotH.getHeight() &&
						tileBShadow.getX() > slotH.getX() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f > slotH.getY()
				) {
					// Lifts the tag straight up to 30% of screen height over 1 s, keeping its x,
					// then makes it transparent at once. Example: on a 600-px-tall screen it ends
					// at y 180.
					slotH.addAction(
							sequence(
									moveTo(slotH.getX(), layout.screenHeight * .30f, 1f, Interpolation.sineOut),
									alpha(0f)));
					// Also stops tileA's later drops from starting tileB's pulse.
					tileBMatched = true;
				} else if (tileBShadow.getX() < slotI.getX() + slotI.getWidth() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f
								< slotI.getY() + slotI.getHeight() &&
						tileBShadow.getX() > slotI.getX() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f > slotI.getY()
				) {
					slotI.addAction(
							sequence(
									moveTo(slotI.getX(), layout.screenHeight * .30f, 1f, Interpolation.sineOut),
									alpha(0f)));
					tileBMatched = true;
				} else if (tileBShadow.getX() < slotJ.getX() + slotJ.getWidth() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f
								< slotJ.getY() + slotJ.getHeight() &&
						tileBShadow.getX() > slotJ.getX() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f > slotJ.getY()
				) {
					slotJ.addAction(
							sequence(
									moveTo(slotJ.getX(), layout.screenHeight * .30f, 1f, Interpolation.sineOut),
									alpha(0f)));
					tileBMatched = true;
				} else if (tileBShadow.getX() < slotK.getX() + slotK.getWidth() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f
								< slotK.getY() + slotK.getHeight() &&
						tileBShadow.getX() > slotK.getX() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f > slotK.getY()
				) {
					slotK.addAction(
							sequence(
									moveTo(slotK.getX(), layout.screenHeight * .30f, 1f, Interpolation.sineOut),
									alpha(0f)));
					tileBMatched = true;
				} else if (tileBShadow.getX() < slotL.getX() + slotL.getWidth() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f
								< slotL.getY() + slotL.getHeight() &&
						tileBShadow.getX() > slotL.getX() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f > slotL.getY()
				) {
					slotL.addAction(
							sequence(
									moveTo(slotL.getX(), layout.screenHeight * .30f, 1f, Interpolation.sineOut),
									alpha(0f)));
					tileBMatched = true;
				} else if (tileBShadow.getX() < slotM.getX() + slotM.getWidth() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f
								< slotM.getY() + slotM.getHeight() &&
						tileBShadow.getX() > slotM.getX() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f > slotM.getY()
				) {
					slotM.addAction(
							sequence(
									moveTo(slotM.getX(), layout.screenHeight * .30f, 1f, Interpolation.sineOut),
									alpha(0f)));
					tileBMatched = true;
				} else if (tileBShadow.getX() < slotN.getX() + slotN.getWidth() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f
								< slotN.getY() + slotN.getHeight() &&
						tileBShadow.getX() > slotN.getX() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f > slotN.getY()
				) {
					slotN.addAction(
							sequence(
									moveTo(slotN.getX(), layout.screenHeight * .30f, 1f, Interpolation.sineOut),
									alpha(0f)));
					tileBMatched = true;
				} else if (tileBShadow.getX() < slotO.getX() + slotO.getWidth() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f
								< slotO.getY() + slotO.getHeight() &&
						tileBShadow.getX() > slotO.getX() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f > slotO.getY()
				) {
					slotO.addAction(
							sequence(
									moveTo(slotO.getX(), layout.screenHeight * .30f, 1f, Interpolation.sineOut),
									alpha(0f)));
					tileBMatched = true;
				} else if (tileBShadow.getX() < slotP.getX() + slotP.getWidth() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f
								< slotP.getY() + slotP.getHeight() &&
						tileBShadow.getX() > slotP.getX() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f > slotP.getY()
				) {
					slotP.addAction(
							sequence(
									moveTo(slotP.getX(), layout.screenHeight * .30f, 1f, Interpolation.sineOut),
									alpha(0f)));
					tileBMatched = true;
				} else if (tileBShadow.getX() < slotQ.getX() + slotQ.getWidth() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f
								< slotQ.getY() + slotQ.getHeight() &&
						tileBShadow.getX() > slotQ.getX() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f > slotQ.getY()
				) {
					slotQ.addAction(
							sequence(
									moveTo(slotQ.getX(), layout.screenHeight * .30f, 1f, Interpolation.sineOut),
									alpha(0f)));
					tileBMatched = true;
				} else if (tileBShadow.getX() < slotR.getX() + slotR.getWidth() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f
								< slotR.getY() + slotR.getHeight() &&
						tileBShadow.getX() > slotR.getX() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f > slotR.getY()
				) {
					slotR.addAction(
							sequence(
									moveTo(slotR.getX(), layout.screenHeight * .30f, 1f, Interpolation.sineOut),
									alpha(0f)));
					tileBMatched = true;
				} else if (tileBShadow.getX() < slotS.getX() + slotS.getWidth() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f
								< slotS.getY() + slotS.getHeight() &&
						tileBShadow.getX() > slotS.getX() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f > slotS.getY()
				) {
					slotS.addAction(
							sequence(
									moveTo(slotS.getX(), layout.screenHeight * .30f, 1f, Interpolation.sineOut),
									alpha(0f)));
					tileBMatched = true;
				} else if (tileBShadow.getX() < slotT.getX() + slotT.getWidth() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f
								< slotT.getY() + slotT.getHeight() &&
						tileBShadow.getX() > slotT.getX() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f > slotT.getY()
				) {
					slotT.addAction(
							sequence(
									moveTo(slotT.getX(), layout.screenHeight * .30f, 1f, Interpolation.sineOut),
									alpha(0f)));
					tileBMatched = true;
				} else if (tileBShadow.getX() < slotU.getX() + slotU.getWidth() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f
								< slotU.getY() + slotU.getHeight() &&
						tileBShadow.getX() > slotU.getX() &&
						tileBShadow.getY() + tileBShadow.getHeight() * .85f > slotU.getY()
				) {
					slotU.addAction(
							sequence(
									moveTo(slotU.getX(), layout.screenHeight * .30f, 1f, Interpolation.sineOut),
									alpha(0f)));
					tileBMatched = true;
				}
			}

			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {
				// Stops the sound started in dragStart.
				SoundManager.getInstance().stopCutterMusic();
				tileBShadow.setVisible(false);
				// Resets both images to full opacity; the shadow stays hidden until the next drag.
				tileB.addAction(alpha(1f));
				tileBShadow.addAction(alpha(1f));


				// Both images return to tileB's home position.
				tileB.setPosition(layout.screenWidth * .40f, layout.screenHeight * .10f);
				tileBShadow.setPosition(layout.screenWidth * .40f, layout.screenHeight * .10f);
				// Same gating as tileB's pulse: skipped while a tileC pulse is running or after
				// tileC has matched a pin.
				if (!tileCPulseStarted && !tileCMatched) {
					tileCPulse = forever(
							sequence(scaleTo(1f, 1f), scaleTo(1.05f, 1.05f, duration),
									scaleTo(.95f, .95f, duration), scaleTo(1.03f, 1.03f, duration),
									scaleTo(1f, 1f, duration)));
					tileC.addAction(tileCPulse);
					tileCPulseStarted = true;
				}
				// Whenever tileA's pulse was attached, it is removed here, so dropping tileB
				// leaves tileA still.
				if (tileAPulseStarted) {
					tileA.removeAction(tileAPulse);
				}
			}
		});

		tileC.addListener(new DragListener() {

			@Override
			public void dragStart(InputEvent event, float x, float y, int pointer) {
				tileC.setPosition(tileC.getX(), tileC.getY());
				tileC.removeAction(tileCPulse);
				// Clearing the flag lets tileB's next drop attach a new tileC pulse, unless
				// tileCMatched is set.
				tileCPulseStarted = false;
			}

			@Override
			public void drag(InputEvent event, float x, float y, int pointer) {
				tileC.setPosition(tileC.getX() + x - tileC.getWidth() / 2,
						tileC.getY() + y);
				// Looser than the other tiles' tests: the lower bounds reach half a pin's size to
				// its left and below it, so the accepted range is 1.5 times the pin in each axis.
				// Example: a pin at x 100 that is 40 wide accepts left edges strictly between 80
				// and 140.
				if (tileC.getX() < slotA.getX() + slotA.getWidth() &&
						tileC.getY() + tileC.getHeight() * .70f < slotA.getY() + slotA.getHeight() &&
						tileC.getX() > slotA.getX() - slotA.getWidth() / 2 &&
						tileC.getY() + tileC.getHeight() * .70f > slotA.getY() - slotA.getHeight() / 2) {
					// Wraps a .4 s fade to transparent in an AddAction, which attaches the fade to
					// the pin when the pin next acts. The pin stays visible, only transparent.
					slotA.addAction(Actions.addAction(alpha(0f, .4f, Interpolation.fade)));
					// Stops tileB's drops from restarting tileC's pulse.
					tileCMatched = true;
				} else if (tileC.getX() < slotB.getX() + slotB.getWidth() &&
						tileC.getY() + tileC.getHeight() * .70f < slotB.getY() + slotB.getHeight() &&
						tileC.getX() > slotB.getX() - slotB.getWidth() / 2 &&
						tileC.getY() + tileC.getHeight() * .70f > slotB.getY() - slotB.getHeight() / 2) {
					slotB.addAction(Actions.addAction(alpha(0f, .4f, Interpolation.fade)));
					tileCMatched = true;
				} else if (tileC.getX() < slotC.getX() + slotC.getWidth() &&
						tileC.getY() + tileC.getHeight() * .70f < slotC.getY() + slotC.getHeight() &&
						tileC.getX() > slotC.getX() - slotC.getWidth() / 2 &&
						tileC.getY() + tileC.getHeight() * .70f > slotC.getY() - slotC.getHeight() / 2) {
					slotC.addAction(Actions.addAction(alpha(0f, .4f, Interpolation.fade)));
					tileCMatched = true;
				} else if (tileC.getX() < slotD.getX() + slotD.getWidth() &&
						tileC.getY() + tileC.getHeight() * .70f < slotD.getY() + slotD.getHeight() &&
						tileC.getX() > slotD.getX() - slotD.getWidth() / 2 &&
						tileC.getY() + tileC.getHeight() * .70f > slotD.getY() - slotD.getHeight() / 2) {
					slotD.addAction(Actions.addAction(alpha(0f, .4f, Interpolation.fade)));
					tileCMatched = true;
				} else if (tileC.getX() < slotE.getX() + slotE.getWidth() &&
						tileC.getY() + tileC.getHeight() * .70f < slotE.getY() + slotE.getHeight() &&
						tileC.getX() > slotE.getX() - slotE.getWidth() / 2 &&
						tileC.getY() + tileC.getHeight() * .70f > slotE.getY() - slotE.getHeight() / 2) {
					slotE.addAction(Actions.addAction(alpha(0f, .4f, Interpolation.fade)));
					tileCMatched = true;
				}
			}

			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {
				// The tile returns home and addSparkles is called on every drop, whether or not a
				// pin was hit.
				tileC.setPosition(layout.screenWidth * .70f, layout.screenHeight * .10f);
				dropHandler.addSparkles();
			}
		});
	}
}
