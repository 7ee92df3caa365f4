/*
 * Feeds a ViewPager from a list of ready-made views that the adapter keeps as its own list:
 * setViews and clearViews replace that list and call notifyDataSetChanged so the pager asks
 * getCount again. Each page object is the view itself, which is why isViewFromObject compares by
 * identity and destroyItem just removes that view from the container.
 */
package com.mivilor.main.app.home;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页公告轮播的页面: 每条公告一页, 末尾再放第一条用于循环
 */
final class AnnouncementAdapter extends PagerAdapter {

    private final List<View> views = new ArrayList<View>();

    AnnouncementAdapter(List<View> views) {
        setViews(views);
    }

    final void clearViews() {
        views.clear();
        notifyDataSetChanged();
    }

    final void setViews(List<View> pages) {
        views.clear();
        // A null list leaves the adapter empty, so getCount returns 0.
        if (pages != null) {
            views.addAll(pages);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A View can have only one parent, and addView below throws if the view is still attached
        // elsewhere, so it is first detached from any old parent.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
