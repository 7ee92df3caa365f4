/*
 * A horizontally scrolling strip of tabs that follows a bound ViewPager, with optional fixed views
 * to the left and right of the tabs. The indicator does not build tabs itself:
 * notifyDataSetChanged clears the tab row and calls the TabCreateListener once per adapter page,
 * and that listener is expected to use createTab and addTab. Selection flows both ways: a tab
 * click recolours tabs through highlightTab, notifies the external click listener and calls
 * setCurrentItem, which moves the pager; pager page-change callbacks also call setCurrentItem.
 * setCurrentItem marks the selected tab, posts a runnable that scrolls the tab toward the centre,
 * and hides dividers around it. setViewPager must run before setCurrentItem or
 * notifyDataSetChanged.
 */
package com.mivilor.main.app.groupon.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.internal.widget.IcsLinearLayout;
import com.mivilor.main.app.groupon.GrouponResIds;
import com.mivilor.main.component.view.PageIndicator;

import java.util.ArrayList;

/**
 * A View to show a tab indicator for {@link ViewPager}. The indicator
 * displays a list of available tabs, highlight the current tab, and manages the
 * amount of visible elements on screen.
 */
public class GrouponTabPageIndicator extends HorizontalScrollView implements PageIndicator {

    private final static int maxVisibleTabs = 4;

    private static final CharSequence EMPTY_TEXT = "";
    private final IcsLinearLayout leftContainer;
    private final DividerTabLayout tabContainer;
    private final IcsLinearLayout rightContainer;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /* 上次的selected tab */
    private int selectedTab = 0;

    /**
     * While true, the centring scroll posted by setCurrentItem jumps with scrollTo instead of
     * animating; only disableInitialAnimation clears it.
     */
    private boolean initialAnimation = true;
    /* 父indicator */
    GrouponTabPageIndicator parentIndicator = null;

    /* tab回调接口 */
    public static interface IndicatorCallback {
    }

    private IndicatorCallback callback;



    /**
     * The centring scroll queued by setCurrentItem. It is kept so that a newer selection can
     * cancel it, detaching can remove it and reattaching can post it again. It sets itself to null
     * once it has run.
     */
    private Runnable pendingSelectRunnable;

    /**
     * 保存最大的tab宽度
     */
    private int maxTabWidth;
    /*
       * 当前页
       */
    private int currentItem;

    /* 全局tab选择事件listener */
    private OnClickListener externalClickListener;

    /*
     * 标签选中事件
     */
    private OnClickListener tabClickListener;

    /* 屏幕滚动动画 */
    Handler handler;
    /* 滚动状态listener */
    ScrollStateListener scrollStateListener = new ScrollStateListener() {
        public void onScrollStateChanged(ScrollType type) {
        }
    };

    /* listener·接口 */
    public static interface ScrollStateListener {

        /* 屏幕滚动事件 */
        public void onScrollStateChanged(ScrollType type);
    }

    /*
     * 屏幕滚动类型
     */
    public static enum ScrollType {
        /* 空闲 */
        IDLE,

        /* 触屏中 */
        TOUCH_SCROLL,

        /* 惯性 */
        FLING;
    }

    /**
     * Last scrollX seen by scrollRunnable. The large negative start value makes the first poll
     * after a touch count as movement, so polling always runs at least two checks.
     */
    int lastScrollTarget = -9999999;

    /**
     * Current scroll state reported to scrollStateListener. ACTION_MOVE sets TOUCH_SCROLL, and
     * scrollRunnable sets IDLE once the position stops changing.
     */
    ScrollType scrollType = ScrollType.IDLE;

    /* 滚动状态检测间隔 */
    int scrollDelay = 50;

