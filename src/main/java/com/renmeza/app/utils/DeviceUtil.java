/*
 * Reads the app's version name from its own package info and the screen's pixel width and height
 * from the resource display metrics.
 */
package com.renmeza.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class DeviceUtil {

	/**
	 * 获取版本号
	 */
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// Callers get an empty string, never null, when the package lookup fails.
			return "";
		}
	}

	/**
	 * 屏幕宽高（像素）
	 */
	public static Point getDeviceSize(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}
}
