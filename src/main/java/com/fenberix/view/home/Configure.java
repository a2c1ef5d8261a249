package com.fenberix.view.home;

import android.app.Activity;

/** State of the home desktop that its grids, pages and listeners share. */
public class Configure {
	/** 页数 **/
	public static int countPages = 0;
	/** 当前页 **/
	public static int currentPage = 0;
	/** 拖动项在删除栏上 **/
	public static boolean isDelDark = false;
	/** 拖动中正在翻页 **/
	public static boolean isChangingPage = false;
	/** 要删除的项 **/
	public static int removeItem = 0;
	/** 正在拖动 **/
	public static boolean isMove = false;

	/** A new desktop starts on its first page with nothing dragged. */
	public static void init(Activity activity) {
		currentPage = 0;
		isDelDark = false;
		isChangingPage = false;
		isMove = false;
	}
}
