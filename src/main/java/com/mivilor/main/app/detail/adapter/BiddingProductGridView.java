package com.mivilor.main.app.detail.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid that always reports the height of all its rows instead of scrolling them.
 */
public class BiddingProductGridView extends GridView {

	/**
	 * Creates a {@link BiddingProductGridView}.
	 * 
	 * @param context
	 */
	public BiddingProductGridView(Context context) {
		super(context);
	}

	/**
	 * Creates a {@link BiddingProductGridView} from XML attributes.
	 * 
	 * @param context
	 * @param attrs
	 */
	public BiddingProductGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Measure with a practically unbounded height so that every row is laid out.
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MAX_VALUE >> 2 keeps the size inside MeasureSpec's 30-bit size field; the top two bits
		// hold the mode.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