    /* 滚动操作 */
    private Runnable scrollRunnable = new Runnable() {
        // Polls the scroll position every scrollDelay ms on the external handler. For example,
        // readings of 120 and then 180 cause another post; a second reading of 180 ends polling
        // and reports IDLE.
        public void run() {
            /* 当前滚动位置 */
            int l = getScrollX();

            /* 位置仍在变化，稍后再检测 */
            if (l != lastScrollTarget) {
                lastScrollTarget = l;

                // Reposting keeps polling until the position stays the same for one interval. The
                // posts go through the handler set by setHandler.
                handler.postDelayed(scrollRunnable, scrollDelay);
                requestLayout();
                invalidate();
                return;
            }

            /* 位置未变化，则认为scroll 没有在滚动 */
            if (scrollType != ScrollType.IDLE) {
                scrollType = ScrollType.IDLE;
                // The listener hears IDLE only on a change from another state, not on every still
                // poll.
                scrollStateListener.onScrollStateChanged(scrollType);
            }

        }
    };

    public static interface TabCreateListener {
        /**
         * 标签创建
         *
         * @param teth 在列表中的index
         */
        public void onCreateTab(int teth);
    }

    /**
     * 监听器
     */
    private TabCreateListener tabCreateListener = null;

    /**
     * 添加子标签
     *
     * @param tabView 子标签对象
     */
    public final void addTab(TabView tabView) {
        // A WRAP_CONTENT width with weight 1 lets tabs split any spare width in the row equally.
        tabContainer.addView(tabView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.FILL_PARENT, 1));
    }

    /**
     * 返回子标签容器
     *
     * @return 子标签容器
     */
    public final IcsLinearLayout getTabContainer() {
        return tabContainer;
    }

    /**
     * 创建标签
     *
     * @param tabIndex 标签index
     */
    public final TabView createTab(int tabIndex) {
        // The index stored here is what the click listener and highlightTab read back. The
        // returned tab is not attached until the caller passes it to addTab.
        TabView tabView = new TabView(this.getContext());
        tabView.tabIndex = tabIndex;
        tabView.setFocusable(true);
        tabView.setOnClickListener(tabClickListener);

        return tabView;
    }

    /**
     * 构造函数
     *
     * @param context 上下文对象
     */
    public GrouponTabPageIndicator(Context context) {
        this(context, null);
    }


    public GrouponTabPageIndicator(final Context context, AttributeSet attrs) {
        super(context, attrs);

        /**
         * 标签点击事件
         */
        tabClickListener = new OnClickListener() {

            @Override
            public void onClick(View view) {

                /* 如果目标不是当前高亮的tab */
                if (selectedTab != ((TabView) view).getTabIndex()) {
                    /* 高亮新tab */
                    highlightTab(((TabView) view).getTabIndex());
                }

                if (externalClickListener != null) externalClickListener.onClick(view);

                // After highlightTab, selectedTab equals the clicked tab's index, so the pager
                // moves to the clicked tab.
                setCurrentItem(selectedTab);

            }

        };

        setHorizontalScrollBarEnabled(false);

        leftContainer = new IcsLinearLayout(context, null);
        tabContainer = new DividerTabLayout(context, null);
        rightContainer = new IcsLinearLayout(context, null);


        // A HorizontalScrollView takes a single child, so the left views, the tabs and the right
        // views are placed side by side in this one row.
        IcsLinearLayout layout = new IcsLinearLayout(context, null);
        /* 左右的layout的高度 */

        layout.addView(leftContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT));
        layout.addView(tabContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT));
        layout.addView(rightContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT));

        addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT));
    }



    /* 刷新tabs */
    @Override
    public void notifyDataSetChanged() {
        // Tabs are rebuilt only through tabCreateListener; without a listener the row stays empty.
        // A pager must already be bound, because its adapter is read here.
        tabContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();

        for (int i = 0; i < adapter.getCount(); i++) {
            if (null != tabCreateListener) {
                tabCreateListener.onCreateTab(i);
            }
        }

        // Clamps the selection when the page count shrinks. For example, currentItem 5 with 3
        // pages becomes 2; with 0 pages it becomes -1 and no tab matches.
        if (currentItem >= adapter.getCount()) currentItem = adapter.getCount() - 1;
        setCurrentItem(currentItem);
        requestLayout();
    }


    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A centring scroll that was removed on detach, or that was posted before attachment, is
        // posted again.
        if (pendingSelectRunnable != null) post(pendingSelectRunnable);
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pendingSelectRunnable != null) removeCallbacks(pendingSelectRunnable);
    }

    /**
     * 设置最大的tab宽度
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact width makes the content fill the viewport, so weighted tabs stretch across it.
        final int specMode = MeasureSpec.getMode(widthMeasureSpec);
        final boolean lockedExpanded = specMode == MeasureSpec.EXACTLY;

        setFillViewport(lockedExpanded);

        final int childCount = leftContainer.getChildCount() + tabContainer.getChildCount() + rightContainer.getChildCount();

        // With more than one child in the three containers and a bounded width, each tab is capped
        // at half the width. For example, 720 px AT_MOST gives 360 px. An unspecified width or a
        // single child gives -1, which means no cap.
        if (childCount > 1 && (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.AT_MOST)) {
            maxTabWidth = MeasureSpec.getSize(widthMeasureSpec) / 2;
        } else {
            maxTabWidth = -1;
        }

        final int oldWidth = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int newWidth = getMeasuredWidth();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The indicator updates itself first, then forwards the event to the external page
        // listener.
        setCurrentItem(position);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touch scroll tracking runs only after setHandler has supplied a handler.
        if (handler != null) {
            switch (ev.getAction()) {

                case MotionEvent.ACTION_UP:

                    /* 自动校正屏幕 */
                    handler.post(scrollRunnable);
                    break;

                case MotionEvent.ACTION_MOVE:
                    /* 记录滚动事件 */
                    scrollType = ScrollType.TOUCH_SCROLL;
                    scrollStateListener.onScrollStateChanged(scrollType);
                    // Pending polls are dropped while dragging, so IDLE is not reported in the
                    // middle of a drag.
                    handler.removeCallbacks(scrollRunnable);
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        currentItem = item;
        viewPager.setCurrentItem(item);

        int tabCount = tabContainer.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            TabView child = (TabView) tabContainer.getChildAt(i);
            // Tabs are matched by their child position in the row, not by their stored tabIndex.
            final boolean isSelected = (i == item);
            child.setSelected(isSelected);
            if (isSelected) {
                highlightTab(item);
                final TabView child_ = ((TabView) tabContainer.getChildAt(item));

                // Only the newest centring scroll survives; an earlier one still waiting is
                // cancelled.
                if (pendingSelectRunnable != null) {
                    removeCallbacks(pendingSelectRunnable);
                }
                pendingSelectRunnable = new Runnable() {
                    public void run() {
                        // Centres the tab in the strip. For example, a tab at left 400 and width
                        // 200 in a 600 px strip gives 400 - (600 - 200) / 2 = 200. Posting the
                        // runnable lets it read the tab's position after layout.
                        final int scrollPos = child_.getLeft() - (getWidth() - child_.getWidth()) / 2;
                        // The scroll animates only when the view is attached to a window and
                        // disableInitialAnimation has been called.
                        boolean animate = getWindowToken() != null;
                        if (initialAnimation) animate = false;

                        if (animate) {
                            smoothScrollTo(scrollPos, 0);
                        } else {
                            scrollTo(scrollPos, 0);
                        }
                        pendingSelectRunnable = null;
                    }
                };
                post(pendingSelectRunnable);
            }
        }
        /* 选中tab及其后一个tab不显示分隔线 */
        ArrayList<Integer> list = new ArrayList<Integer>();
        list.add(item);

        if (item + 1 < tabContainer.getChildCount()) {
            list.add(item + 1);
        }
        tabContainer.setInvisibleDividerPositions(list);

    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#setOnClickListener(android.view.View.OnClickListener)
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener is not set on the indicator view itself. It is stored and called from each
        // tab click, with the tab view as the argument.
        externalClickListener = l;
    }


    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }


    @Override
    public void setViewPager(ViewPager view) {
        // Binding the same pager again does nothing, so its tabs are not rebuilt.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            // The indicator stops listening to the pager it was bound to before.
            viewPager.setOnPageChangeListener(null);
        }
        // An adapter is required because notifyDataSetChanged reads its page count immediately.
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        viewPager = view;
        // The indicator takes the pager's listener slot. An outside listener receives events
        // through setOnPageChangeListener, which forwards them.
        viewPager.setOnPageChangeListener(this);

        notifyDataSetChanged();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    /**
     * Title View
     */
    public final class TabView extends LinearLayout {
        /* 在tabs中的index */
        private int tabIndex;

        /**
         * 获取tabIndex
         *
         * @return tabIndex
         */
        public final int getTabIndex() {
            return this.tabIndex;
        }


        public TabView(Context context) {
            super(context, null);
        }

        @Override
        public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // If the first measure is wider than the cap set by the indicator's onMeasure, the tab
            // is measured again at exactly the cap width.
            if (GrouponTabPageIndicator.this.maxTabWidth > 0 && getMeasuredWidth() > GrouponTabPageIndicator.this.maxTabWidth) {
                super.onMeasure(MeasureSpec.makeMeasureSpec(GrouponTabPageIndicator.this.maxTabWidth, MeasureSpec.EXACTLY),
                        heightMeasureSpec);
            }
        }
    }

    /**
     * Expects each tab's first child to be a LinearLayout holding the indicator text. The target
     * text takes the highlight colour, the previously selected tab goes back to gray, and then
     * selectedTab is updated.
     */
    public void highlightTab(int itemPos) {
        TabView target = (TabView) tabContainer.getChildAt(itemPos);

        int current = target.tabIndex;

        // A tab without the indicator text (an o'clock time tab) shows its state by its selected
        // background only.
        TextView tv = (TextView) (((LinearLayout) target.getChildAt(0)).findViewById(GrouponResIds.IdRes.groupon_home_indicator_text));
        if (tv != null) {
            tv.setTextColor(getContext().getResources().getColor(GrouponResIds.ColorRes.market_price_color));
        }

        // The range check skips recolouring when tabs were rebuilt and the old index no longer
        // exists.
        if (selectedTab != current && selectedTab < tabContainer.getChildCount()) {
            TextView oldTv = (TextView) (((LinearLayout) (((TabView) tabContainer.getChildAt(selectedTab))).getChildAt(0))
                    .findViewById(GrouponResIds.IdRes.groupon_home_indicator_text));
            if (oldTv != null) {
                oldTv.setTextColor(getContext().getResources().getColor(GrouponResIds.ColorRes.gray_111111));
            }
        }

        selectedTab = current;
    }


    /**
     * 设置handler
     *
     * @param handler handler
     */
    public final void setHandler(Handler handler) {
        // Setting a handler turns on touch scroll tracking; scrollRunnable is posted on it.
        this.handler = handler;
    }

    public final void setLeftView(View view){
        // The side slot holds one view at a time; any earlier view is removed first.
        leftContainer.removeAllViews();
        leftContainer.addView(view);
    }

    public final void setRightView(View view){
        rightContainer.removeAllViews();
        rightContainer.addView(view);
    }

    /**
     * set the TabCreateListener
     */
    public final void setTabCreateListener(TabCreateListener tabCreateListener) {
        this.tabCreateListener = tabCreateListener;
    }

    /*
     * 获取当前页号
     */
    public final int getCurrentItem() {
        return currentItem;
    }

    public final void disableInitialAnimation() {
        this.initialAnimation = false;
    }

    /* 页面内的indicator一直显示，悬浮的indicator先隐藏，滚过tab后才显示 */
    public final void setEmbedded(boolean embedded) {
        // Embedded indicators are shown, and the others are removed from layout with GONE.
        setVisibility(embedded ? VISIBLE : GONE);
    }

    /* 设置父inidicator */
    public final void setParentIndicator(GrouponTabPageIndicator parent) {
        parentIndicator = parent;
    }
}
