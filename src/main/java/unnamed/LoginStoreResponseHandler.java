/*
 * Saves the login from a success reply by parsing its "data" string into a LoginBean, then sends a
 * broadcast with a fixed action through the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.LoginBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.utils.MyResponseHandler;

public class LoginStoreResponseHandler extends MyResponseHandler {
	
	private final Context context;

	public LoginStoreResponseHandler(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void onSuccess(JSONObject result) {
		LoginBean loginBean = JSON.parseObject(result.getString("data"), LoginBean.class);
		// Clearing the table before inserting leaves exactly this one login row stored.
		MyApplication.daoSession.getLoginBeanDao().deleteAll();
		MyApplication.daoSession.getLoginBeanDao().insertOrReplace(loginBean);
		
		Intent intent = new Intent();
		context.sendBroadcast(intent.setAction("com.renmeza.app.earningsFragment"));
	}

}
