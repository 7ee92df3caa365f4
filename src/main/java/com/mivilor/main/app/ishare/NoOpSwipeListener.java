/*
 * Implements SwipeListener with three empty callbacks, so offset, open-state and choice changes
 * are received and ignored.
 */
package com.mivilor.main.app.ishare;

/**
 * No-op implementation of SwipeListener.
 */
public class NoOpSwipeListener implements SwipeListener {
	@Override
	public void onOffsetChanged(int position, float offset) {
	}

	@Override
	public void onOpenChanged(int position, boolean isOpen) {
	}

	@Override
	public void onChoiceChanged(int position, boolean isSwiping) {
	}
}
