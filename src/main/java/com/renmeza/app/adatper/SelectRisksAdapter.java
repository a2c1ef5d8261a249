/*
 * Builds a list of coverages where each CommentBean row is either an on/off toggle or a spinner of
 * amounts, chosen by the type of the row's first subject. createView inflates the layout for that
 * type and caches its widgets in a SelectRisksViewHolder kept as the view's tag. On every call it
 * rebinds the title, comments, enabled look and current selection, and attaches listeners built
 * from the adapter and the row's bean. refreshListStatue recomputes which dependent coverages stay
 * enabled after a bean changes, then redraws the list.
 */
package com.renmeza.app.adatper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.renmeza.app.R;
import com.renmeza.app.bean.CommentBean;
import com.renmeza.app.bean.SubjectsBean;
import com.zcw.togglebutton.ToggleButton;

import java.util.List;

import unnamed.ToggleRowClickListener;
import unnamed.ToggleChangedListener;
import unnamed.SpinnerRowClickListener;
import unnamed.SpinnerItemSelectedListener;
import unnamed.SelectRisksViewHolder;

public class SelectRisksAdapter extends MyBaseAdapter<CommentBean> {

	public SelectRisksAdapter(List<CommentBean> list, Context context) {
		super(list, context);
	}

	/**
	 * Runs only for a bean of type "1" with a non-null addition list. Each row whose code is in
	 * that list is first disabled, then enabled again if any row whose code appears in its
	 * belong-to value is selected ("1"). A row left disabled is reset to "0". Other types just
	 * redraw. Example: if addition C belongs to A and A is selected, C stays enabled; if A is not
	 * selected, C is turned off.
	 */
	public final void refreshListStatue(CommentBean bean){
		if(bean.getType().equals("1")){
			
			// This early return skips notifyDataSetChanged, so nothing is redrawn.
			if(bean.getSelectableAdditionCoverage()==null){
				return;
			}
			for (CommentBean data : list) {
				if (bean.getSelectableAdditionCoverage().contains(data.getCoverageCode())) {
					data.setEnable(false);
					for (CommentBean data2 : list) {
						if(data.getBelongToCoverage().contains((data2.getCoverageCode()))&&TextUtils.equals(data2.getIsSelected(), "1")){
							data.setEnable(true);
							break;
						}
					}
					
					if(!data.isEnable()){
						data.setIsSelected("0");
					}
				}
			}
		}
		notifyDataSetChanged();

	}
	
	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		// The view type picks both the layout inflated here and the binding branch below: 1 gives
		// the toggle row, 2 gives the spinner row.
		int positionType = getItemViewType(position);
		SelectRisksViewHolder holder = null ;
		if(convertView == null){
			holder = new SelectRisksViewHolder(this);
			switch (positionType) {
			case TYPE_YES_NO:
				convertView = inflater.inflate(R.layout.item_select_risks, parent,false);
				holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
				holder.commentsView = (TextView) convertView.findViewById(R.id.text_comments);
				holder.toggle = (ToggleButton) convertView.findViewById(R.id.st);
				break;
			case TYPE_SINGLE_CHOICE:
				convertView = inflater.inflate(R.layout.item_select_risks_sp, parent,false);
				holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
				holder.commentsView = (TextView) convertView.findViewById(R.id.text_comments);
				holder.spinner = (Spinner) convertView.findViewById(R.id.sp);
				break;
			default:
				break;
			}
			convertView.setTag(holder);
		}else{
			holder=(SelectRisksViewHolder) convertView.getTag();
		}
		
		holder.titleView.setText(list.get(position).getCoverageName());
		holder.commentsView.setText(list.get(position).getComments());	
		
		final CommentBean tempBean = list.get(position); 
		final List<SubjectsBean> subjectList = list.get(position).getSubjects();
		
		switch (positionType) {
		case TYPE_YES_NO:
			// Disabled rows are greyed and take a row click listener. Enabled rows are white and
			// clear the row listener, so a recycled row does not keep the one from its previous
			// item.
			if (tempBean.isEnable()) {
				holder.toggle.setEnabled(true);
				convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				convertView.setOnClickListener(null);
				
			}else{
				holder.toggle.setEnabled(false);
				convertView.setBackgroundColor(Color.parseColor("#f7f7f7"));
				convertView.setOnClickListener(new ToggleRowClickListener(this));
			}

			// Values other than "0" and "1" leave the toggle in whatever state the recycled view
			// had.
			if(tempBean.getIsSelected().equals("0"))
			{
				holder.toggle.setToggleOff(false);
			}else if(tempBean.getIsSelected().equals("1")){
				holder.toggle.setToggleOn(false);
			}
			// A new listener is bound to this row's bean each time, replacing the one left from
			// the view's previous item.
			holder.toggle.setOnToggleChanged(new ToggleChangedListener(this, tempBean));//当开关状态改变时，更新数据源
			break;
		case TYPE_SINGLE_CHOICE:
			
			if (tempBean.isEnable()) {
				holder.spinner.setEnabled(true);
				convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				convertView.setOnClickListener(null);
				
			}else{
				holder.spinner.setEnabled(false);
				convertView.setBackgroundColor(Color.parseColor("#f7f7f7"));
				convertView.setOnClickListener(new SpinnerRowClickListener(this));
			}
			
			// "不投保" is inserted at index 0 of the first subject's own value list, and only when it
			// is missing, so repeated binds do not add it twice. Index 0 therefore means no
			// coverage, and real amounts start at index 1.
			List<String> valueList = subjectList.get(0).getValueList();
			if (!valueList.get(0).equals("不投保")) {
				valueList.add(0,"不投保");
			}
			ArrayAdapter<String> valueAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, valueList);  
			valueAdapter.setDropDownViewResource(R.layout.drop_down_item);
			holder.spinner.setAdapter(valueAdapter);
			// Only a selected row searches from index 1 for the entry equal to its money value;
			// the last match wins. If nothing matches, the spinner stays at the first entry of the
			// new adapter.
			boolean flag = tempBean.getIsSelected().equals("1");//判断是否为已保额
			if (flag) {//是已保额
				for (int i = 1; i < valueList.size(); i++) {
					if(valueList.get(i).equals(tempBean.getMoney())){
						holder.spinner.setSelection(i, true);
					}
				}
			}
			
			// The listener is attached after setSelection.
			holder.spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, tempBean));
			break;
		}
		return convertView;
	}

	private static final int TYPE_YES_NO = 1;
	
	private static final int TYPE_SINGLE_CHOICE = 2;
	
	
	/**
	 * Three types are declared, so getItemViewType must return 0, 1 or 2. Only 1 and 2 have a
	 * layout in createView.
	 */
	@Override
	public int getViewTypeCount() {
		return 3 ;
	}
	
	@Override
	public int getItemViewType(int position) {
		// The type is parsed from the first subject's type string, so "2" gives the spinner row.
		SubjectsBean subjectsBean = list.get(position).getSubjects().get(0);
			return Integer.valueOf(subjectsBean.getType());
		
		
	}
}
