/*
 * A ListView that draws an extra header view on top of its rows, after the normal child drawing.
 * The header is inflated in setAdapter, measured along with the list and laid out at the top.
 * moveTitle shifts the header upward while the first visible row's bottom edge is above the
 * header's height, and updateTitle rewrites its two text fields. moveTitle and updateTitle both
 * expect setAdapter to have run, so that the header exists.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.R;

public class TitledListView extends ListView {

	private View mTitle;

	public TitledListView(Context context) {
		super(context);
	}

	public TitledListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TitledListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (mTitle != null) {
			// Drawn after super.dispatchDraw so it sits above the rows; it was inflated without
			// being attached, so the list never lays it out or draws it by itself.
			drawChild(canvas, mTitle, getDrawingTime());
		}
	}

	public void moveTitle() {
		View firstChild = getChildAt(0);
		if (firstChild != null) {
			int bottom = firstChild.getBottom();
			int titleHeight = mTitle.getMeasuredHeight();
			// Example: with a 40 px header and the first row's bottom at 25 px, top is -15 and the
			// header is pushed up; once the row's bottom is at 40 or more, top stays 0.
			int top = bottom < titleHeight ? bottom - titleHeight : 0;
			mTitle.layout(0, top, mTitle.getMeasuredWidth(), top
					+ mTitle.getMeasuredHeight());
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (mTitle != null) {
			mTitle.layout(0, 0, mTitle.getMeasuredWidth(),
					mTitle.getMeasuredHeight());
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (mTitle != null) {
			measureChild(mTitle, widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		mTitle = LayoutInflater.from(getContext()).inflate(
				R.layout.order_product_detail_title, this, false);
		super.setAdapter(adapter);
	}

	public void updateTitle(int packageIndex, String title) {
		if (title != null) {
			TextView titleView1 = (TextView) mTitle
					.findViewById(R.id.package_index_textview);
			TextView titleView2 = (TextView) mTitle
					.findViewById(R.id.delivery_method_textview);
			// Shown one-based after the fixed label, so packageIndex 0 appears as 1.
			titleView1.setText("包裹" + (packageIndex + 1));
			titleView2.setText(title);
		}
		// The header is laid out at the top again even when title is null, which also undoes any
		// offset set by moveTitle.
		mTitle.layout(0, 0, mTitle.getMeasuredWidth(),
				mTitle.getMeasuredHeight());
	}
}
