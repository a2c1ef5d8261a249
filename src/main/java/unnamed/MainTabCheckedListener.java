/*
 * Switches the main screen's content when a bottom tab is checked. Each case records the tab
 * index, creates that tab's fragment on first use and keeps it on the activity, then asks
 * switchContent to move from the current content to it. The third tab needs a stored user id.
 * Without one, it opens registration and checks the first tab again instead.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renmeza.app.R;
import com.renmeza.app.fragment.EarningsFragment;
import com.renmeza.app.fragment.GoodsFragment;
import com.renmeza.app.fragment.MeFragment;
import com.renmeza.app.ui.MainActivity;
import com.renmeza.app.ui.RegisterUserActivity;
import com.renmeza.app.utils.DaoUtils;

public class MainTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final MainActivity activity;

    public MainTabCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the three tabs match no case and change nothing.
        switch (checkedId) {
            case R.id.tv_shouyi:
                activity.newTabIndex = 0;
                // Creating the fragment only when the field is null keeps one instance per tab, so
                // returning to a tab shows the same fragment object.
                if (activity.earningsFragment == null) {
                    activity.earningsFragment = new EarningsFragment();
                }
                activity.switchContent(activity.mContent, activity.earningsFragment);
                break;
            case R.id.gallery:
                activity.newTabIndex = 1;
                if (activity.goodsFragment == null) {
                    activity.goodsFragment = new GoodsFragment(false);
                }
                activity.switchContent(activity.mContent, activity.goodsFragment);
                break;
            case R.id.tv_me:
                activity.newTabIndex = 2;
                // TextUtils.isEmpty treats both null and "" as logged out.
                if (!TextUtils.isEmpty(DaoUtils.getUserId())) {
                    if (activity.meFragment == null) {
                        activity.meFragment = new MeFragment();
                    }
                    activity.switchContent(activity.mContent, activity.meFragment);
                } else {
                    // Not logged in: open registration and fall back to the first tab
                    Intent intent = new Intent(activity, RegisterUserActivity.class);
                    activity.startActivity(intent);
                    // Checking the first tab calls this listener again with its id, which sets
                    // newTabIndex back to 0 and shows the earnings fragment.
                    RadioButton tabOne = (RadioButton) (activity.findViewById(R.id.tv_shouyi));
                    tabOne.setChecked(true);

                }
                break;
        }
    }
}
