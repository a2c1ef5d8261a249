/*
 * On a successful policy upload it shows a long toast, sets isUploadPolicy to 1 on the stored
 * login record, saves the record and finishes the fragment's activity.
 */
package unnamed;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.LoginBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.fragment.BusinessRisksFragment;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.MyResponseHandler;

public class PolicyUploadResponseHandler extends MyResponseHandler {
    final BusinessRisksFragment fragment;

    public PolicyUploadResponseHandler(BusinessRisksFragment businessRisksFragment) {
        fragment = businessRisksFragment;
    }

    @Override
    public void onSuccess(JSONObject json) {
        Toast.makeText(fragment.getActivity(), "保单上传成功！", Toast.LENGTH_LONG).show();
        // 保存持久化数据
        LoginBean loginBean = DaoUtils.getLoginBean();
        loginBean.setIsUploadPolicy("1");
        MyApplication.daoSession.getLoginBeanDao().insertOrReplace(loginBean);
        // Finishing comes last, so the record is saved before the screen closes; the toast stays
        // visible after the finish.
        fragment.getActivity().finish();
    }
}
