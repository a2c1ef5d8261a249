/*
 * Push alias callback for the login dialog: a result code of 0 reports success to the server
 * through firstPush, and any other code asks the dialog to set the alias again.
 */
package unnamed;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import com.renmeza.app.dialog.CustomTwoDialog;
import com.renmeza.app.utils.HttpRequestUrl;

import java.util.Set;

public class JPushAliasCallback implements TagAliasCallback {
    final CustomTwoDialog dialog;

    public JPushAliasCallback(CustomTwoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        if (code == 0) {
            Log.i("TAG", "别名设置成功===" + alias);
            HttpRequestUrl.post("/firstPush.do",
                    HttpRequestUrl.getRequestParams(null), new FirstPushResponseHandler(this));
        } else {
            Log.i("TAG", "error==" + code);
            dialog.setJPushAlise();
        }
    }
}
