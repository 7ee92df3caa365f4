/*
 * A GridView that measures its height with an AT_MOST spec of Integer.MAX_VALUE >> 2, so it
 * reports the full height of all its rows.
 */
package com.mivilor.main.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {
	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		//按最大高度测量，使所有行都显示出来
		int measureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		// The shift keeps the size within the bits MeasureSpec reserves for size, since its top
		// two bits hold the mode.
		super.onMeasure(widthMeasureSpec, measureSpec);
	}
	
}
