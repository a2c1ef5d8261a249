/*
 * Maps the checked bottom radio button to a tab of IndexActivity's tab host by tag. Add-exam shows
 * 首页 (home), my-exam 待办 (to-do), message 通知 (notifications) and settings 设置 (settings). Any other
 * id changes nothing. These tags must match the ones the tabs were registered with.
 */
package unnamed;

import android.widget.RadioGroup;

import com.fenberix.siheplatform.home.IndexActivity;

public class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final IndexActivity indexActivity;

    public TabCheckedListener(IndexActivity indexActivity) {
        this.indexActivity = indexActivity;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == ResourceIds.main_tab_addExam) {
            IndexActivity.tabHostOf(this.indexActivity).setCurrentTabByTag("首页");
            return;
        } else if (checkedId == ResourceIds.main_tab_myExam) {
            IndexActivity.tabHostOf(this.indexActivity).setCurrentTabByTag("待办");
            return;
        } else if (checkedId == ResourceIds.main_tab_message) {
            IndexActivity.tabHostOf(this.indexActivity).setCurrentTabByTag("通知");
            return;
        } else if (checkedId == ResourceIds.main_tab_settings) {
            IndexActivity.tabHostOf(this.indexActivity).setCurrentTabByTag("设置");
        }
    }
}
