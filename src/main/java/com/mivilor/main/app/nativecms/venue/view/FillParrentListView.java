package com.mivilor.main.app.nativecms.venue.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class FillParrentListView extends  ListView {
	public FillParrentListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FillParrentListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Measures with a very large AT_MOST height so that all items are laid out.
	 * @param widthMeasureSpec
	 * @param heightMeasureSpec
     */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size is shifted down two bits because a MeasureSpec keeps its mode in the top two
		// bits; a larger size would corrupt the mode.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
