/*
 * Adapts the activity's couponButtons array to the carousel, one item per button.
 */
package com.mivilor.main.app.ishare;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Gives the carousel its items: the screen's three coupon buttons (send, scan, request).
 */
final class CarouselListener extends BaseAdapter {
    final IshareActivity activity;

    CarouselListener(IshareActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.couponButtons.length;
    }

    @Override
    public Object getItem(int position) {
        return activity.couponButtons[position];
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The same button view is returned each time and convertView is ignored, so each position
        // always shows its own button.
        return activity.couponButtons[position];
    }
}
