/*
 * ViewPager that can be frozen so its scrollTo calls are ignored, and that lets a TouchImageView
 * child decide horizontal scrolling on older platforms.
 */
package com.mivilor.main.app.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

@SuppressLint("NewApi")
public class MyViewPager extends ViewPager {
	private boolean scrollEnabled = true;

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyViewPager(Context context) {
		super(context);
	}

	public final void setScrollEnabled(boolean scrollEnabled) {
		this.scrollEnabled = scrollEnabled;
	}

	// Below API 14 the TouchImageView itself decides whether it can still scroll horizontally
	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			if (v instanceof TouchImageView) {
				// The sign is flipped because dx is the drag delta, which runs opposite to the
				// direction canScrollHorizontally takes.
				return ((TouchImageView) v).canScrollHorizontally(-dx);
			}
		}
		return super.canScroll(v, checkV, dx, x, y);
	}

	@Override
	public void scrollTo(int x, int y) {
		// While disabled, every scrollTo is dropped, so the pager stays at its current offset.
		if (scrollEnabled) {
			super.scrollTo(x, y);
		}
	}
}
