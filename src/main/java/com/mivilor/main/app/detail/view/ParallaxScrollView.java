/*
 * A ScrollView that passes touch and scroll events to registered callbacks before the built-in
 * handling, and records the parallax child's height the first time it is measured. Construction
 * posts a ParallaxResetTask to the message queue, and overScrollBy skips the built-in over-scroll
 * when any scroll callback claims the movement.
 */
package com.mivilor.main.app.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class ParallaxScrollView extends ScrollView {

	View parallaxView;
	private ArrayList<ScrollCallback> overScrollListeners = new ArrayList<ScrollCallback>();
	private ArrayList<TouchCallback> touchListeners = new ArrayList<TouchCallback>();
	// 视差视图去掉上下边距后的高度
	int parallaxDistance = -1;
	// 视差视图的原始高度
	int viewHeight = -1;

	public ParallaxScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initParallax();
	}

	public ParallaxScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initParallax();
	}

	// 响应 Scroll 状态
	private ScrollCallback overScrollListener = new ParallaxScrollListener(this);
	// 响应 Touch 动作
	private TouchCallback touchListener = new ParallaxTouchListener(this);

	private void initParallax() {
		// Posting defers the task so it does not run inside the constructor.
		post(new ParallaxResetTask(this));
	}

	/**
	 * 首次调用时记录视差视图的高度
	 */
	public final void measureParallax() {
		// -1 means not yet measured, so later calls keep the first height. parallaxView must be
		// set and sit in a LinearLayout, or the cast fails; height 300 with margins 20 and 10
		// gives 270.
		if (this.viewHeight == -1) {
			this.viewHeight = this.parallaxView.getHeight();
			// 获取 parallaxView 的 layoutparams
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.parallaxView.getLayoutParams();
			// 原始高度减去上下边距
			this.parallaxDistance = this.viewHeight - params.bottomMargin - params.topMargin;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Callback results are ignored; only the superclass result is returned.
		for (int i = 0; i < this.touchListeners.size(); i++) {
			// 使用自定义的touch对象进行处理
			this.touchListeners.get(i).onTouch(ev);
		}
		return super.onTouchEvent(ev);
	}

	@Override
	protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
		boolean overScroll = false;
		for (int i = 0; i < this.overScrollListeners.size(); i++) {
			// Every callback runs even after one returns true. If any returns true, the superclass
			// call is skipped.
			boolean isOverScroll = this.overScrollListeners.get(i).onScroll(deltaY, isTouchEvent);
			overScroll = isOverScroll || overScroll;
		}

		if (!overScroll)
			overScroll = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

		return overScroll;
	}
}
