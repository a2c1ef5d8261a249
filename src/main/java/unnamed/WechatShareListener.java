/*
 * Shows a toast on the activity's mContext when a share completes. Code 200 shows success, and
 * other codes show failure.
 */
package unnamed;

import android.widget.Toast;

import com.renmeza.app.ui.WechatShareActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

public class WechatShareListener implements SnsPostListener {

	final WechatShareActivity activity;
	
	public WechatShareListener(WechatShareActivity wechatShareActivity) {
		this.activity = wechatShareActivity;
	}

	@Override
	public void onStart() {
			
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
		if(eCode == 200){
			Toast.makeText(activity.mContext, "分享成功！", Toast.LENGTH_SHORT).show();
		}else{
			String eMsg = "";
			// Only -101 gets an explanation, which is the not-authorised text appended to the
			// failure message.
			if(eCode == -101){
				eMsg = "没有授权";
			}
			Toast.makeText(activity.mContext, "分享失败！"+eMsg,
					Toast.LENGTH_SHORT).show();
		}
		
	}
	
}
