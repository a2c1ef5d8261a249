package com.renmeza.app;

import android.content.Context;

import com.fenberix.siheplatform.PlatformApplication;

/**
 * The app's Application: the platform's settings load first, then the greenDAO session opens on
 * the local database that keeps the login and the messages.
 */
public class MyApplication extends PlatformApplication {

	public static DaoSession daoSession;
	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(this, "renmeza-db", null);
		daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
	}

	public static Context getContext() {
		return context;
	}
}
