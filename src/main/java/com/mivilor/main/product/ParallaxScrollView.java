/*
 * Scroll view that passes each touch event and each overscroll step to registered callbacks, which
 * drive a parallax effect on one chosen child. The constructors create default handlers bound to
 * this view and post a runnable to run once the view is attached. The handlers join the callback
 * lists only when setParallaxView is called, and computeParallaxRange measures that child once.
 */
package com.mivilor.main.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * 视差滑动效果
 * 
 */
public class ParallaxScrollView extends ScrollView{

	private ArrayList<IndexedBooleanCallback> overScrollListeners = new ArrayList<IndexedBooleanCallback>();
	private ArrayList<TouchCallback> touchListeners = new ArrayList<TouchCallback>();

	View parallaxView;
	int parallaxRange = -1, contentHeight = -1;
	private IndexedBooleanCallback overScrollHandler;
	private TouchCallback touchHandler;

	public ParallaxScrollView(Context context) {
		super(context);
		overScrollHandler = new DefaultOverScrollHandler(this);
		touchHandler = new DefaultTouchHandler(this);
		init();
	}

	public ParallaxScrollView(Context context, AttributeSet attr) {
		super(context, attr);
		overScrollHandler = new DefaultOverScrollHandler(this);
		touchHandler = new DefaultTouchHandler(this);
		init();
	}

	public ParallaxScrollView(Context context, AttributeSet attr, int attrInt) {
		super(context, attr, attrInt);
		overScrollHandler = new DefaultOverScrollHandler(this);
		touchHandler = new DefaultTouchHandler(this);
		init();
	}

	private void init() {
		post(new ParallaxScrollRunnable(this));
	}

	public final void computeParallaxRange() {
		// Measured once, while contentHeight is still -1, so later height changes are ignored. The
		// child must sit inside a LinearLayout, since its params are cast. Example: height 600
		// with margins 100 and 50 gives a range of 450.
		if(contentHeight == -1) {
			contentHeight = parallaxView.getHeight();
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) parallaxView.getLayoutParams();
			parallaxRange = contentHeight - (lp.topMargin+lp.bottomMargin);
		}
	}

	public final void setParallaxView(View view) {
		parallaxView = view;
		// Each call appends the handlers again, so calling it twice makes them run twice per
		// event.
		overScrollListeners.add(overScrollHandler);
		touchListeners.add(touchHandler);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		for (int i = 0; i < touchListeners.size(); ++i)
			touchListeners.get(i).onTouch(event);
		return super.onTouchEvent(event);
	}

	@Override
	protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
			boolean isTouchEvent) {
		boolean scrolledThisTick = false;
		for (int i = 0; i < overScrollListeners.size(); ++i) {
			// Every callback is asked, even after one returns true; any true skips the default
			// overscroll handling for this step.
			if (overScrollListeners.get(i).accept(deltaY, isTouchEvent))
				scrolledThisTick = true;
		}

		return scrolledThisTick ? true : super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY,
				isTouchEvent);
	}

}
