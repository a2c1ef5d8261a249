// Stand-in for the umeng share SDK's SocializeListeners (no registry serves it). The callers read
// eCode 200 as shared and any other code as not shared (-101: not authorized).
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public class SocializeListeners {

	public interface SnsPostListener {

		void onStart();

		void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity);
	}
}
