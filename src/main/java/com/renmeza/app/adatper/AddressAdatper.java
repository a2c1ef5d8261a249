/*
 * Builds address list rows that show a name, a phone number and a full address made by joining the
 * province, city, area and street text. The row whose address id equals addressId gets the active
 * checkbox background, and every other row gets the normal one. Row views are recycled with their
 * holder stored as the view tag. Each bind attaches a fresh click listener for that position to
 * the select button.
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
import com.renmeza.app.bean.AddressBean;

import java.util.List;

import unnamed.AddressClickListener;
import unnamed.AddressViewHolder;

public class AddressAdatper extends MyBaseAdapter<AddressBean> {
    public Activity activity;
    public String addressId;

    public AddressAdatper(List<AddressBean> list, Context context,String addressId) {
        super(list, context);
        this.addressId = addressId;
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        AddressViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_address_layout, parent, false);
            holder = new AddressViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.text_name);
            holder.phoneView = (TextView) convertView.findViewById(R.id.text_telephone);
            holder.addressView = (TextView) convertView.findViewById(R.id.text_address);
            holder.selectButton = (Button) convertView.findViewById(R.id.btn_select);
            convertView.setTag(holder);
        } else {
            holder = (AddressViewHolder) convertView.getTag();
        }
        holder.nameView.setText("姓名：" + list.get(position).getName());
        holder.phoneView.setText("电话：" + list.get(position).getTelephone());
        // The parts are joined with no separator.
        holder.addressView.setText("地址：" + list.get(position).getProvince()+list.get(position).getCity()+list.get(position).getArea()+list.get(position).getAddress());
        // TextUtils.equals is null-safe, so a null addressId marks any row whose id is null.
        if (TextUtils.equals(list.get(position).getAddressId(), addressId)) {
            holder.selectButton.setBackgroundResource(R.drawable.checkboxactive);
        } else {
            holder.selectButton.setBackgroundResource(R.drawable.checkboxnormal);
        }
        holder.selectButton.setOnClickListener(new AddressClickListener(this,position));
        return convertView;
    }
}
