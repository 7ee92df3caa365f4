/*
 * Sizes the pager to the current page's content instead of the tallest page. The current
 * fragment's view is measured with an unspecified height. That height is raised to a floor that
 * fills the screen below the indicator, then passed to ViewPager as an exact spec. The casts need
 * a BrandTabPagerAdapter adapter and a BrandGrouponDetailActivity context.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.mivilor.main.app.groupon.view.GrouponTabPageIndicator;
import com.mivilor.main.core.util.DensityUtil;

/**
 * 按当前页内容测量高度的ViewPager
 */
public class BrandDetailViewPager extends ViewPager {

	private int decorHeight=0;
	private GrouponTabPageIndicator pageIndicator;
	
	/**
	 * pageIndicator之下最小高度
	 */
	private int minHeight=0;
			

	public BrandDetailViewPager(Context context) {
		super(context);
	}

	public BrandDetailViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public final void setPageIndicator(GrouponTabPageIndicator pageIndicator) {
		this.pageIndicator = pageIndicator;
		// Window height is read once, here, so this must run after layout; a height of 0 makes the
		// floor negative and turns it off.
		decorHeight=((BrandGrouponDetailActivity)this.getContext()).getWindow().getDecorView().getHeight();
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		//based on the current item
		
		View child = ((BrandTabPagerAdapter)this.getAdapter()).getFragment(this.getCurrentItem()).getView();
		if (null!= child) {
			  child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
			  MeasureSpec.UNSPECIFIED));
			  // From here on heightMeasureSpec holds a plain pixel height, not a packed spec,
			  // until it is rebuilt below.
			  heightMeasureSpec = child.getMeasuredHeight(); 
		} else {
			heightMeasureSpec = 0;
		}

		if (pageIndicator != null) {
			int loc[] = new int[2];
			pageIndicator.getLocationOnScreen(loc);
			// E.g. window 1920px, indicator top at 600px, 32dp at density 3 = 96px: floor = 1920 -
			// 600 - 96 = 1224px.
			minHeight=decorHeight - loc[1] - DensityUtil.dip2px(this.getContext(), 32.0F);
		}

		if (heightMeasureSpec < minHeight) {
			heightMeasureSpec = minHeight;
		}
		int heightMS = MeasureSpec.makeMeasureSpec(heightMeasureSpec,
				MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, heightMS);
	}
	
	
	
}
