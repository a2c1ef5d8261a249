package com.fenberix.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The frames of a GIF as Android's own decoders give them: an animated GIF is drawn by
 * android.graphics.Movie at every FRAME_DELAY ms of its running time; anything else is one
 * picture from BitmapFactory.
 */
public class GifDecoder {
	private static final int FRAME_DELAY = 100;

	private Movie movie;
	private Bitmap still;
	private int frameCount = 1;
	private int current = 0;

	public GifDecoder(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) > 0)
			out.write(buffer, 0, n);
		byte[] data = out.toByteArray();
		movie = Movie.decodeByteArray(data, 0, data.length);
		if (movie != null && movie.duration() > 0 && movie.width() > 0 && movie.height() > 0) {
			frameCount = (movie.duration() + FRAME_DELAY - 1) / FRAME_DELAY;
		} else {
			movie = null;
			still = BitmapFactory.decodeByteArray(data, 0, data.length);
		}
	}

	public int getFrameCount() {
		return frameCount;
	}

	/** The first frame. */
	public Bitmap getImage() {
		return movie == null ? still : draw(0);
	}

	/** The next frame, going round after the last. */
	public GifFrame next() {
		GifFrame frame = new GifFrame();
		frame.delay = FRAME_DELAY;
		if (movie == null) {
			frame.image = still;
		} else {
			frame.image = draw(current * FRAME_DELAY);
			current = (current + 1) % frameCount;
		}
		return frame;
	}

	/** Lets the animation go; a still picture stays. */
	public void free() {
		movie = null;
	}

	private Bitmap draw(int time) {
		Bitmap image = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
		movie.setTime(time);
		movie.draw(new Canvas(image), 0, 0);
		return image;
	}
}
