/*
 * Loads a fixed set of sound effects and looping music clips into static fields once, on the first
 * getInstance call, then plays or stops them on request. Each play method first reads the integer
 * "sounds" from the "sound" preferences, with a default of 1. It plays only when that value equals
 * 1 and the clip was loaded. The stop methods ignore that setting. Short effects are Sound
 * objects, which can overlap when played again. The background, cutter and shower clips are Music
 * objects, and the code plays them only when they are not already playing. dispose frees every
 * loaded clip.
 */
package app.audio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class SoundManager {
	/**
	 * Set by getInstance. While it is null, the next getInstance call creates a new object and
	 * loads every clip again, replacing the static fields.
	 */
	public static SoundManager instance;
	private static Sound tapSound;
	private static Sound okWellSound;
	private static Sound cameraSound;
	private static Sound starSound;
	private static Music bgMusic;
	private static Music cutterMusic;
	private static Music showerMusic;
	private static Sound shoppingSound;
	private static Sound impressiveSound;
	 
	
	public static SoundManager getInstance()
	{
		
		// Loading happens only on the call that finds instance null. It needs Gdx.audio and
		// Gdx.files to be ready, so that call must come after libGDX has started.
		if(instance==null)
		{
			instance=new SoundManager();
			loadSounds();
			return instance;
		}else
		{	
			return instance;
		}		
	}
	
	private static void loadSounds()
	{
		bgMusic = Gdx.audio.newMusic(Gdx.files
				.internal("sounds/bgMusic.mp3"));
		// Halves whatever volume the new Music reports, so a starting volume of 1 becomes 0.5. The
		// other clips keep their default volume.
		bgMusic.setVolume(bgMusic.getVolume()/2f);
		tapSound=Gdx.audio.newSound(Gdx.files.internal("sounds/btn_tap.mp3"));
		starSound=Gdx.audio.newSound(Gdx.files.internal("sounds/starsound.mp3"));
		shoppingSound=Gdx.audio.newSound(Gdx.files.internal("sounds/wnnagoshopping.mp3"));
		impressiveSound=Gdx.audio.newSound(Gdx.files.internal("sounds/very_impressive.mp3"));
		showerMusic=Gdx.audio.newMusic(Gdx.files.internal("sounds/showerSound.mp3"));
		cutterMusic=Gdx.audio.newMusic(Gdx.files.internal("sounds/cutterclip2.mp3"));
		okWellSound=Gdx.audio.newSound(Gdx.files.internal("sounds/okwell.mp3"));
		cameraSound=Gdx.audio.newSound(Gdx.files.internal("sounds/camerashutter.mp3"));


	}

	public void playBgMusic(int milliDelay)
	{

		int soundEnable = Gdx.app.getPreferences("sound").getInteger(
				"sounds", 1);
		// startBgMusic passes 0, which takes this branch. The isPlaying check means a repeated
		// call, such as each time the menu refreshes its sound buttons, does not call play again.
		if (milliDelay == 0) {
			if (soundEnable == 1 && bgMusic!=null && !bgMusic.isPlaying())
			{
				System.out.println("Playing bg_music");
				bgMusic.setLooping(true);
				bgMusic.play();
				return;
			}
			System.out.println("bg_music : "+bgMusic);
		}
	}

	public void playTap()
	{
		
		int soundEnable = Gdx.app.getPreferences("sound").getInteger("sounds", 1);
		// A Sound can play several overlapping copies, so rapid taps each start a new one.
		if(tapSound!=null&&soundEnable==1)
			tapSound.play();
	}
	
	public void playCamera()
	{
		int soundEnable = Gdx.app.getPreferences("sound").getInteger("sounds", 1);
		if(cameraSound!=null&&soundEnable==1)
			cameraSound.play();
	}
	
	public void playCutterSound()
	{
		
		int soundEnable = Gdx.app.getPreferences("sound").getInteger("sounds", 1);
		// The isPlaying check means a second call while the clip loops does nothing. The clip
		// keeps looping until stopCutterMusic is called.
		if(cutterMusic!=null&&soundEnable==1&&!cutterMusic.isPlaying())
		{
			cutterMusic.setLooping(true);
			cutterMusic.play();
		}
	}
	
	public void startBgMusic() {
		
		playBgMusic(0);

	}
	
	
	public void playOkWell()
	{
		int soundEnable = Gdx.app.getPreferences("sound").getInteger("sounds", 1);
		if(okWellSound!=null&&soundEnable==1)
			okWellSound.play();
	}
	
	
	public void playShowerSound()
	{
		
		int soundEnable = Gdx.app.getPreferences("sound").getInteger("sounds", 1);
		if(showerMusic!=null&&soundEnable==1&&!showerMusic.isPlaying())
		{
			System.out.println("playShowerSound");
			showerMusic.setLooping(true);
			showerMusic.play();
		}
	}
	
	public void playStarSound()
	{
		int soundEnable = Gdx.app.getPreferences("sound").getInteger("sounds", 1);
		if(starSound!=null&&soundEnable==1)
			starSound.play();
	}
	
	public void stopCutterMusic()
	{
		if(cutterMusic!=null)
		{
			cutterMusic.setLooping(true);
			if(cutterMusic.isPlaying())
				cutterMusic.stop();
		}
	}
	
	public void stopBgMusic()
	{
		if(bgMusic!=null)
		{
			bgMusic.setLooping(true);
			if(bgMusic.isPlaying())
				bgMusic.stop();
		}
	}
	
	public void stopShowerSound()
	{
		if(showerMusic!=null)
		{
			showerMusic.setLooping(true);
			if(showerMusic.isPlaying())
				showerMusic.stop();
		}
	}
	
	public void playShopping()
	{		
		int soundEnable = Gdx.app.getPreferences("sound").getInteger("sounds", 1);
		if(shoppingSound!=null&&soundEnable==1)
			shoppingSound.play();
	}
	
	public void playImpressive()
	{		
		int soundEnable = Gdx.app.getPreferences("sound").getInteger("sounds", 1);
		if(impressiveSound!=null&&soundEnable==1)
			impressiveSound.play();
	}
	
	/**
	 * Frees every sound and music that loadSounds made. The caller clears instance afterwards.
	 */
	public void dispose()
	{
		bgMusic.dispose();
		tapSound.dispose();
		starSound.dispose();
		shoppingSound.dispose();
		impressiveSound.dispose();
		showerMusic.dispose();
		cutterMusic.dispose();
		okWellSound.dispose();
		cameraSound.dispose();
	}

}
