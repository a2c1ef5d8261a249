/*
 * Builds rows for insured persons showing the name, ID card number, phone number and address, and
 * recycles views through a holder kept as the view tag. Each row's select button shows the active
 * or the normal checkbox background. On every bind the button gets a new click listener bound to
 * the row's position.
 */
package com.renmeza.app.adatper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.renmeza.app.R;
import com.renmeza.app.bean.InsurePersonBean;

import java.util.List;

import unnamed.InsurePersonClickListener;
import unnamed.InsurePersonViewHolder;

/**
 * Lists insured persons with their ID card number. It marks the row whose getId equals personId,
 * which is compared as a person id despite its name.
 */
public class InsurePersonAdatper extends MyBaseAdapter<InsurePersonBean> {
    public Activity activity;
    public String personId;

    public InsurePersonAdatper(List<InsurePersonBean> list, Context context,String personId) {
        super(list, context);
        this.personId = personId;
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        InsurePersonViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_insure_person_layout, parent, false);
            holder = new InsurePersonViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.text_name);
            holder.phoneView = (TextView) convertView.findViewById(R.id.text_telephone);
            holder.addressView = (TextView) convertView.findViewById(R.id.text_address);
            holder.selectButton = (Button) convertView.findViewById(R.id.btn_select);
            holder.idCardView = (TextView) convertView.findViewById(R.id.text_id_card);
            convertView.setTag(holder);
        } else {
            holder = (InsurePersonViewHolder) convertView.getTag();
        }
        holder.nameView.setText("姓名：" + list.get(position).getName());
        holder.idCardView.setText("身份证：" + list.get(position).getIdCardNo());
        holder.phoneView.setText("电话：" + list.get(position).getTelephone());
        // Only the province is checked; when it is set, the other three parts are appended with no
        // separator, and any of them that is null prints as "null".
        if(!TextUtils.isEmpty(list.get(position).getProvince())){
            holder.addressView.setText("地址：" + list.get(position).getProvince()+list.get(position).getCity()+list.get(position).getArea()+list.get(position).getAddress());
        }else{
            // Without a province the label is shown alone, which also clears an address left on a
            // recycled row.
            holder.addressView.setText("地址：");
        }

        // TextUtils.equals treats two nulls as equal, so a null personId selects rows whose id is
        // null.
        if (TextUtils.equals(list.get(position).getId(), personId)) {
            holder.selectButton.setBackgroundResource(R.drawable.checkboxactive);
        } else {
            holder.selectButton.setBackgroundResource(R.drawable.checkboxnormal);
        }
        // A fresh listener on each bind keeps the position in step with the recycled row.
        holder.selectButton.setOnClickListener(new InsurePersonClickListener(this,position));
        return convertView;
    }

}
