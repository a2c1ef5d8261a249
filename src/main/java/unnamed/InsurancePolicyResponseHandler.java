/*
 * Builds the insurance policy screen from a successful reply. It stores the whole reply as JSON
 * text on the activity and creates two BusinessRisksFragment instances. Both share that text and
 * the user id, and differ only by a "type" argument of "jq" or "sy". A transaction then puts the
 * first fragment in the layout_fragment container.
 */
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
        // Both fragments get the whole reply, not only its data field.
        activity.contentdata = resp.toJSONString();
        Bundle syArgs = new Bundle();
        Bundle jqArgs = new Bundle();
        syArgs.putString("content", activity.contentdata);
        syArgs.putString("userId", activity.userId);
        syArgs.putString("type", "sy");
        jqArgs.putString("content", activity.contentdata);
        jqArgs.putString("userId", activity.userId);
        jqArgs.putString("type", "jq");
        // Order matters here. Index 0 is the jq fragment, which is the one added to the container
        // below. The sy fragment sits at index 1 and is only placed in the list.
        activity.fragmentArry = new ArrayList<Fragment>();
        Fragment jqFragment = new BusinessRisksFragment();
        Fragment syFragment = new BusinessRisksFragment();
        jqFragment.setArguments(jqArgs);
        syFragment.setArguments(syArgs);
        activity.fragmentArry.add(jqFragment);
        activity.fragmentArry.add(syFragment);
        activity.manager = activity.getSupportFragmentManager();
        activity.transaction = activity.manager.beginTransaction();
        activity.transaction.add(R.id.layout_fragment, activity.fragmentArry.get(0));
        activity.transaction.commit();
    }
}
