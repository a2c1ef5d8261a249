// Stand-in for the umeng share SDK's Log utility (no registry serves it): passes to android.util.Log.
package com.umeng.socialize.utils;

public class Log {

	public static void i(String tag, String msg) {
		android.util.Log.i(tag, msg);
	}
}
