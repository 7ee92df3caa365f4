/*
 * Set as the touch-intercept listener of the list's root layout: it hides the soft keyboard using
 * the layout's window token, then takes focus off the search field if it has it.
 */
package com.mivilor.main.search;

import com.mivilor.main.view.SearchRootLayout;

final class KeyboardHideRunnable implements Runnable {
	final TypeKeywordActivity activity;
	final SearchRootLayout layout;

	KeyboardHideRunnable(TypeKeywordActivity typeKeywordActivity,
			SearchRootLayout searchRootLayout) {
		activity = typeKeywordActivity;
		layout = searchRootLayout;
	}

	@Override
	public final void run() {
		activity.imm.hideSoftInputFromWindow(layout.getWindowToken(), 0);
		if (activity.searchEditText.isFocused()) {
			activity.searchEditText.clearFocus();
		}
	}
}
