package com.renmeza.app.utils;

import android.graphics.Point;

/**
 * A request to LocalImageLoader: the image file and the size to decode it for. A null size, or
 * one with a zero side, means the device's screen size.
 */
public class ImageRequest {
	private String path;
	private Point size;

	public ImageRequest(String path, Point size) {
		this.path = path;
		this.size = size;
	}

	public String getPath() {
		return path;
	}

	public Point getSize() {
		return size;
	}
}
