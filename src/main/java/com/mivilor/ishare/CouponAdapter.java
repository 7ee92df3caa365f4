package com.mivilor.ishare;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Feeds the carousel the screen's own items (赠券、扫一扫、求券), the same view for each position every
 * time, so the screen can change them through carouselItems.
 */
final class CouponAdapter extends BaseAdapter
{
    CouponAdapter(IshareActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final int getCount()
    {
        return activity.carouselItems.length;
    }

    @Override
    public final Object getItem(int position)
    {
        return activity.carouselItems[position];
    }

    @Override
    public final long getItemId(int position)
    {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        return activity.carouselItems[position];
    }

    final IshareActivity activity;
}
