package com.mivilor.main.app.nativecms.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {
	public CustomViewPager(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	private boolean swipeEnabled = true;

	/**
	 * While swipeEnabled is false, touches are never intercepted and child views get every
	 * gesture. It starts as true.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
		if (this.swipeEnabled) {
			return super.onInterceptTouchEvent(paramMotionEvent);
		}
		return false;
	}

}
