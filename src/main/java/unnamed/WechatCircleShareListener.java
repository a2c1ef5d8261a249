/*
 * Reports a share result with toasts on the activity's mContext. Code 200 means success. Any other
 * code is a failure, and -101 adds a not-authorised note.
 */
package unnamed;

import android.widget.Toast;

import com.renmeza.app.ui.WechatShareActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

public class WechatCircleShareListener implements SnsPostListener {
	
	final WechatShareActivity activity;
	
	public WechatCircleShareListener(WechatShareActivity wechatShareActivity) {
        this.activity = wechatShareActivity;
    }

	@Override
	public void onStart() {

	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int eCode,
			SocializeEntity entity) {
		if(eCode == 200){
			Toast.makeText(activity.mContext, "分享成功！", Toast.LENGTH_SHORT).show();
		}else{
			// Failure codes other than -101 add no detail to the message.
			String eMsg = "";
			if(eCode == -101){
				eMsg = "没有授权";
			}
			Toast.makeText(activity.mContext, "分享失败！"+eMsg,
					Toast.LENGTH_SHORT).show();
		}
	}

}
