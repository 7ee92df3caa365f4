/*
 * Builds one clickable tab for each page of a bound ViewPager and keeps the selected tab, the
 * pager's current page and the scroll position in step. setViewPager must come first: it makes
 * this view the pager's page-change listener and builds the tabs, and setCurrentItem throws
 * without it. A tab click and a pager page change both go through setCurrentItem. It moves the
 * pager, marks only the matching tab selected and scrolls to centre that tab. Page events are then
 * passed on to the outside listener.
 */
package com.mivilor.main.component.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one a page, titled with the adapter's page titles. Tapping a tab shows its
 * page; the tab of the page on screen is selected and scrolled into view. The pager's
 * page-change events are passed on to the listener given to setOnPageChangeListener.
 */
public class TabPageIndicator extends HorizontalScrollView implements PageIndicator {

    private final LinearLayout tabLayout;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    /**
     * The index is kept across notifyDataSetChanged so the rebuilt tabs select the same page when
     * it still exists.
     */
    private int selectedTabIndex;

    private final OnClickListener tabClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the tab's page index, set when the tabs are built.
            int index = (Integer) view.getTag();
            setCurrentItem(index);
        }
    };

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Binding the same pager again does nothing, so the tabs aren't rebuilt.
        if (viewPager == view) {
            return;
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = view;
        // This replaces whatever listener the pager had; code that wants page events gives its
        // listener to setOnPageChangeListener here instead.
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
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setTag(i);
            tab.setGravity(Gravity.CENTER);
            // The padding is in raw pixels.
            tab.setPadding(24, 0, 24, 0);
            tab.setText(title == null ? "" : title);
            tab.setFocusable(true);
            tab.setOnClickListener(tabClickListener);
            tabLayout.addView(tab, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // Clamps the kept index to the new page range: with 5 selected and 3 pages it becomes 2,
        // and with no pages it becomes 0.
        if (selectedTabIndex > count - 1) {
            selectedTabIndex = Math.max(count - 1, 0);
        }
        setCurrentItem(selectedTabIndex);
        requestLayout();
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        selectedTabIndex = item;
        viewPager.setCurrentItem(item);
        int tabCount = tabLayout.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            View child = tabLayout.getChildAt(i);
            boolean selected = i == item;
            child.setSelected(selected);
            if (selected) {
                // Scrolls so the tab sits in the middle: a tab at left 400 and 100 wide, in a view
                // 300 wide, gives 400 - 100 = 300.
                smoothScrollTo(child.getLeft() - (getWidth() - child.getWidth()) / 2, 0);
            }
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
        // The tabs are updated before the outside listener hears of the page.
        setCurrentItem(position);
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }
}
