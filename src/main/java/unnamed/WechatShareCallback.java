/*
 * Serves a JavaScript share call by sharing the activity's redirectUrl to WeChat with argument 0,
 * or calling setupData when no URL is set yet.
 */
package unnamed;

import android.util.Log;

import com.renmeza.app.ui.WechatShareActivity;

import org.json.JSONObject;

public class WechatShareCallback implements JsHandler {
	
	final WechatShareActivity activity;
	
	public WechatShareCallback(WechatShareActivity wechatShareActivity) {
        this.activity = wechatShareActivity;
    }

	@Override
	public Object execute(JSONObject jsonObj) {
		Log.i("share==", "wechat"+activity.redirectUrl);
		if(activity.redirectUrl != null){
			activity.fShareWechat(activity.redirectUrl, 0);
		}else{
			activity.setupData();
		}
		return null;
	}

}
