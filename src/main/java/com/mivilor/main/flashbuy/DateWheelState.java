package com.mivilor.main.flashbuy;

/**
 * The date wheel of one delivery row: while it scrolls, its changes don't refill the period wheel;
 * the end of the scroll does, once.
 */
final class DateWheelState {
	final FlashOrderActivity activity;
	boolean scrolling;

	DateWheelState(FlashOrderActivity activity, byte scrolling) {
		this.activity = activity;
		this.scrolling = scrolling != 0;
	}
}
