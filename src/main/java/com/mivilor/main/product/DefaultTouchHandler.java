/*
 * Acts only when the finger lifts, and only when the parallax view is taller than contentHeight,
 * where -1 marks a height not yet measured. The same object serves as the animator's update
 * listener, writing each animated height into the view's layout params.
 */
package com.mivilor.main.product;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

/**
 * When the finger lifts, a stretched parallax view springs back to its measured height in 300 ms.
 */
final class DefaultTouchHandler implements TouchCallback, ValueAnimator.AnimatorUpdateListener {

	final ParallaxScrollView scrollView;

	DefaultTouchHandler(ParallaxScrollView scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public void onTouch(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && scrollView.parallaxView != null
				&& scrollView.contentHeight != -1
				&& scrollView.parallaxView.getHeight() > scrollView.contentHeight) {
			ValueAnimator animator = ValueAnimator.ofInt(scrollView.parallaxView.getHeight(), scrollView.contentHeight);
			animator.setDuration(300);
			animator.addUpdateListener(this);
			animator.start();
		}
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The layout params are changed in place, so requestLayout is needed for the new height to
		// take effect.
		scrollView.parallaxView.getLayoutParams().height = (Integer) animation.getAnimatedValue();
		scrollView.parallaxView.requestLayout();
	}
}
