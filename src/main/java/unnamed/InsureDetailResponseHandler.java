/*
 * Fills the insurance detail screen from a successful reply. It parses the "data" field into a
 * Goods object stored on the activity and replaces the detail list with its items. It sets the
 * name, tip and company texts and stores the clause and protection paths as view tags for the link
 * listeners. It then shows up to three protection lines and the banner image.
 */
package unnamed;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.bean.Goods;
import com.renmeza.app.insure.InsureDetailActivity;
import com.renmeza.app.utils.MyResponseHandler;

public class InsureDetailResponseHandler extends MyResponseHandler {

    final InsureDetailActivity activity;

    public InsureDetailResponseHandler(InsureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject data) {
        activity.llAll.setVisibility(View.VISIBLE);
        // The parsed Goods is kept on the activity because InsureOrderClickListener later passes
        // it on to the order screen.
        activity.goods = JSON.parseObject(data.getString("data"), Goods.class);
        activity.adapter.getDataList().clear();
        activity.adapter.getDataList().addAll(activity.goods.getGoodsDetails());
        activity.adapter.notifyDataSetChanged();

        activity.insure_name.setText(activity.goods.getGoodsName());
        activity.insure_tip.setText(activity.goods.getInsureTip());
        activity.insure_company.setText(activity.goods.getInsureCompanyName());

        activity.tvTiaokuan.setTag(activity.goods.getClauseUrl());
        activity.rlBaozhang.setTag(activity.goods.getProtectionUrl());
        if (activity.goods.getArrayProtection().size() > 2) {
            activity.tvBaozhang1.setText(activity.goods.getArrayProtection().getString(0));
            activity.tvBaozhang2.setText(activity.goods.getArrayProtection().getString(1));
            activity.tvBaozhang3.setText(activity.goods.getArrayProtection().getString(2));
        } else if (activity.goods.getArrayProtection().size() > 1) {
            activity.llBaozhang1.setVisibility(View.GONE);
            activity.tvBaozhang2.setText(activity.goods.getArrayProtection().getString(0));
            activity.tvBaozhang3.setText(activity.goods.getArrayProtection().getString(1));
        } else if (activity.goods.getArrayProtection().size() == 1) {
            activity.llBaozhang1.setVisibility(View.GONE);
            activity.llBaozhang2.setVisibility(View.GONE);
            activity.tvBaozhang3.setText(activity.goods.getArrayProtection().getString(0));
        }
        // A failed image load is printed and leaves the texts already set in place.
        try {
            ImageDisplayManager.getInstance().displayImage(activity.goods.getInnerImageUrl(), activity.ivBanner);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
