/*
 * ViewPager that sizes its height to its tallest page and ignores touch while interceptDisabled is
 * true; nothing in this class changes that field, so pages change only through setCurrentItem.
 */
package com.mivilor.main.app.detail.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WrapContentViewPager extends ViewPager {

	private boolean interceptDisabled = true;

	public WrapContentViewPager(Context context) {
		super(context);
	}

	public WrapContentViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning false lets touches reach the pages instead of being taken as swipes.
		if (interceptDisabled) {
			return false;
		} else {
			return super.onInterceptTouchEvent(ev);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Each child is measured with the pager's width spec and an unbounded height to get
			// its natural height; pages of 300 and 450 px make the pager 450 px tall. Only pages
			// currently added as children count.
			child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED));
			int h = child.getMeasuredHeight();
			if (h > maxHeight)
				maxHeight = h;
		}
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,
				MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (interceptDisabled) {
			return false;
		} else {
			return super.onTouchEvent(event);
		}
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}

	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}

}
