package com.mivilor.main.product;

/**
 * Pulling down past the top stretches the parallax view up to parallaxRange (half the pull);
 * scrolling back shrinks it to its measured height before the content scrolls.
 */
final class DefaultOverScrollHandler implements IndexedBooleanCallback {

	final ParallaxScrollView scrollView;

	DefaultOverScrollHandler(ParallaxScrollView scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public boolean accept(int deltaY, boolean isTouchEvent) {
		if (scrollView.parallaxView == null || scrollView.contentHeight == -1) {
			return false;
		}
		int height = scrollView.parallaxView.getHeight();
		if (height <= scrollView.parallaxRange && isTouchEvent) {
			if (deltaY < 0) {
				int expanded = height - deltaY / 2;
				if (expanded >= scrollView.contentHeight) {
					scrollView.parallaxView.getLayoutParams().height = Math.min(expanded, scrollView.parallaxRange);
					scrollView.parallaxView.requestLayout();
				}
			} else if (height > scrollView.contentHeight) {
				scrollView.parallaxView.getLayoutParams().height = Math.max(height - deltaY, scrollView.contentHeight);
				scrollView.parallaxView.requestLayout();
				return true;
			}
		}
		return false;
	}
}
