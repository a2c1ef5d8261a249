package com.fenberix.view.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmeza.app.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The cells of one desktop page. A null cell is an empty slot to add to, "none" a blank filler.
 */
public class DateAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<String> items;
	/** the cell of the item being dragged, drawn hidden; -1 for none */
	private int holdPosition = -1;

	public DateAdapter(Context context, ArrayList<String> items) {
		this.context = context;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/** Swaps two cells; the hidden cell goes along with its item. */
	public void exchange(int from, int to) {
		if (from == to)
			return;
		Collections.swap(items, from, to);
		if (holdPosition == from)
			holdPosition = to;
		else if (holdPosition == to)
			holdPosition = from;
		notifyDataSetChanged();
	}

	public void setHoldPosition(int position) {
		holdPosition = position;
		notifyDataSetChanged();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
		ImageView image = (ImageView) convertView.findViewById(R.id.item_home_image);
		TextView text = (TextView) convertView.findViewById(R.id.item_home_text);
		String item = items.get(position);
		if (item == null) {
			image.setImageResource(android.R.drawable.ic_input_add);
			text.setText("");
		} else {
			image.setImageResource(android.R.drawable.sym_def_app_icon);
			text.setText(item);
		}
		boolean hidden = "none".equals(item) || position == holdPosition;
		convertView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
		return convertView;
	}
}
