/*
 * Pages through a fixed set of prebuilt views. instantiateItem adds the view at a position to the
 * container and returns that view as the page key, and destroyItem removes it again.
 * isViewFromObject compares by identity because the key is the view.
 */
package com.mivilor.main.app.nativecms.anniversary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.app.nativecms.anniversary.SubVenueActivity;
import com.mivilor.main.component.adapter.BaseViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 以固定的View列表作为分页内容的适配器。
 */
public final class VenuePagerAdapter extends BaseViewPagerAdapter {

    private List<View> views = new ArrayList<View>();

    private LayoutInflater inflater;

    private SubVenueActivity activity;

    public final void setActivity(SubVenueActivity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
    }

    public VenuePagerAdapter(List<View> views) {
        super(views);
        // The views are copied into this adapter's own list, so later changes to the caller's list
        // do not change the page count or which view each position returns.
        this.views.addAll(views);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public final int getCount() {
        return views.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Identity is enough because instantiateItem returns the exact view it added.
        return view == object;
    }

}
