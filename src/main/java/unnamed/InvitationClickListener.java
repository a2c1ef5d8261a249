/*
 * Opens InvitationCodeActivity when the watched view is clicked, using the WechatShareActivity
 * given at construction as both the Intent context and the launcher.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmeza.app.ui.InvitationCodeActivity;
import com.renmeza.app.ui.WechatShareActivity;

public class InvitationClickListener implements View.OnClickListener {
	
	/**
	 * Must be non-null, since onClick dereferences it to start the activity.
	 */
	final WechatShareActivity activity;
	
	public InvitationClickListener(WechatShareActivity wechatShareActivity) {
        this.activity = wechatShareActivity;
    }

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, InvitationCodeActivity.class);
        activity.startActivity(intent);
	}

}
