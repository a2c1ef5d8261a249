package com.fenberix.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import unnamed.GifPlayThread;
import unnamed.GifRedrawHandler;

/** Shows a GIF: its first frame as a cover, or its frames in turn (GifPlayThread). */
public class GifView extends View {

	public enum GifImageType {
		/** the first frame shows as soon as the image is set */
		COVER
	}

	public GifDecoder gifDecoder;
	public boolean isRun = false;
	public boolean pause = true;
	public Bitmap currentImage;
	public Handler redrawHandler = new GifRedrawHandler(this);
	/** if set, the frames become its background instead */
	public View backView;
	private GifImageType animationType = GifImageType.COVER;
	private Bitmap cover;
	private GifPlayThread playThread;

	public GifView(Context context) {
		super(context);
	}

	public void setGifImageType(GifImageType type) {
		animationType = type;
	}

	public void setGifImage(int resId) {
		InputStream in = getResources().openRawResource(resId);
		try {
			gifDecoder = new GifDecoder(in);
			in.close();
		} catch (IOException e) {
			Log.e("GifView", e.toString());
			return;
		}
		cover = gifDecoder.getImage();
		if (animationType == GifImageType.COVER) {
			currentImage = cover;
			reDraw();
		}
	}

	/** Stops on the first frame. */
	public void showCover() {
		pause = true;
		currentImage = cover;
		reDraw();
	}

	/** Plays the frames. */
	public void showAnimation() {
		pause = false;
		if (playThread == null || !playThread.isAlive()) {
			isRun = true;
			playThread = new GifPlayThread(this, null);
			playThread.start();
		}
	}

	public void reDraw() {
		redrawHandler.sendEmptyMessage(0);
	}

	public void drawImage() {
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (currentImage != null)
			canvas.drawBitmap(currentImage, null, new Rect(0, 0, getWidth(), getHeight()), null);
	}

	@Override
	protected void onDetachedFromWindow() {
		isRun = false;
		super.onDetachedFromWindow();
	}
}
