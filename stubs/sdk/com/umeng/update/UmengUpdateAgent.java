// Stand-in for the umeng update SDK's UmengUpdateAgent (no registry serves it): every check answers
// "no update" (status 1) to the listener set at the time of the answer. The answer is posted to the
// main thread, as a real check answers later, so a listener set right after update() still gets it.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {

	/** Status the callers treat as "已经是最新版本". */
	static final int NO_UPDATE = 1;

	private static UmengUpdateListener listener;

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	public static void update(Context context) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				UmengUpdateListener l = listener;
				if (l != null) {
					l.onUpdateReturned(NO_UPDATE, null);
				}
			}
		});
	}

	public static void forceUpdate(Context context) {
		update(context);
	}

	/** Never reached here: the stand-in check has no update to show. */
	public static void showUpdateDialog(Context context, UpdateResponse response) {
	}
}
