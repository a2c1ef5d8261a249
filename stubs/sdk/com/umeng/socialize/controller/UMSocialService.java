// Stand-in for the umeng share SDK's UMSocialService (no registry serves it): there is no WeChat
// here, so every share is reported to the listener as not done, with -101 (not authorized), after
// onStart. Both calls are posted to the main thread (the listeners toast; callers may share from a
// JavaScript bridge thread).
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

public class UMSocialService {

	static final int NOT_AUTHORIZED = -101;

	private final SocializeConfig config = new SocializeConfig();

	UMSocialService() {
	}

	public SocializeConfig getConfig() {
		return config;
	}

	/** The text or link to share; nothing receives it here. */
	public void setShareContent(String content) {
	}

	public void postShare(Context context, final SHARE_MEDIA platform, final SnsPostListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onStart();
				listener.onComplete(platform, NOT_AUTHORIZED, new SocializeEntity());
			}
		});
	}
}
