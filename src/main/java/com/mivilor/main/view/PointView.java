/*
 * Draws one dot of the gallery's position indicator; CouponScrollView recolors it through
 * setPointColor to mark the current item.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

class PointView extends View {
	private Paint mPaint = new Paint();
	final CouponScrollView scrollView;

	public PointView(CouponScrollView couponScrollView,Context context) {
		this(couponScrollView,context, null);
	}

	public PointView(CouponScrollView couponScrollView,Context context, AttributeSet attrs) {
		super(context, attrs);
		this.scrollView = couponScrollView;
		mPaint.setColor(Color.parseColor("#bebebe"));
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		// The circle has a fixed radius of 4 pixels, centred in the measured size, which fits the
		// 10 by 10 layout the scroll view gives each dot.
		canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, 4,
				mPaint);
	}

	public void setPointColor(int color) {
		mPaint.setColor(color);
		invalidate();
	}
}
