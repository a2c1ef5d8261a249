/*
 * Applies the result of a stop or resume request. The data string is parsed once, and the stored
 * login record gets the new car status and upload flag and is saved. The activity's type then
 * decides how the screen closes.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.LoginBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.ui.StopVehicleActivity;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.MyResponseHandler;

public class StopVehicleResponseHandler extends MyResponseHandler {

    final StopVehicleActivity activity;

    public StopVehicleResponseHandler(StopVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jsonResult) {
        String data = jsonResult.getString("data");
        JSONObject jsonObject = JSON.parseObject(data);
        LoginBean mUser = DaoUtils.getLoginBean();
        mUser.setCarStatus(jsonObject.getString("carStatus"));
        mUser.setIsUploadPolicy(jsonObject.getString("isUploadPolicy"));
        MyApplication.daoSession.getLoginBeanDao().insertOrReplace(mUser);
        // For "stop", a toast confirms the upload and the launching intent returns with result
        // code 100 and a "result" extra of "success".
        if (activity.type.equals("stop")){
            Toast.makeText(activity.getApplicationContext(),"上传成功!",Toast.LENGTH_SHORT).show();
            Intent intent = activity.getIntent();
            intent.putExtra("result","success");
            activity.setResult(100,intent);
            activity.finish();
        }else if (activity.type.equals("resume")){
            mUser.setUncheckStopEarning(jsonObject.getString("uncheckStopEarning"));
            mUser.setIsUploadPolicy(jsonObject.getString("isUploadPolicy"));
            MyApplication.daoSession.getLoginBeanDao().insertOrReplace(mUser);
            activity.editor.putString("expectGains",jsonObject.getString("expectGains"));
            activity.editor.putString("timeIinterval",jsonObject.getString("timeIinterval"));
            activity.editor.commit();
            Intent intent = activity.getIntent();
            intent.putExtra("requestCode",data);
            activity.setResult(1,intent);
            activity.finish();
        }
    }
}
