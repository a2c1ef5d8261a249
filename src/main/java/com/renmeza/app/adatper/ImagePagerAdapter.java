/*
 * Supplies pager pages that each show a drawable resource from a list of ids. In infinite-loop
 * mode, which stays off until setInfiniteLoop is called, it reports Integer.MAX_VALUE pages and
 * maps each page to an image by taking the page modulo the list size recorded at construction.
 * Views are reused through a holder kept in the view tag.
 */
package com.renmeza.app.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renmeza.app.R;

import java.util.List;

import unnamed.ImageClickListener;
import unnamed.ImageViewHolder;

/**
 * Infinite ViewPager Adapter
 *
 */
public class ImagePagerAdapter extends RecyclingPagerAdapter {

    public Context context;
    private List<Integer> imageIdList;
    private int size;
    private boolean isInfiniteLoop;

    public ImagePagerAdapter(Context context, List<Integer> imageIdList) {
        this.context = context;
        this.imageIdList = imageIdList;
        // The size is fixed here, so later changes to the list do not reach the modulo in
        // getPosition; infinite mode needs a non-empty list to avoid a division by zero.
        this.size = imageIdList.size();
        isInfiniteLoop = false;
    }

    @Override
    public int getCount() {
        // Infinite loop
        return isInfiniteLoop ? Integer.MAX_VALUE : imageIdList.size();
    }

    /**
     * get really position
     *
     * @param position
     * @return the position within the image list
     */
    public final int getPosition(int position) {
        // E.g. with 3 images, page 7 maps to image 1.
        return isInfiniteLoop ? position % size : position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup container) {
        ImageViewHolder holder = null;
        if (view == null) {
            holder = new ImageViewHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.welcome_item, null);
            // 图片
            holder.imageView = (ImageView) view.findViewById(R.id.welcome_image);
            view.setTag(holder);
        } else {
            holder = (ImageViewHolder) view.getTag();
        }
        holder.imageView.setImageResource(imageIdList.get(getPosition(position)).intValue());
        // The listener gets the raw page position, not the mapped image index.
        holder.imageView.setOnClickListener(new ImageClickListener(this,position));

        return view;
    }

    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    public ImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }
}
