/*
 * Shows insurance coverage rows, each with a coverage name and a premium prefixed by a yuan sign,
 * and reuses row views through a holder stored in the view tag.
 */
package com.renmeza.app.adatper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renmeza.app.R;
import com.renmeza.app.bean.InsureBean;

import java.util.List;

import unnamed.InsureViewHolder;

public class InsureAdapter extends MyBaseAdapter<InsureBean> {

	public InsureAdapter(List<InsureBean> list, Context context) {
		super(list, context);
	}

	@Override
	public View createView(final int position, View convertView, ViewGroup parent) {
		InsureViewHolder holder;
		if (convertView == null) {
			// Inflating against the parent without attaching keeps the layout parameters of the
			// row's root.
			convertView = inflater.inflate(R.layout.item_insure_layout, parent, false);
			holder = new InsureViewHolder(this);
			holder.coverageView = (TextView) convertView.findViewById(R.id.tv_coverageName);
			holder.premiumView = (TextView) convertView.findViewById(R.id.tv_premium);
			convertView.setTag(holder);
		} else {
			holder = (InsureViewHolder) convertView.getTag();
		}
		holder.coverageView.setText(list.get(position).getCoverageName());
		// The premium is appended as it is, with no number formatting.
		holder.premiumView.setText("￥" + list.get(position).getPremium());
		return convertView;
	}
}
