/*
 * Wraps a view in a RelativeLayout together with its height, side, priority and lock flags, and
 * moves it by rewriting its top margin. The view's layout params must be
 * RelativeLayout.LayoutParams, since the constructor casts them.
 */
package com.mivilor.main.app.search.view;

import android.view.View;
import android.widget.RelativeLayout;

public class SlideBlock {
	int height;
	/**
	 * height is still 0 when this initializer runs, so marginTop starts at 0 until move is called.
	 */
	int marginTop = -height;
	RelativeLayout.LayoutParams layoutParams;
	boolean isTopView;
	int priority;
	View view;
	int orginMarginTop;
	/**
	 * 锁定了的滑块，不能移动
	 */
	boolean locked;
	/**
	 * 表示是否占位
	 */
	boolean display;

	public SlideBlock(View view, int height, boolean isTopView, int priority) {
		this(view, height, isTopView, priority, false);
	}

	/**
	 * 
	 * @param height
	 *            监测view的高度
	 * @param isTopView
	 *            是否是top滑块，false：bottom
	 * @param priority
	 * @param globalLocked
	 *            锁定
	 */
	public SlideBlock(View view, int height, boolean isTopView, int priority,
			boolean globalLocked) {
		this.view = view;
		this.height = height;
		this.isTopView = isTopView;
		this.priority = priority;
		layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
		this.locked = globalLocked;
	}

	public void move(int distance) {
		// Keeps the other margins, stores the new top in marginTop and reassigns the params so the
		// view is laid out again.
		marginTop = distance;

		layoutParams.setMargins(layoutParams.leftMargin, distance,
				layoutParams.rightMargin, layoutParams.bottomMargin);
		view.setLayoutParams(layoutParams);
	}

	/**
	 * Snapshots the current marginTop into orginMarginTop.
	 */
	public void recordOrginTop() {
		orginMarginTop = marginTop;
	}
}
