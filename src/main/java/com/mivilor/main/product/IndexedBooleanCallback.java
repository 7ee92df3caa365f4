package com.mivilor.main.product;

/**
 * Told of each over-scroll step of the parallax scroll view; returning true says the step was
 * used (to resize the parallax view) and the normal over-scroll is skipped.
 */
interface IndexedBooleanCallback {
	boolean accept(int deltaY, boolean isTouchEvent);
}
