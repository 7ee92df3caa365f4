/*
 * A horizontally scrolling tab bar that mirrors a ViewPager's pages. setViewPager registers this
 * view as the pager's page change listener and calls notifyDataSetChanged, which builds one tab
 * per adapter page inside the middle of three strips. Every selection, whether from a tab click, a
 * page swipe or a direct call, goes through setCurrentItem, which syncs the pager, tab selection,
 * text colours and hidden dividers, then posts a scroll that centres the chosen tab. Page events
 * are forwarded to an optional listener. When a Handler has been set, touch events also drive a
 * small polling loop that reports IDLE, TOUCH_SCROLL or FLING to scrollStateListener.
 */
package com.mivilor.main.app.cart.view;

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
import com.mivilor.main.app.cart.CartResources;
import com.mivilor.main.component.view.PageIndicator;

import java.util.ArrayList;

/**
 * 购物车TAB
 *
 */
public class CartTabPageIndicator extends HorizontalScrollView implements PageIndicator {
    private static final CharSequence EMPTY_TITLE = "";

    /**
     * Holds the latest centring scroll so it can be cancelled when a newer selection replaces it,
     * reposted on attach, or removed on detach; it resets to null after it runs.
     */
    Runnable pendingScroll;

    /**
     * Stored instead of being passed to View, so clicks on the indicator itself register no
     * listener; tabs use defaultClickListener instead.
     */
    View.OnClickListener tabClickListener;

    private final IcsLinearLayout tabStrip;
    private final IcsLinearLayout leftTabs;
    private final IcsLinearLayout rightTabs;

    private final int MAX_VISIBLE_COUNT = 4;

    /**
     * Holds half of the bounded width when there is more than one tab, or -1 for no cap;
     * TabView.onMeasure reads it.
     */
    private int maxTabWidth;
    private int selectedIndex;
    private boolean animate = true;

    private ViewPager.OnPageChangeListener pageChangeListener;
    private ViewPager viewPager;

