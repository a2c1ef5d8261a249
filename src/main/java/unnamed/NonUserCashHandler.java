/*
 * JavaScript bridge handler for the web view screen. It reads the "nonUserCash" parameter into the
 * activity's wechatPromo field. When that value is non-empty, it copies it onto the stored login
 * record and broadcasts the earnings-fragment action so receivers can refresh.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.renmeza.app.LoginBean;
import com.renmeza.app.insure.WebViewActivity;
import com.renmeza.app.utils.DaoUtils;

import org.json.JSONObject;

public class NonUserCashHandler implements JsHandler{

    final WebViewActivity activity;

    public NonUserCashHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object execute(JSONObject params) {
        // A missing key makes getString throw, and the catch only prints the trace; the method
        // returns null in every case.
        try {
            activity.wechatPromo = params.getString("nonUserCash");
            if (!TextUtils.isEmpty(activity.wechatPromo)){
                Log.i("WebViewActivity","wechatPromo=="+activity.wechatPromo);
                LoginBean loginBean = DaoUtils.getLoginBean();
                loginBean.setNonUserCash(activity.wechatPromo);
                Intent intent = new Intent();
                activity.sendBroadcast(intent.setAction("com.renmeza.app.earningsFragment"));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
