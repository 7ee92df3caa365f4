/*
 * A ViewPager whose page swipes can be switched off: while swipeEnabled is false it never
 * intercepts touches, which leaves them to the child views.
 */
package com.mivilor.main.app.nativecms.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {
	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private boolean swipeEnabled = true;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (this.swipeEnabled) {
			return super.onInterceptTouchEvent(ev);
		}
		return false;
	}

}
