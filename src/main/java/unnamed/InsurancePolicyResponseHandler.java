package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.R;
import com.renmeza.app.fragment.BusinessRisksFragment;
import com.renmeza.app.ui.MyInsurancePolicyActivity;
import com.renmeza.app.utils.MyResponseHandler;

import java.util.ArrayList;

public class InsurancePolicyResponseHandler extends MyResponseHandler {
    private final MyInsurancePolicyActivity activity;

    public InsurancePolicyResponseHandler(MyInsurancePolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject resp) {
        activity.contentdata = resp.toJSONString();
        Bundle bundle1 = new Bundle();
        Bundle bundle2 = new Bundle();
        bundle1.putString("content", activity.contentdata);
        bundle1.putString("userId", activity.userId);
        bundle1.putString("type", "sy");
        bundle2.putString("content", activity.contentdata);
        bundle2.putString("userId", activity.userId);
        bundle2.putString("type", "jq");
        activity.fragmentArry = new ArrayList<Fragment>();
        Fragment fr1 = new BusinessRisksFragment();
        Fragment fr2 = new BusinessRisksFragment();
        fr1.setArguments(bundle2);
        fr2.setArguments(bundle1);
        activity.fragmentArry.add(fr1);
        activity.fragmentArry.add(fr2);
        activity.manager = activity.getSupportFragmentManager();
        activity.transaction = activity.manager.beginTransaction();
        activity.transaction.add(R.id.layout_fragment, activity.fragmentArry.get(0));
        activity.transaction.commit();
    }
}
