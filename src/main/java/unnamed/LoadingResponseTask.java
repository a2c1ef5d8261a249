/*
 * Turns a finished request into UI feedback. It first dismisses the optional progress dialog, then
 * parses the JSON string, shows the server's message on an "error" code, and passes the parsed
 * object to the MyResponseHandler on "success". A thrown request error shows a failure toast and
 * calls the handler's onFailure.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.MyApplication;
import com.renmeza.app.ui.MainActivity;
import com.renmeza.app.utils.AppManager;
import com.renmeza.app.utils.MyResponseHandler;

public class LoadingResponseTask extends BaseAsyncTask<MyResponseHandler, String> {
    private final Context context;
    private final ProgressDialog dialog;

    public LoadingResponseTask(ProgressDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    protected void onResult(MyResponseHandler responseHandler, String result) {
        // The dialog is dismissed first, so it closes on every outcome, including parse failures.
        // A post without a dialog gives none.
        if (dialog != null)
            dialog.dismiss();
        // Parse failures and exceptions from onSuccess are caught and only printed, and the dialog
        // is already closed by then.
        try{
        	if(result != null){
        		JSONObject resJson = JSON.parseObject(result);
                // A code other than "error" or "success", or a missing code, is silently ignored.
                if(TextUtils.equals(resJson.getString("code"), "error")){
                    Toast.makeText(context, resJson.getString("message"), Toast.LENGTH_SHORT).show();
                    // An isExpire of "1" or the session-expired message counts as expiry, and all
                    // stored login rows are then deleted.
                    if(TextUtils.equals(resJson.getString("isExpire"), "1") || TextUtils.equals(resJson.getString("message"), "会话过期")){
                    	MyApplication.daoSession.getLoginBeanDao().deleteAll();
                    	// MainActivity is launched again only when AppManager reports one already
                    	// present.
                    	if(AppManager.getAppManager().haveActivity(MainActivity.class)){
                    		Intent intent = new Intent(context, MainActivity.class);
                    		// A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an
                    		// activity.
                    		if(!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        					context.startActivity(intent);
                    	}
                    }
                } else if(TextUtils.equals(resJson.getString("code"), "success")){
                    responseHandler.onSuccess(resJson);
                }
        	}else{
        		// A null result only shows a toast; unlike onError, the handler's onFailure is not
        		// called.
        		Toast.makeText(context, "连接失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        	}
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onError(MyResponseHandler responseHandler, Throwable e) {
        if (dialog != null)
            dialog.dismiss();
        try{
            e.printStackTrace();
            Toast.makeText(context, "网络连接失败，请稍后再试！", Toast.LENGTH_SHORT).show();
            responseHandler.onFailure();
        } catch (Exception ex){
            ex.printStackTrace();
        }

    }
}
