/*
 * Shows the soft keyboard for the search field; initializeView posts it 100 ms after the field
 * requests focus.
 */
package com.mivilor.main.search;

final class KeyboardShowRunnable implements Runnable {
	final TypeKeywordActivity activity;

	KeyboardShowRunnable(TypeKeywordActivity typeKeywordActivity) {
		activity = typeKeywordActivity;
	}

	@Override
	public final void run() {
		activity.imm.showSoftInput(activity.searchEditText, 0);
	}
}
