package com.braravan.dollmakeupsalon.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start in its host (see README): launches MainActivity, runs frames until the home
 * screen shows and prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

  @Test
  public void start() {
    GameHost host = new GameHost();
    host.seconds(1);
    System.out.println("Home screen, " + GameHost.WIDTH + "x" + GameHost.HEIGHT + ":");
    print(host.game.getStage().getRoot(), "  ");
  }

  private static void print(Group group, String indent) {
    for (Actor actor : group.getChildren()) {
      if (!actor.isVisible()) continue;
      String name = actor.getClass().getSimpleName();
      if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
          && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() instanceof AtlasRegion) {
        name = "Image " + ((AtlasRegion) ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion()).name;
      }
      System.out.printf("%s%s at (%.0f, %.0f) size %.0fx%.0f%n", indent, name, actor.getX(), actor.getY(),
          actor.getWidth(), actor.getHeight());
      if (actor instanceof Group) print((Group) actor, indent + "  ");
    }
  }
}
