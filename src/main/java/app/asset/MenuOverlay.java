/*
 * Builds two popups from scene2d actors and slides them on and off a stage. The exit popup holds
 * back and exit buttons, and the level popup holds continue and back buttons. The state field
 * records which popup is open. showExit and showLevel read it to open their popup from NONE or
 * otherwise close what is open, so a second call closes the popup again. Button handlers vibrate,
 * play a tap and then hide the popup, quit the app, or switch to the menu screen after clearing
 * saved choices.
 */
package app.asset;

import app.audio.SoundManager;
import app.makeup.MenuScreen;
import app.screen.MainGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MenuOverlay {
	/**
	 * Only NONE, EXIT and LEVESCREEN are assigned in this class; WIN, LOSE and STARTUP reach the
	 * default branches, which hide both popups.
	 */
	public static enum OverlayState {
		NONE, EXIT, WIN, LOSE, STARTUP, LEVESCREEN
	};

	/**
	 * NONE means no popup counts as open. The show methods open a popup only from NONE, and every
	 * hide path and button handler sets it back.
	 */
	public OverlayState state = OverlayState.NONE;

	private Image exitImage;
	private Group exitGroup;

	private Image levelImage, homeImage;
	private Group levelGroup;

	private MainGame game;

	public MenuOverlay(MainGame game) {
		this.game = game;
		init();
	}

	private void addGroupBackground(Group group, AtlasRegion region) {
		// Sizes the panel to 92% by 44% of the screen. Children use the group's local coordinates,
		// so placing the image at the group's own x and y offsets it again inside the group; on a
		// 480-wide screen that is x = -24 from the group's origin.
		group.setSize(game.screenWidth * .92f, game.screenHeight * .44f);
		group.setPosition(-(game.screenWidth * .05f), game.screenHeight * .04f);
		group.setTransform(true);
		Image background = new Image(region);
		background.setSize(group.getWidth(), group.getHeight());
		background.setPosition(group.getX(), group.getY());
		group.addActor(background);
	}

	private void addGroupImage(Group group, AtlasRegion region) {
		Image background = new Image(region);
		// Sized to the full width and 125% of the height, offset by (-10%, -25%). showGroup moves
		// the group to (10%, 25%), so on an 800-tall screen the image lands at stage y = 200 - 200
		// = 0 and covers the screen.
		background.setSize(game.screenWidth, game.screenHeight + (game.screenHeight * .25f));
		background.setPosition(-(game.screenWidth * .1f), -(game.screenHeight * .25f));

		group.addActor(background);
	}

	private void hideGroups() {
		// A zero-length slide-out also queues removal from the parent. That only runs once a stage
		// acts on the group, so setVisible(false) hides it at once.
		slideOut(exitGroup, 0, null);
		slideOut(levelGroup, 0, null);
		exitGroup.setVisible(false);
		levelGroup.setVisible(false);
		state = OverlayState.NONE;
	}

	private void hideGroup(Group group) {
		slideOut(group, .5f, null);
	}

	private void slideOut(Group group, float duration, Action continuationAction) {
		if (group != null) {
			// Clearing first stops a show animation that is still running from moving the group
			// back into view after this starts.
			group.clearActions();
			SequenceAction sequence;
			if (continuationAction == null) {
				// Moves the group to (10% width, 125% height), off the top edge. With no
				// continuation the group is removed from its parent, which is why the show methods
				// add it again.
				sequence = Actions.sequence(
						Actions.parallel(
								Actions.moveTo((game.screenWidth * 0.1f),
										(game.screenHeight) + ((game.screenHeight * .25f)), duration,
										Interpolation.swingIn)),
						Actions.hide(), Actions.removeActor());
			} else {
				// With a continuation the group stays attached to its parent and the continuation
				// runs once the group is hidden.
				sequence = Actions
						.sequence(
								Actions.parallel(Actions.moveTo((game.screenWidth * 0.1f),
										(game.screenHeight) + ((game.screenHeight * .25f)), duration,
										Interpolation.swingIn)),
								Actions.hide(), continuationAction);
			}
			group.addAction(sequence);
		}
	}

	/**
	 * Used where a step must wait for the half-second slide-out to end, such as switching screens.
	 */
	private void slideOutThen(Group group, final Action action) {
		slideOut(group, .5f, action);
	}

	private void buildExitGroup() {
		exitGroup = new Group();

		addGroupImage(exitGroup, PopupAssets.blackBgRegion);
		addGroupBackground(exitGroup, PopupAssets.popupRegion);

		homeImage = new Image(PopupAssets.backRegion);
		homeImage.setBounds(exitGroup.getWidth() * .07f, exitGroup.getHeight() * .25f, exitGroup.getWidth() * .3f,
				exitGroup.getHeight() * .2f);
		exitGroup.addActor(homeImage);

		homeImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer triggers the button. Returning true claims the touch, and
				// any other pointer goes to the default listener.
				if (pointer == 0) {
					Gdx.input.vibrate(50);
					state = OverlayState.NONE;
					SoundManager.getInstance().playTap();
					hideGroup(exitGroup);
					return true;
				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});

		exitImage = new Image(PopupAssets.exitRegion);
		exitImage.setBounds(exitGroup.getWidth() * .52f, exitGroup.getHeight() * .25f, exitGroup.getWidth() * .3f,
				exitGroup.getHeight() * .2f);
		exitGroup.addActor(exitImage);

		exitImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (pointer == 0) {
					Gdx.input.vibrate(50);
					state = OverlayState.NONE;
					SoundManager.getInstance().playTap();
					SoundManager.getInstance().dispose();
					SoundManager.instance = null;
					// Gdx.app.exit requests shutdown rather than stopping at once, so the sound is
					// disposed and its static instance cleared before that request.
					Gdx.app.exit();
					
					return true;
				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});
	}

	private void buildLevelGroup() {
		levelGroup = new Group();

		addGroupImage(levelGroup, PopupAssets.blackBgRegion);
		addGroupBackground(levelGroup, PopupAssets.popupRegion);

		levelImage = new Image(PopupAssets.continueRegion);
		levelImage.setBounds(levelGroup.getWidth() * .07f, levelGroup.getHeight() * .25f, levelGroup.getWidth() * .3f,
				levelGroup.getHeight() * .2f);
		levelGroup.addActor(levelImage);

		levelImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (pointer == 0) {
					Gdx.input.vibrate(50);
					hideGroup(levelGroup);
					SoundManager.getInstance().playTap();
					state = OverlayState.NONE;
					return true;
				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});

		// Reassigns homeImage, so after init it refers to this back button; the exit popup's back
		// button stays reachable only through its group.
		homeImage = new Image(PopupAssets.backRegion);

		homeImage.setBounds(levelGroup.getWidth() * .52f, levelGroup.getHeight() * .25f, levelGroup.getWidth() * .3f,
				levelGroup.getHeight() * .2f);
		levelGroup.addActor(homeImage);

		homeImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (pointer == 0) {
					Gdx.input.vibrate(50);
					// This Action runs once after the slide-out and hide; its act returns true, so
					// it finishes in one step. The group is hidden but not removed.
					slideOutThen(levelGroup, new Action() {
						public boolean act(float delta) {
							state = OverlayState.NONE;
							SoundManager.getInstance().playTap();
							
							// The new MenuScreen is built before the five preference files below
							// get -1 written and flushed, so a read made in its constructor sees
							// the earlier values.
							game.setScreen(new MenuScreen(game));
							Preferences prefs = Gdx.app.getPreferences("hair");
							prefs.putInteger("hairno", -1);
							prefs.flush();
							
							Preferences prefs1 = Gdx.app.getPreferences("dress");
							prefs1.putInteger("dressno", -1);
							prefs1.flush();
							
							Preferences prefs2 = Gdx.app.getPreferences("nacklace");
							prefs2.putInteger("nacklaceno", -1);
							prefs2.flush();
							
							Preferences prefs3 = Gdx.app.getPreferences("sandel");
							prefs3.putInteger("sandelno", -1);
							prefs3.flush();
													
							Preferences prefs4 = Gdx.app.getPreferences("bag");
							prefs4.putInteger("bagno", -1);
							prefs4.flush();
							return true;
						}
					});
					return true;
				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});
	}

	private void init() {
		// Both groups must exist before hideGroups, which reads both fields.
		buildExitGroup();
		buildLevelGroup();

		hideGroups();
	}

	private void showGroup(Group group) {
		System.out.println(state);
		if (group != null) {
			// toFront draws the popup above the other actors. Clearing actions drops a pending
			// slide-out, which would otherwise remove the group after it appears.
			group.toFront();
			group.clearActions();
			group.addAction(Actions.sequence(Actions.visible(true),
					Actions.parallel(Actions.moveTo(game.screenWidth * 0.1f, game.screenHeight * 0.25f, .6f,
							Interpolation.swingOut))));
		}
	}

	/**
	 * Both groups still carry the removal that init queued, so they leave the stage once it acts
	 * on them.
	 */
	public void addToStage(Stage stage) {
		stage.addActor(exitGroup);
		stage.addActor(levelGroup);

	}

	public void hideExitGroup() {
		hideGroup(exitGroup);
		// State becomes NONE right away, not when the half-second slide-out ends.
		state = OverlayState.NONE;
	}

	public void hideLevelGroup() {
		hideGroup(levelGroup);
		state = OverlayState.NONE;
	}

	public void hideAll() {
		hideGroup(exitGroup);
		hideGroup(levelGroup);
		state = OverlayState.NONE;
	}

	public void showExit(Stage stage, String extraWspent, String winStatus) {
		switch (state) {
		case NONE:
			// The group is re-added each time because a plain slide-out removes it from the stage.
			// showGroup then puts it above the other actors.
			stage.addActor(exitGroup);
			showGroup(exitGroup);
			state = OverlayState.EXIT;
			break;
		case LEVESCREEN:
			hideLevelGroup();
			break;
		case EXIT:
			hideExitGroup();
			// falls through to hide everything
		default:
			hideAll();
		}
	}

	public void showLevel(Stage stage, String extraWspent, String winStatus) {
		// Same state handling as showExit except that NONE opens the level popup. From EXIT it
		// closes the exit popup instead of opening this one.
		switch (state) {
		case NONE:
			stage.addActor(levelGroup);
			showGroup(levelGroup);
			state = OverlayState.LEVESCREEN;
			break;
		case LEVESCREEN:
			hideLevelGroup();
			break;
		case EXIT:
			hideExitGroup();
			// falls through to hide everything
		default:
			hideAll();
		}
	}
}
