package com.mivilor.main.component.view;

import android.support.v4.view.ViewPager;

/**
 * A view that shows which page of a ViewPager is on screen. It takes the pager's page-change
 * events itself and passes them on to the listener given to setOnPageChangeListener.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}
