/*
 * Parses the server's data array into CommentBean items and works out which ones are enabled. It
 * then appends them to the select-risks screen's list, refreshes that screen's adapter and shows
 * its OK button.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.bean.CommentBean;
import com.renmeza.app.ui.SelectRisksActivity;
import com.renmeza.app.utils.MyResponseHandler;

import java.util.List;

public class CommentListHandler extends MyResponseHandler {

    final SelectRisksActivity activity;

    public CommentListHandler(SelectRisksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jsonResult) {
        List<CommentBean> beans = JSON.parseArray(jsonResult.getString("data"), CommentBean.class);
        for (CommentBean commentBean: beans) {
            // Type "1" items are always enabled. Type "0" items start disabled and are enabled
            // only when some item in the same list has a coverage code contained in this item's
            // belong-to-coverage value and is selected ("1"). Items of any other type keep
            // whatever enable state they arrived with.
            if (TextUtils.equals(commentBean.getType(), "1")) {
                commentBean.setEnable(true);
                continue;
            }
            if (TextUtils.equals(commentBean.getType(), "0")) {
                commentBean.setEnable(false);
                for (CommentBean bean : beans) {
                    if (commentBean.getBelongToCoverage()
                            .contains(bean.getCoverageCode()) && TextUtils.equals(bean.getIsSelected(), "1")) {
                        commentBean.setEnable(true);
                        // The first match is enough, so the scan stops there.
                        break;
                    }
                }
            }
        }
        activity.commentBeans.addAll(beans);
        activity.adapter.notifyDataSetChanged();
        activity.btn_ok.setVisibility(View.VISIBLE);
    }
}
