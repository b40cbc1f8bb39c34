package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.ScreenUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ScreenCapture {

	/**
	 * Reads RGBA pixels from the framebuffer. With yDown the rows are reversed because GL rows
	 * start at the bottom. For h=3, source row 2 becomes row 0.
	 */
	private static Pixmap captureFrame(int xcor, int ycor, int w, int h, boolean yDown) {

		Pixmap pixmap = ScreenUtils.getFrameBufferPixmap(xcor, ycor, w, h);
		if (yDown) {
			ByteBuffer pixels = pixmap.getPixels();
			// 4 bytes per RGBA pixel.
			int numBytes = w * h * 4;
			byte[] lines = new byte[numBytes];
			int numBytesPerLine = w * 4;
			for (int i = 0; i < h; i++) {
				((Buffer) pixels).position((h - i - 1) * numBytesPerLine);
				pixels.get(lines, i * numBytesPerLine, numBytesPerLine);
			}
			((Buffer) pixels).clear();
			pixels.put(lines);
		}
		return pixmap;
	}

	/**
	 * Replaces dollPrincess.png in external storage with the current frame. Returns whether it was
	 * saved; an exception is logged and gives false.
	 */
	public static boolean saveScreenshot() {
		try {
			Gdx.files.external("dollPrincess.png").delete();
			FileHandle fh;
			// Deletes again while the old file is still there, and stops once a delete fails.
			do {
				fh = new FileHandle(Gdx.files.getExternalStoragePath() + "dollPrincess.png");
			} while (fh.exists() && fh.delete());
			Pixmap pixmap = captureFrame(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
			try {
				PixmapIO.writePNG(fh, pixmap);
			} finally {
				pixmap.dispose();
			}
			return true;
		} catch (Exception e) {
			Gdx.app.error("ScreenCapture", "Screenshot not saved", e);
			return false;
		}
	}
}
