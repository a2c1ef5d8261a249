package com.fenberix.view;

import android.graphics.Bitmap;

/** One frame of a GIF: its picture (or the file holding it) and how long it shows, in ms. */
public class GifFrame {
	public Bitmap image;
	public String imageName;
	public int delay;
}
