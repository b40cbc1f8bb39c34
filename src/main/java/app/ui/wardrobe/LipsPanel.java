package app.ui.wardrobe;

import app.asset.DollScreenAssets;
import app.asset.PopupAssets;
import app.makeup.DropHandler;
import app.screen.MainGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

/**
 * Slide-out panel for choosing a bag. The choice is saved under "bag"/"bagno" and the bag is put
 * in the doll's hand.
 */
public class LipsPanel extends Group {
	private MainGame layout;
	private Group parent;
	public Group optionGroup;
	/**
	 * Static like the other panels' flags, and shared by every LipsPanel.
	 */
	public static boolean panelVisible;
	public ArrayList<Image> thumbs;
	private DropHandler dropHandler;

	public LipsPanel(MainGame layout, Group parentGroup, ArrayList<Image> thumbs, DropHandler dropHandler) {
		this.layout = layout;
		parent = parentGroup;
		this.dropHandler = dropHandler;
		this.thumbs = thumbs;

		initUi();
	}

	private void selectBag(int i) {
		// Removes every bag thumb, so only the chosen one stays on the doll.
		for (int t = 0; t < thumbs.size(); t++) {
			parent.removeActor(thumbs.get(t));
		}
		dropHandler.addSparkles();
		Preferences pref = Gdx.app.getPreferences("bag");
		pref.putInteger("bagno", i);
		pref.flush();

		parent.addActor(thumbs.get(i));
		resetGroup(optionGroup);
	}

	private void initUi() {
		AtlasRegion[] bags = { DollScreenAssets.bag1Region, DollScreenAssets.bag2Region, DollScreenAssets.bag3Region,
				DollScreenAssets.bag4Region, DollScreenAssets.bag5Region, DollScreenAssets.bag6Region };

		optionGroup = new Group();
		// Off the right edge until moveGroupOut slides it in.
		optionGroup.setPosition(layout.screenWidth, layout.screenHeight * 0.3f);

		Image optionBackdrop = new Image(PopupAssets.hairPopupRegion);
		optionBackdrop.setSize(layout.screenWidth * 0.3f, layout.screenHeight * 0.5f);
		optionGroup.addActor(optionBackdrop);

		// Index i matches bag i only if the list is empty when passed in.
		for (int i = 0; i < bags.length; i++) {
			final int index = i;
			// The bag hangs at the doll's right hand.
			Image thumb = new Image(bags[i]);
			thumb.setSize(layout.screenWidth * 0.12f, layout.screenHeight * 0.08f);
			thumb.setPosition(layout.screenWidth * 0.58f, layout.screenHeight * 0.45f);
			thumbs.add(thumb);

			// Two columns of three options.
			Image option = new Image(bags[i]);
			option.setSize(layout.screenWidth * 0.13f, layout.screenHeight * 0.1f);
			option.setPosition(layout.screenWidth * (i % 2 == 0 ? 0.01f : 0.16f), layout.screenHeight * (0.37f - (i / 2) * 0.14f));
			optionGroup.addActor(option);
			option.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					Gdx.input.vibrate(50);
					selectBag(index);
				}
			});
		}

		addActor(optionGroup);
		if (!panelVisible)
			moveGroupOut(optionGroup);
	}

	/**
	 * Shows the group, then slides it to 0.7w over one second, so the 0.3w backdrop ends at the
	 * right edge.
	 */
	private void moveGroupOut(Group g) {
		g.addAction(Actions.sequence(Actions.visible(true), Actions.moveTo(layout.screenWidth * 0.7f,
				layout.screenHeight * 0.3f, 1.0f, Interpolation.swingOut)));
		panelVisible = true;
	}

	public void resetGroup(Group g) {
		g.clearActions();
		g.addAction(Actions.moveTo(layout.screenWidth, layout.screenHeight * 0.3f, 0.7f, Interpolation.swingIn));
		panelVisible = false;
	}
}
