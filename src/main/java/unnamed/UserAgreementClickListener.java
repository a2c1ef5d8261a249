/*
 * Click listener on the about screen that opens the user agreement page bundled in the app's
 * assets in WebViewActivity, passing its asset address through the "url" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmeza.app.insure.WebViewActivity;
import com.renmeza.app.ui.AboutUsActivity;

/**
 * 用户协议
 */
public class UserAgreementClickListener implements View.OnClickListener {
    final AboutUsActivity activity;

    public UserAgreementClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,WebViewActivity.class);
        intent.putExtra("url","file:///android_asset/user_agreement.html");
        activity.startActivity(intent);
    }
}
