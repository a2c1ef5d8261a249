/*
 * Fills each order row with the order number, insurer, coverage text, delivery address, order date
 * and amounts. createView inflates item_myorder_layout only when it is given no recycled view, and
 * caches the looked-up widgets in an OrderViewHolder stored as the view's tag. It then rebinds
 * every field from list.get(position) on each call. The order state decides whether the status
 * frame or the action button and image are shown, and those click listeners are built from this
 * adapter and the row position. The discount shown is the sum of two discount strings, formatted
 * to two decimal places.
 */
package com.renmeza.app.adatper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmeza.app.R;
import com.renmeza.app.bean.AddressBean;
import com.renmeza.app.bean.InsureBean;
import com.renmeza.app.bean.OrderBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import unnamed.OrderButtonClickListener;
import unnamed.OrderImageClickListener;
import unnamed.OrderViewHolder;

public class MyOrderAdapter extends MyBaseAdapter<OrderBean>{


	public MyOrderAdapter(List<OrderBean> list, Context context) {
		super(list, context);
	}
	
	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		OrderViewHolder holder = null ;
		// Only a new view is inflated and searched. A recycled view brings its holder through the
		// tag, so every widget below must be set on every call, or a reused row keeps showing the
		// previous order.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.item_myorder_layout, parent,false);
			holder=new OrderViewHolder(this);
			holder.orderIdView=(TextView) convertView.findViewById(R.id.tv_dingdan);
			holder.statusImage=(ImageView) convertView.findViewById(R.id.iv_delete);
			holder.insurerNameView=(TextView) convertView.findViewById(R.id.tv_insured_type);
			holder.insuranceTypeView=(TextView) convertView.findViewById(R.id.tv_insurance);
			holder.addressView=(TextView) convertView.findViewById(R.id.tv_address);
			holder.orderDateView=(TextView) convertView.findViewById(R.id.tv_order_time);
			holder.finalAmountView=(TextView) convertView.findViewById(R.id.tv_pay_money);
			holder.originalAmountView=(TextView) convertView.findViewById(R.id.tv_pay_xiaoji);
			holder.discountView=(TextView) convertView.findViewById(R.id.tv_pay_youhui);
			holder.actionButton=(Button) convertView.findViewById(R.id.btn_go_pay);
			holder.statusLayout=(FrameLayout) convertView.findViewById(R.id.frameLayout1);
			convertView.setTag(holder);
		}else{
			holder=(OrderViewHolder) convertView.getTag();
		}
		// States "2" and "6" show the status frame and hide both the button and the image. Any
		// other state hides the frame and shows both, and the button gets a listener for this
		// position.
		if (list.get(position).getOrderState().equals("2") || list.get(position).getOrderState().equals("6")) {
			holder.statusLayout.setVisibility(View.VISIBLE);
			// 这个是按钮
			holder.actionButton.setVisibility(View.GONE);
			// 这个是图片
			holder.statusImage.setVisibility(View.GONE);
		}else{
			holder.statusImage.setVisibility(View.VISIBLE);
			holder.statusLayout.setVisibility(View.GONE);
			holder.actionButton.setVisibility(View.VISIBLE);
			holder.actionButton.setOnClickListener(new OrderButtonClickListener(this, position));
		}
		// The image listener is attached in both branches, even when the image is hidden.
		holder.statusImage.setOnClickListener(new OrderImageClickListener(this, position));
				
		// With a coverage list, the text joins each entry as name, "￥", premium and a comma, so
		// entries A/100 and B/50 give "A￥100,B￥50,". The address line is then built from the
		// order's user address. Without a coverage list, the goods name is shown and the address
		// is hidden.
		if(list.get(position).getCoverageJsonRspList() != null){
			AddressBean addressBean = list.get(position).getUserAddress();
			List<InsureBean> insureBeanList = list.get(position).getCoverageJsonRspList();
			StringBuffer stringBuffer = new StringBuffer();
			for (InsureBean insureBean : insureBeanList) {
				stringBuffer =stringBuffer.append(insureBean.getCoverageName()+"￥"+insureBean.getPremium()+",");
			}
			holder.addressView.setVisibility(View.VISIBLE);
			holder.addressView.setText("保单接收地址:"+addressBean.getProvince()+addressBean.getCity()+addressBean.getAddress());
			holder.insuranceTypeView.setText("投保险种: "+stringBuffer.toString());
		}else{
			holder.insuranceTypeView.setText("投保险种: "+list.get(position).getGoodsName());
			holder.addressView.setVisibility(View.GONE);
		}
		
		holder.insurerNameView.setText(list.get(position).getInsuerName());
		holder.finalAmountView.setText("实付："+"￥"+list.get(position).getFinalAmount());
		holder.orderDateView.setText("下单时间: "+list.get(position).getOrderDate());
		holder.orderIdView.setText("订单号:  "+list.get(position).getOrderId());
		holder.originalAmountView.setText("小计："+"￥"+list.get(position).getOrderAmount());
		// Example: an order discount of "3.1" and a platform discount of "2" add to 5.1, which the
		// "0.00" pattern shows as "5.10", with halves rounded up.
		String discount = "";
		try {
			BigDecimal b1 = BigDecimal.valueOf(Double.parseDouble(list.get(position).getOrderDiscount()));
			BigDecimal b2 = BigDecimal.valueOf(Double.parseDouble(list.get(position).getPlatformDiscount()));
			DecimalFormat df = new DecimalFormat("0.00");
			df.setRoundingMode(RoundingMode.HALF_UP);
			discount = df.format(b1.add(b2).doubleValue());
		} catch (NumberFormatException e) {
			e.printStackTrace();
			discount = "0.00";
		}
		holder.discountView.setText("优惠："+"￥"+discount);
		return convertView;
	}


}
