/*
 * Lists messages with a bracketed title, a formatted creation time and the message text. Only
 * messages of type "url" show the arrow icon and respond to a tap. Every row responds to a long
 * press, and both listeners are created on each bind with the row's position.
 */
package com.renmeza.app.adatper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmeza.app.MessageBean;
import com.renmeza.app.R;

import java.util.List;

import unnamed.MessageClickListener;
import unnamed.MessageLongClickListener;
import unnamed.MessageViewHolder;

public class MessageAdatper extends MyBaseAdapter<MessageBean> {

    public MessageAdatper(List<MessageBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent drops the layout parameters declared on the row's root
            // element.
            convertView = inflater.inflate(R.layout.item_message_list, null);
            holder = new MessageViewHolder(this);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_createdTimeFormat);
            holder.messageView = (TextView) convertView.findViewById(R.id.tv_message);
            holder.linkIcon = (ImageView) convertView.findViewById(R.id.iv_arrow);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_msg_title);
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }
        // A null title shows as "【null】".
        holder.titleView.setText("【" + list.get(position).getTitle() + "】");
        holder.timeView.setText(list.get(position).getCreatedTimeFormat());
        holder.messageView.setText(list.get(position).getMessage());
        if(TextUtils.equals(list.get(position).getType(),"url")){
            holder.linkIcon.setVisibility(View.VISIBLE);
            convertView.setOnClickListener(new MessageClickListener(this,position));
        } else {
            holder.linkIcon.setVisibility(View.GONE);
            // Clearing the listener matters because a recycled view may still hold the listener
            // set for an earlier url row.
            convertView.setOnClickListener(null);
        }
        convertView.setOnLongClickListener(new MessageLongClickListener(this,position));
        return convertView;
    }
}
