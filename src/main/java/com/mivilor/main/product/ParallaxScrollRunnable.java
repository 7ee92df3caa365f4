package com.mivilor.main.product;

/**
 * Measures the parallax view once the scroll view is laid out, if one has been set.
 */
final class ParallaxScrollRunnable implements Runnable {

	final ParallaxScrollView scrollView;

	ParallaxScrollRunnable(ParallaxScrollView scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public void run() {
		if (scrollView.parallaxView != null) {
			scrollView.computeParallaxRange();
		}
	}
}
