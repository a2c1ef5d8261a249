package com.renmeza.app.utils;

import android.content.Context;

import java.io.File;

public class ImageUtils {

	/**
	 * The folder for the camera's photo file: the app's external cache folder, which the camera
	 * app can write to, or the internal one when there is no external storage. It is created if
	 * missing.
	 */
	public static String getTempDirectoryPath(Context context) {
		File dir = context.getExternalCacheDir();
		if (dir == null) {
			dir = context.getCacheDir();
		}
		dir.mkdirs();
		return dir.getAbsolutePath();
	}
}
