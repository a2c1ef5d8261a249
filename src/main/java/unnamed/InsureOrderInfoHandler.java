/*
 * Sets up the order screen from the order info reply. It resets the insured-person area to a
 * prompt and shows the accumulated cash. It then shows the amount to pay, revealing the payment
 * choice only when that amount is not zero.
 */
package unnamed;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.insure.InsureOrderActivity;
import com.renmeza.app.utils.MyResponseHandler;

import java.math.BigDecimal;

public class InsureOrderInfoHandler extends MyResponseHandler {
    final InsureOrderActivity activity;

    public InsureOrderInfoHandler(InsureOrderActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onSuccess(JSONObject jsonObject) {
        activity.slView.setVisibility(View.VISIBLE);
        activity.tv_name.setVisibility(View.GONE);
        activity.tv_phone_number.setVisibility(View.GONE);
        activity.tvIdCard.setVisibility(View.GONE);
        activity.tv_address.setText("请选择被保险人");
        activity.tv_accumulated_earnings.setText("￥"+jsonObject.getString("nonUserCash"));
        double payedMoney = Double.parseDouble(jsonObject.getString("realPay"));
        // compareTo ignores scale, unlike equals, so 0 and 0.00 both count as zero; for example
        // realPay "0.00" gives a compare result of 0, shows ￥0.00 and hides the payment choice.
        BigDecimal bigDecimal = new BigDecimal(payedMoney);
        if (bigDecimal.compareTo(BigDecimal.ZERO) == 0){
            activity.tv_net_pay.setText("￥0.00");
            activity.llZhifu.setVisibility(View.GONE);
        }else {
            activity.tv_net_pay.setText("￥"+jsonObject.getString("realPay"));
            activity.initZhifu();
            activity.llZhifu.setVisibility(View.VISIBLE);
        }
    }
}
