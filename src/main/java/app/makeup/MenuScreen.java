/*
 * Builds the start menu on the game's shared stage when the screen is shown. The stage gets a
 * full-screen background, a centred play button that switches to DropHandler, and a share button
 * that calls game.shareApp. It also gets two sound buttons stacked at the same spot. The integer
 * "sounds" in the "sound" preferences decides which sound button is visible. Tapping the visible
 * one writes the other value, flushes it and calls updateSoundButtons, which swaps the buttons and
 * stops or starts the background music through SoundManager. The Back and Delete keys open the
 * exit prompt from game.menuOverlay.
 */
package app.makeup;

import app.asset.HomeAssets;
import app.audio.SoundManager;
import app.screen.MainGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class MenuScreen implements Screen
{

    private Image backgroundImage;
    private Image playButton;
    private Image shareButton;
    private Image soundOnButton;
    private Image soundOffButton;

    private Stage stage;
    private MainGame game;

    public MenuScreen(final MainGame game)
    {
        this.game = game;
    }

    /**
     * Needs both sound buttons to exist, so show calls it last. A value of 0 shows soundOffButton
     * and stops the music, and 1 shows soundOnButton and starts it; any other value changes
     * nothing. Invisible actors get no touches, so only the visible button of the overlapping pair
     * reacts.
     */
    private void updateSoundButtons() {
        int soundEnable = Gdx.app.getPreferences("sound").getInteger("sounds", 1);

        System.out.println("soundEnable:::::::::::::::::::");

        if (soundEnable == 0) {
            soundOnButton.setVisible(false);
            soundOffButton.setVisible(true);
            SoundManager.getInstance().stopBgMusic();

            System.out.println("soundEnable::::::stop");

        } else if (soundEnable == 1) {
            soundOnButton.setVisible(true);
            soundOffButton.setVisible(false);
            SoundManager.getInstance().startBgMusic();

            System.out.println("soundEnable:::::::play");

        }
    }

    @Override
    public void dispose() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float delta) {
        // The step is capped at 1/30 s, so after a 0.2 s stall, actions advance by about 0.033 s
        // instead of jumping ahead.
        stage.act(Math.min(delta, 1/30f));

        stage.draw();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void show()
    {
        backgroundImage = new Image(HomeAssets.backgroundRegion);
        backgroundImage.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        // The stage belongs to game and is reused; show adds its actors to that stage rather than
        // creating a new one.
        stage = game.getStage();

        stage.addActor(backgroundImage);


        // Sends input to the stage so the button listeners and the key listener below receive
        // events.
        Gdx.input.setInputProcessor(stage);


        playButton = new Image(HomeAssets.playRegion);

        playButton.setSize(Gdx.graphics.getWidth() * 0.28f, Gdx.graphics.getHeight()* 0.164f);
        // Centred horizontally: x = (W - 0.28W) / 2 = 0.36W, so on a 1000-pixel-wide screen the
        // button starts at 360. Its bottom edge sits at 40% of the screen height.
        playButton.setPosition(
                (Gdx.graphics.getWidth() - playButton.getWidth()) / 2f,
                (Gdx.graphics.getHeight() * 0.4f)
        );
        // Puts the origin at the centre, so any scale or rotation applied to the button pivots
        // about its middle.
        playButton.setOrigin(playButton.getWidth()/2f, playButton.getHeight()/2f);
        stage.addActor(playButton);
        playButton.addListener(new ActorGestureListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                Gdx.input.vibrate(50);

                SoundManager.getInstance().playTap();

                game.setScreen(new DropHandler(game));
            }
        });


        shareButton = new Image(HomeAssets.shareRegion);

        shareButton.setSize(Gdx.graphics.getWidth() * 0.2f, Gdx.graphics.getHeight()* 0.113f);
        shareButton.setPosition(
                (Gdx.graphics.getWidth() * 0.05f),
                (Gdx.graphics.getHeight() * 0.25f)
        );
        stage.addActor(shareButton);

        // Stops the Android back key from closing the app, so it reaches the key listener below as
        // Keys.BACK.
        Gdx.input.setCatchBackKey(true);

        game.menuOverlay.addToStage(stage);


        // soundOnButton shows soundOffRegion, and soundOffButton shows soundRegion. Both share one
        // size and position at 75% of the width, so their right edge lands at 95% and mirrors the
        // share button's 5% left margin.
        soundOnButton = new Image(HomeAssets.soundOffRegion);

        soundOnButton.setSize(Gdx.graphics.getWidth() * 0.2f, Gdx.graphics.getHeight() * 0.113f);
        soundOnButton.setPosition(
                (Gdx.graphics.getWidth() * 0.75f),
                (Gdx.graphics.getHeight() * 0.25f)
        );


        soundOffButton = new Image(HomeAssets.soundRegion);

        soundOffButton.setSize(Gdx.graphics.getWidth() * 0.2f, Gdx.graphics.getHeight() * 0.113f);
        soundOffButton.setPosition(
                (Gdx.graphics.getWidth() * 0.75f),
                (Gdx.graphics.getHeight() * 0.25f)
        );

        stage.addListener(new ClickListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {

                //On back or delete key pressed
                if (keycode == Keys.BACK) {
                    // Back and Delete open the same prompt, and returning true marks the key as
                    // handled.
                    game.menuOverlay.showExit(game.getStage(), "", "Are you sure want to exit the game");
                    return true;
                } else if (keycode == Keys.DEL) {
                    game.menuOverlay.showExit(game.getStage(), "", "Are you sure want to exit the game");
                    return true;
                }

                return false;
            }
        });
        shareButton.addListener(new ActorGestureListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                Gdx.input.vibrate(50);
                SoundManager.getInstance().playTap();

                game.shareApp();
            }
        });

        // soundOffButton is added first, so soundOnButton draws above it where they overlap.
        stage.addActor(soundOffButton);
        stage.addActor(soundOnButton);

        soundOnButton.addListener(new ActorGestureListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // The tap plays before the preference turns to 0, so it is still heard. In the
                // other listener the preference is still 0 at this point, so that tap is silent.
                SoundManager.getInstance().playTap();
                Gdx.input.vibrate(50);
                Preferences prefs = Gdx.app.getPreferences("sound");
                prefs.putInteger("sounds", 0);
                // flush persists the value so it survives restarts; updateSoundButtons then reads
                // it back from the same preferences.
                prefs.flush();
                updateSoundButtons();
            }
        });

        soundOffButton.addListener(new ActorGestureListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                SoundManager.getInstance().playTap();
                Gdx.input.vibrate(50);
                Preferences prefs = Gdx.app.getPreferences("sound");
                prefs.putInteger("sounds", 1);
                prefs.flush();
                updateSoundButtons();
            }
        });


        // Applies the stored setting once when the screen is shown, which also starts or stops the
        // background music.
        updateSoundButtons();

    }





}
