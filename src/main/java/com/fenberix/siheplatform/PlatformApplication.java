/*
 * Holds the server ip and port in static fields, loads them from the default SharedPreferences at
 * startup, and builds the server base URL from them.
 */
package com.fenberix.siheplatform;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.umeng.analytics.MobclickAgent;

public class PlatformApplication extends Application {
	public static String ip;
	public static String port;
	@Override
	public void onCreate() {
		super.onCreate();
		//友盟数据统计
		MobclickAgent.setDebugMode( true );
		SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(this);
		// Both keys must be stored. If either is missing, ip and port stay null and serverAddress
		// uses its fixed address.
		if(sharedPreferences.getString("ip", null)!=null&&sharedPreferences.getString("port", null)!=null){
			ip=sharedPreferences.getString("ip", null);
			port=sharedPreferences.getString("port", null);
		}
	}
	/**
	 * Changes only the in-memory value; nothing here writes it to SharedPreferences.
	 */
	public void setIP(String ip){
		PlatformApplication.ip=ip;
	}
	
	public void setPort(String port){
		PlatformApplication.port=port;
	}

	/** The platform server the ip/port setting names; until one is set, the address the code names. */
	public static String serverAddress() {
		return ip != null ? "http://" + ip + ":" + port : "http://203.0.113.10:5678";
	}
}
