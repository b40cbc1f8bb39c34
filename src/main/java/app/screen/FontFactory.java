/*
 * Builds bitmap fonts from one bundled TrueType file through a lazily created single instance,
 * reusing one generator and one parameter object for every font.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

public class FontFactory {

	private static FontFactory instance;
	private FreeTypeFontGenerator generator = null;
	private FreeTypeFontGenerator.FreeTypeFontParameter fontParameter = null;
	
	private FontFactory() {
		generator = new FreeTypeFontGenerator(Gdx.files.internal("font/GIL.ttf"));
		fontParameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		fontParameter.minFilter = fontParameter.magFilter = Texture.TextureFilter.Linear;
	}

	public static FontFactory getInstance() {
		if (instance == null) {
			instance = new FontFactory();
		}
		return instance;
	}
	
	/**
	 * Each call rewrites the shared parameter's color, size and border, so no call inherits
	 * another's color or size; size is truncated, so 24.9 gives 24, and the border width is always
	 * 5.
	 */
	public BitmapFont createFont(float size, Color fontColor, Color borderColor) {
		fontParameter.color = fontColor;
		fontParameter.size = (int) size;
		fontParameter.borderColor = borderColor;
		fontParameter.borderWidth = 5f;
		return generator.generateFont(fontParameter);
	}
}
