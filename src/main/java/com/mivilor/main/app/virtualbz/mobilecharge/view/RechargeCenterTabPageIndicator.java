/*
 * Horizontal tab strip kept in step with a ViewPager. setViewPager makes the strip the pager's
 * page-change listener and rebuilds the tabs: notifyDataSetChanged clears them and calls
 * TabCreatedListener once per adapter page, and tabs appear only if that listener calls createTab
 * and addTab. Tab clicks and setCurrentItem move the pager. onPageSelected only marks the tab and
 * passes the page callbacks on to the listener given to setOnPageChangeListener.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.mivilor.main.component.view.PageIndicator;

/**
 * 充值中心的 tab 栏：每页一个 tab，tab 的内容由 TabCreatedListener 建好后 addTab 加入；
 * 点 tab 翻到那一页，翻页时选中那一页的 tab。
 */
public class RechargeCenterTabPageIndicator extends HorizontalScrollView implements PageIndicator {

    public interface TabCreatedListener {
        void onTabCreated(int index);
    }

    /** One tab; its view id is its index. */
    public static class Tab extends LinearLayout {
        /**
         * Page this tab stands for; createTab sets it and tabClickListener passes it to
         * setCurrentItem.
         */
        int index;

        public Tab(Context context) {
            super(context);
        }
    }

    private final LinearLayout tabLayout;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private TabCreatedListener tabCreatedListener;
    private Handler handler;
    private boolean smoothScroll = true;
    private int selectedTabIndex;

    private final OnClickListener tabClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            setCurrentItem(((Tab) view).index);
        }
    };

    public RechargeCenterTabPageIndicator(Context context) {
        this(context, null);
    }

    public RechargeCenterTabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void disableAnimation() {
        smoothScroll = false;
    }

    /**
     * Must be set before setViewPager, because notifyDataSetChanged removes all tabs and creates
     * none while this is null.
     */
    public void setTabCreatedListener(TabCreatedListener listener) {
        this.tabCreatedListener = listener;
    }

    public Tab createTab(int index) {
        Tab tab = new Tab(getContext());
        tab.index = index;
        tab.setFocusable(true);
        tab.setOnClickListener(tabClickListener);
        return tab;
    }

    public void addTab(Tab tab) {
        // Zero width with weight 1, together with setFillViewport, splits the full width evenly,
        // e.g. four tabs take a quarter each.
        tabLayout.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Binding the same pager again returns early, so the tabs are not rebuilt.
        if (viewPager == view) {
            return;
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = view;
        // Takes the pager's single listener slot, which is why outside code registers through
        // setOnPageChangeListener instead.
        viewPager.setOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void notifyDataSetChanged() {
        tabLayout.removeAllViews();
        if (tabCreatedListener != null) {
            int count = viewPager.getAdapter().getCount();
            for (int i = 0; i < count; i++) {
                tabCreatedListener.onTabCreated(i);
            }
        }
        // Clamps the old selection to the new tab count: with 3 tabs a selection of 5 becomes 2,
        // and with no tabs it becomes 0.
        if (selectedTabIndex > tabLayout.getChildCount() - 1) {
            selectedTabIndex = Math.max(tabLayout.getChildCount() - 1, 0);
        }
        setCurrentItem(selectedTabIndex);
        requestLayout();
    }

    @Override
    public void setCurrentItem(int item) {
        // Throws until setViewPager has bound a pager, including when notifyDataSetChanged runs
        // first.
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        selectedTabIndex = item;
        // smoothScroll is false after disableAnimation, so the pager then jumps straight to the
        // page.
        viewPager.setCurrentItem(item, smoothScroll);
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            tabLayout.getChildAt(i).setSelected(i == item);
        }
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Only marks the matching tab and does not move the pager, since the pager already shows
        // this page.
        selectedTabIndex = position;
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            tabLayout.getChildAt(i).setSelected(i == position);
        }
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }
}
