package app.makeup.picker;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Draws a ParticleEffect at a fixed point while playing is true. playing turns false duration
 * seconds after a draw.
 */
public class ParticleEffectActor extends Actor {

    /**
     * 粒子特效对象
     */
    private ParticleEffect effect;
    private float effectX, effectY;

    private float duration;

    private boolean playing = true;

    @Override
    public void act(float delta) {
        super.act(delta);
        // The position comes from effectX and effectY every frame, not from the actor's own x and
        // y.
        effect.setPosition(effectX, effectY);
        effect.update(delta);
        effect.start();
    }

    public ParticleEffectActor(ParticleEffect effect, float x, float y, float duration) {
        this.effect = effect;
        this.effectX = x;
        this.effectY = y;
        this.duration = duration;
    }

    private void playOnce() {
        playing = true;  // Set playing state to true to start playing the effect
        addAction(Actions.delay(duration, new Action() {
            @Override
            public boolean act(float delta) {
                playing = false; // After delay time, set playing state to false to stop playing the effect
                return true;
            }
        }));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);


        if (playing) {
            // Passing the frame delta to draw also advances the effect, in addition to the update
            // in act.
            effect.draw(batch, Gdx.graphics.getDeltaTime());
            // Play the effect and draw it in the batch
            playOnce();
        }
    }
}
