/*
 * Page-change listener for a VerticalViewPager, built with an AnniversaryPager. All three
 * callbacks have empty bodies, so attaching it changes nothing about scrolling or page selection.
 */
package com.mivilor.main.app.nativecms.anniversary.listener;

import com.mivilor.main.component.view.VerticalViewPager;

/**
 * ViewPager监听器，当前不处理任何页签切换事件
 */
final class ViewPagerListener implements VerticalViewPager.OnPageChangeListener {

    final AnniversaryPager owner;

    ViewPagerListener(AnniversaryPager owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int page) {
    }
}
