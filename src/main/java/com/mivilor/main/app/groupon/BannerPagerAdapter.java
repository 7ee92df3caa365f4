/*
 * Adapter for the home banner gallery. getItem folds any position into the item list, and getView
 * loads that item's picture into a reused or newly inflated row. The item list is kept as passed
 * in, not copied.
 */
package com.mivilor.main.app.groupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivilor.main.app.groupon.vo.GrouponItemConfigOut;
import com.mivilor.main.core.util.ImageLoader;

import java.util.List;

/**
 * The home banner's items: one picture per index entry. With more than one entry the positions
 * loop (the count is one below Integer.MAX_VALUE and a position maps to position % size).
 */
final class BannerPagerAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<GrouponItemConfigOut> items;

    BannerPagerAdapter(Context context, List<GrouponItemConfigOut> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // One item gives a count of 1 and no loop, and no items give 0. Only two or more get the
        // near-endless count.
        return items.size() > 1 ? Integer.MAX_VALUE - 1 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // With 3 items, position 10 maps to index 1; an empty list returns null instead of
        // dividing by zero.
        return items.isEmpty() ? null : items.get(position % items.size());
    }

    @Override
    public long getItemId(int position) {
        // The raw position is the id, so two positions that show the same picture still have
        // different ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row keeps its view, and only the picture below is reloaded for the new
        // position.
        View view = convertView != null ? convertView
                : inflater.inflate(GrouponLayouts.groupon_home_gallery_item, parent, false);
        ImageView image = (ImageView) view.findViewById(GrouponViewIds.gallery_img);
        ImageLoader.getInstance().loadImage(image, ((GrouponItemConfigOut) getItem(position)).getItemImageUrl());
        return view;
    }
}
