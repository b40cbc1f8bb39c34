/*
 * Shows short animated messages on the game's stage. Each show method calls reset() for a fresh
 * group, adds a full-screen black backdrop and one centred, wrapped yellow label, and the group
 * slides in from the top, pauses, slides out and removes itself. Makeup, lipstick and finish tips
 * are picked at random from small fixed sets.
 */
package app.screen;

import app.asset.PopupAssets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

import java.util.Random;

public class MessagePanel {

	private Group group;
	private String makeupTip;
	private int messageIndex;
	private String finishTip;
	private MainGame game;
	private String lipstickTip;

	/**
	 * Calling reset() here means group is never null when a show method adds to it.
	 */
	public MessagePanel(MainGame game) {
		this.game = game;
		reset();
	}

	public void showScreenshotMessage(BitmapFont font1) {
		reset();
		addImage(group, PopupAssets.blackBgRegion);
		addLabel("You have taken ScreenShot", game.screenWidth * 0.025f, 0, game.screenWidth * 0.95f,
				new Label.LabelStyle(font1, Color.YELLOW));
	}

	public void showMakeupMessage(BitmapFont font1) {
		reset();
		addImage(group, PopupAssets.blackBgRegion);
		addLabel(pickMakeupTip(), game.screenWidth * 0.025f, 0, game.screenWidth * 0.95f,
				new Label.LabelStyle(font1, Color.YELLOW));
	}

	public void showLipstickMessage(BitmapFont font1) {
		reset();
		addImage(group, PopupAssets.blackBgRegion);
		addLabel(pickLipstickTip(), game.screenWidth * 0.025f, 0, game.screenWidth * 0.95f,
				new Label.LabelStyle(font1, Color.YELLOW));
	}

	/**
	 * The sequence is attached now but only runs once addLabel puts the group on the stage. With
	 * screenHeight 800 the group starts at y 800, swings to 320 over 1 s, holds 1 s, swings to -80
	 * over 1 s and then removes itself.
	 */
	public void reset() {
		group = new Group();
		group.setY(game.screenHeight);
		group.addAction(Actions.sequence(Actions.moveTo(0, game.screenHeight * 0.4f, 1f, Interpolation.swingOut),
				Actions.delay(1f), Actions.moveTo(0, -game.screenHeight * 0.1f, 1f, Interpolation.swingIn),
				Actions.removeActor()));
	}

	public void showFinishMessage(BitmapFont font1) {
		reset();
		addImage(group, PopupAssets.blackBgRegion);
		addLabel(pickFinishTip(), game.screenWidth * 0.025f, 0, game.screenWidth * 0.95f,
				new Label.LabelStyle(font1, Color.YELLOW));
	}

	private String pickMakeupTip() {
		// messageIndex only cycles 0, 1, 0; the text is chosen by n, which is 0 or 1: 0 keeps the
		// crazy-about-makeup text and 1 gives the shine and glow text.
		messageIndex++;
		if (messageIndex >= 2) {
			messageIndex = 0;
		}
		Random generator = new Random(); // Random object
		int n = generator.nextInt(2);
		String tip = "Are you crazy about the make up? " + "\n" + "         Go ahead...";
		switch (n) {
		case 1:
			tip = "Make up," + "\n" + " shine," + "\n" + " glow," + "\n" + " what do you want to see?";
			break;
		case 2:
			tip = "Girl's pride" + "\n" + " just to look bright";
			break;
		}
		makeupTip = new String(tip);
		return makeupTip;
	}

	private String pickLipstickTip() {
		// n is 0 or 1: 0 gives the lipstick, shadow, eyeline text and 1 gives the more-to-go text.
		messageIndex++;
		if (messageIndex >= 2) {
			messageIndex = 0;
		}
		Random generator = new Random(); // Random object
		int n = generator.nextInt(2);
		String tip = "Lipstick, shadow, Dress," + "\n" + " what else?";
		switch (n) {
		case 0:
			tip = "Lipstick, shadow, eyeline," + " " + "what else?";
			break;
		case 1:
			tip = "More to go for the glow";
			break;
		case 2:
			tip = "Look pretty to be a winner";
			break;
		}
		lipstickTip = new String(tip);
		return lipstickTip;
	}

	private String pickFinishTip() {
		// n is 0 or 1: 0 keeps the All set text and 1 gives the come-again text ending in
		// beautiful.
		messageIndex++;
		if (messageIndex >= 2) {
			messageIndex = 0;
		}
		Random generator = new Random(); // Random object
		int n = generator.nextInt(2);
		String tip = "All set! Just blow up the glow.";
		switch (n) {
		case 0:
			break;
		case 1:
			tip = "Come again for more fun, will make you beautiful.";
			break;
		case 2:
			tip = "All set! Just blow up the glow.";
			break;
		default:
			tip = "Come again for more fun, the best you can get.";
			break;
		}
		finishTip = new String(tip);
		return finishTip;
	}

	/**
	 * Adding the group to the stage is what starts reset()'s slide; the label is added after the
	 * image, so it draws on top of the backdrop.
	 */
	private Label addLabel(String text, float xcor, float ycor, float width, Label.LabelStyle labelStyle) {
		Label label = createLabel(text, xcor, ycor, width, labelStyle);
		group.addActor(label);
		game.getStage().addActor(group);
		return label;
	}

	private void addImage(Group group, TextureAtlas.AtlasRegion region) {
		Image image = new Image(region);
		image.setSize(game.screenWidth, game.screenHeight);
		// The backdrop sits 0.4 screen heights below the group's origin, so when the group rests
		// at 0.4 heights the image spans the whole screen from y 0 upward.
		image.setPosition(0, -game.screenHeight * 0.4f);
		group.addActor(image);
	}

	private static Label createLabel(String string, float xcor, float ycor, float width, Label.LabelStyle labelStyle) {
		Label label = new Label(string, labelStyle);
		label.setWidth(width);
		label.setAlignment(Align.center);
		label.setWrap(true);
		label.setPosition(xcor, ycor);
		return label;
	}
}