    public CartTabPageIndicator(Context context, AttributeSet attrs) {
	super(context, attrs);

	setHorizontalScrollBarEnabled(false);
	leftTabs = new IcsLinearLayout(context, null);
	tabStrip = new IcsLinearLayout(context, null);
	rightTabs = new IcsLinearLayout(context, null);

	// The wrapper keeps the left strip, tab strip and right strip in that order, because a
	// HorizontalScrollView may have only a single direct child.
	IcsLinearLayout wrapper = new IcsLinearLayout(context, null);
	wrapper.addView(leftTabs, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	wrapper.addView(tabStrip, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	wrapper.addView(rightTabs, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	addView(wrapper, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

    }
    
    @Override
    public void notifyDataSetChanged() {
	    // Only the middle strip is rebuilt. viewPager must already be bound, because its adapter
	    // is read straight away; each tab gets a weight of 1, and a null page title shows as an
	    // empty string.
	    tabStrip.removeAllViews();
	    PagerAdapter adapter = viewPager.getAdapter();
	    final int count = adapter.getCount();
	    for (int i = 0; i < count; i++) {
		CharSequence title = adapter.getPageTitle(i);
		TabView tabView = new TabView();
		tabView.setFocusable(true);
		tabView.setOnClickListener(defaultClickListener);
		View tab = View.inflate(getContext(), CartResources.LayoutRes.cart_indicator_tab, null);
		((TextView) tab.findViewById(CartResources.IdRes.cart_indicator_text)).setText(title == null ? EMPTY_TITLE : title);
		tabView.addView(tab);
		tabStrip.addView(tabView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
	    }

	    // Pulls the saved selection back inside the new tab count; for example, index 5 with 3
	    // pages becomes 2.
	    if(selectedIndex > count) {
		selectedIndex = count - 1;
	    }
	    setCurrentItem(selectedIndex);
	    requestLayout();
	}

    @Override
    public void onAttachedToWindow() {
	super.onAttachedToWindow();
	// A centring scroll that was pending when the view was detached is posted again here, and
	// detaching removes it so it does not run while the view is off-window.
	if (pendingScroll != null) {
	    post(pendingScroll);
	}
    }

    @Override
    public void onDetachedFromWindow() {
	super.onDetachedFromWindow();
	if (pendingScroll != null) {
	    removeCallbacks(pendingScroll);
	}
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	// An exact width makes the content fill the viewport, so the weighted tabs stretch when they
	// are narrower than the bar.
	boolean lockedExpanded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
	setFillViewport(lockedExpanded);

	final int childCount = leftTabs.getChildCount() + tabStrip.getChildCount() + rightTabs.getChildCount();
	// For example, an exact or at-most width of 720 with three tabs caps each tab at 360 px.
	if (childCount > 1
		&& (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY || MeasureSpec
			.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST)) {
	    maxTabWidth = MeasureSpec.getSize(widthMeasureSpec) / 2;
	} else {
	    maxTabWidth = -1;
	}

	// The width before and after measuring is compared so that a resize can recentre the selected
	// tab.
	final int oldWidth = getMeasuredWidth();
	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	final int newWidth = getMeasuredWidth();

	if (lockedExpanded && oldWidth != newWidth) {
	    // Recenter the tab display if we're at a new (scrollable) size.
	    setCurrentItem(selectedIndex);
	}
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
	if (pageChangeListener != null) {
	    pageChangeListener.onPageScrollStateChanged(arg0);
	}
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
	if (pageChangeListener != null) {
	    pageChangeListener.onPageScrolled(arg0, arg1, arg2);
	}
    }

    @Override
    public void onPageSelected(int position) {
	setCurrentItem(position);
	if (pageChangeListener != null) {
	    pageChangeListener.onPageSelected(position);
	}
    }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Scroll tracking runs only when handler is set: a move reports TOUCH_SCROLL and stops any
		// polling, and a release starts polling to detect a fling and its end.
		if(handler != null) {
		switch(event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			scrollType = ScrollType.TOUCH_SCROLL;

			scrollStateListener.onScrollStateChanged(scrollType);
			handler.removeCallbacks(idleScrollRunnable);
			break;
		case MotionEvent.ACTION_UP:
			handler.post(idleScrollRunnable);
			break;
		default:
			break;
		}
		}
		return super.onTouchEvent(event);
	}
    
    public interface ScrollStateListener {
    	public void onScrollStateChanged(ScrollType scrollType);
    }
    
    public static enum ScrollType {
    	IDLE, TOUCH_SCROLL, FLING
    }
	
	ScrollStateListener scrollStateListener = new TabScrollStateListener(this);
	/**
	 * The far-off starting value makes the first poll after a release report FLING, because the
	 * gap is at least 10; later polls compare against the previous sample.
	 */
	int lastScrollPosition = -9999999;
	ScrollType scrollType = ScrollType.IDLE;
	/**
	 * Sets the polling delay in milliseconds between scroll samples.
	 */
	int scrollDelay = 50;
    // 滚动停止检测
    private Runnable idleScrollRunnable = new Runnable() {
    	
    	// If scrollX moved less than 10 px since the last sample, the loop reports IDLE and stops;
    	// otherwise it reports FLING, saves the sample and polls again after scrollDelay, for
    	// example 300 then 305 ends the loop.
    	public void run() {
    		int currentScroll = getScrollX();
    		if(Math.abs(currentScroll - lastScrollPosition) < 10) {
    			
    			scrollType = ScrollType.IDLE;

    			scrollStateListener.onScrollStateChanged(scrollType);
    		} else {

    			scrollType = ScrollType.FLING;
    			
    			scrollStateListener.onScrollStateChanged(scrollType);
    			lastScrollPosition = currentScroll;
    			handler.postDelayed(this, scrollDelay);
    		}
    	}
    };
    private OnTabChangeListener tabChangeListener = null;
    private OnTabSelectedListener tabSelectedListener = null;
    Handler handler;
    
    CartTabPageIndicator pendingIndicator = null;
    
    @Override
    public void setCurrentItem(int item) {
    	// A ViewPager must be bound first. Changing the pager's page may call back onPageSelected,
    	// which re-enters this method with the same index.
    	if (viewPager == null) {
    	    throw new IllegalStateException("ViewPager has not been bound.");
    	}
    	selectedIndex = item;
    	viewPager.setCurrentItem(item);

    	final IcsLinearLayout tabStrip = this.tabStrip;
    	final int tabCount = tabStrip.getChildCount();
    	for (int i = 0; i < tabCount; i++) {
    		TabView child = (TabView) tabStrip.getChildAt(i);
    		// Tab indices are assigned here, so getTabIndex is correct only after setCurrentItem
    		// has run since the last rebuild.
    		child.tabIndex = i;
    		boolean isSelected = (i == item);
    		child.setSelected(isSelected);
    		if (isSelected) {
    			// 选中后的操作
    			TabView parent = (TabView) tabStrip.getChildAt(item);
    			int position = parent.getTabIndex();
    			LinearLayout parentView = (LinearLayout) parent.getChildAt(0);
    			
    			// The selected tab's text gets the highlight colour, and the previously selected
    			// tab, tracked in previousIndex starting from 0, goes back to grey.
    			TextView parentTextView = (TextView) parentView.findViewById(CartResources.id.cart_indicator_text);
    			parentTextView.setTextColor(getContext().getResources().getColor(CartResources.color.cart_indicator_market_price_color));
    			
    			if(previousIndex != position) {
    				LinearLayout tempParentView = (LinearLayout) ((TabView) tabStrip.getChildAt(previousIndex)).getChildAt(0);
    				TextView tmpTextView = (TextView) tempParentView.findViewById(CartResources.id.cart_indicator_text);
    				tmpTextView.setTextColor(getContext().getResources().getColor(CartResources.color.cart_indicator_gray_111111));
    			}
    			previousIndex = position;

    			child = (TabView) tabStrip.getChildAt(item);
    			// An earlier centring scroll that has not run yet is cancelled, so only the newest
    			// selection scrolls.
    			if (pendingScroll != null) {
    				removeCallbacks(pendingScroll);
    			}
    			pendingScroll = new TabScrollRunnable(child);
    			post(pendingScroll);
    		}
    		
    	}
    	
    	// Dividers at the selected position and the one after it are hidden; for example, item 1
    	// of 4 gives {1, 2}, and the last tab gives only its own index.
    	ArrayList<Integer> ids = new ArrayList<Integer>();
    	ids.add(item);
    	if(item + 1< tabCount) {
    		ids.add(item + 1);
    	}
    	
    	tabStrip.setInvisibleDividerPositions(ids);
    }

	private class TabScrollRunnable implements Runnable {
		private final TabView child;

		private TabScrollRunnable(TabView child) {
			this.child = child;
		}

		@Override
		public void run() {
			// Centres the tab: its left edge minus half the free space; for example, left 400, tab
			// width 200 and bar width 720 give 400 - 260 = 140.
			final int scrollPos = child.getLeft() - (getWidth() - child.getWidth()) / 2;
			smoothScrollTo(scrollPos, 0);
			pendingScroll = null;
		}
	}
    
    
    /** 
     * 上一个选中的item
     */
    private int previousIndex = 0;


    public interface OnTabChangeListener {

    }

    public interface OnTabSelectedListener {

    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
	tabClickListener = listener;
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
	pageChangeListener = listener;
    }

    @Override
    public void setViewPager(ViewPager view) {
	// Binding the same pager again does nothing. A different pager gets the old pager's listener
	// removed, must have an adapter, and then has its tabs rebuilt.
	if (this.viewPager == view) {
	    return;
	}
	if (this.viewPager != null) {
	    this.viewPager.setOnPageChangeListener(null);
	}
	PagerAdapter adapter = view.getAdapter();
	if (adapter == null) {
	    throw new IllegalStateException("ViewPager does not have adapter instance.");
	}
	viewPager = view;
	viewPager.setOnPageChangeListener(this);
	notifyDataSetChanged();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
	// The initial position is applied after the tabs are rebuilt, so the selection styling has
	// tabs to act on.
	setViewPager(view);
	setCurrentItem(initialPosition);
    }

    /**
     * Every tab gets this same listener, created with the indicator.
     */
    private OnClickListener defaultClickListener = new TabClickListener(this);
    
    /**
     * Created only by the indicator, and keeps a reference to it so onMeasure can read
     * maxTabWidth.
     */
    public final class TabView extends LinearLayout {
    	protected TabView() {
    		super(CartTabPageIndicator.this.getContext());
    		indicator = CartTabPageIndicator.this;
    	}
    	
    	private int tabIndex; 
    	public final int getTabIndex() {
    		return tabIndex;
    	}

	    CartTabPageIndicator indicator;

	    /**
	     * Measures once at natural width, and if that is wider than a positive cap, measures again
	     * at exactly the cap; for example, natural 400 with a cap of 360 gives 360.
	     */
	    @Override
	    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (indicator.maxTabWidth > 0 && getMeasuredWidth() > indicator.maxTabWidth) {
		    super.onMeasure(MeasureSpec.makeMeasureSpec(indicator.maxTabWidth, MeasureSpec.EXACTLY),
			    heightMeasureSpec);
		}
	    }
    }

}
