/*
 * Each row shows the stop days, expected earnings, address, stop time and resume time of one
 * record. The abandon-resume flag then switches the row between a grey look with no arrow that
 * reads "放弃复驶", and a clear look that shows the arrow.
 */
package com.renmeza.app.adatper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmeza.app.R;
import com.renmeza.app.bean.StopRecord;

import java.util.List;

import unnamed.StopRecordViewHolder;

/**
 * Binds each StopRecord to an item_stop_record row, with the holder kept as the row's tag.
 */
public class StopRecoerdAdapter extends MyBaseAdapter<StopRecord> {

	public StopRecoerdAdapter(List<StopRecord> list, Context context) {
		super(list, context);
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		StopRecordViewHolder stopRecordViewHolder = null ;
		// As with the other adapters, only a new view is inflated. A recycled view reuses its
		// tagged holder, so every field is reset below.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_stop_record , parent, false);
			stopRecordViewHolder = new StopRecordViewHolder(this);
			stopRecordViewHolder.daysView	=(TextView) convertView.findViewById(R.id.tv_stopDays);
			stopRecordViewHolder.earningView=(TextView) convertView.findViewById(R.id.tv_shouyi);
			stopRecordViewHolder.addressView=(TextView) convertView.findViewById(R.id.tvt_address);
			stopRecordViewHolder.stopTimeView=(TextView)convertView.findViewById(R.id.tv_stoptime);
			stopRecordViewHolder.resumeTimeView=(TextView) convertView.findViewById(R.id.tv_resumeDateFormat);		
			stopRecordViewHolder.iconView =(ImageView) convertView.findViewById(R.id.iv_arrow);
			convertView.setTag(stopRecordViewHolder);
		}else {
			stopRecordViewHolder = (StopRecordViewHolder) convertView.getTag();
		}
		// Example: 5 stop days and an earning of 12 give "停车5天," and "预计获得收益12元".
		stopRecordViewHolder.daysView.setText("停车"+list.get(position).getStopDays()+"天,");
		stopRecordViewHolder.earningView.setText("预计获得收益"+list.get(position).getExpectedEarning()+"元");
		stopRecordViewHolder.addressView.setText(list.get(position).getStopAddress());
		stopRecordViewHolder.stopTimeView.setText("停驶时间: "+list.get(position).getStopDateFormat());
		stopRecordViewHolder.resumeTimeView.setText("复驶时间: "+list.get(position).getResumeDateFormat());
		// Flag "0" overwrites the resume time set just above with "放弃复驶", paints the row opaque
		// grey and hides the arrow. Flag "1" makes the background fully transparent and shows the
		// arrow. Any other value leaves the recycled view's background and arrow as they were.
		if (list.get(position).getAbandonResume().equals("0")) {
			convertView.setBackgroundColor(0xffededed);
			stopRecordViewHolder.iconView.setVisibility(View.GONE);
			stopRecordViewHolder.resumeTimeView.setText("复驶时间: "+"放弃复驶");
		}else if (list.get(position).getAbandonResume().equals("1")) {
			convertView.setBackgroundColor(0x00ffffff);
			stopRecordViewHolder.iconView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

}
