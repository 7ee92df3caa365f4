/*
 * Holds a ViewPager whose touch handling is switched off. touchEnabled is private and only ever
 * set to false, so both touch methods return false without calling the pager's own handling, and
 * pages change from code rather than from swipes.
 */
package com.mivilor.main.app.exclusivePrice;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VipPriceViewPager extends ViewPager {
	private boolean touchEnabled = false;
	
	public VipPriceViewPager(Context context) {
		super(context);
	}
	
	public VipPriceViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public final void disableTouch() {
		touchEnabled = false;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (touchEnabled) {
			return super.onInterceptTouchEvent(event);
		} else {
			return false;
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (touchEnabled) {
			return super.onTouchEvent(event);
		} else {
			return false;
		}
	}
	
	/**
	 * scrollTo and both setCurrentItem overloads only pass through to ViewPager.
	 */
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
