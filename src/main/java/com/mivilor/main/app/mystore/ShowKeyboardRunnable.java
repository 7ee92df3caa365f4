/*
 * Focuses the keyword field, moves the cursor to the end of its text and opens the soft keyboard
 * for it.
 */
package com.mivilor.main.app.mystore;

final class ShowKeyboardRunnable implements Runnable {
	final SearchOrderHistoryActivity activity;

	ShowKeyboardRunnable(SearchOrderHistoryActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		this.activity.keywordEditText.requestFocus();
		this.activity.keywordEditText
				.setSelection(this.activity.keywordEditText.getText().length());
		// The field must hold focus for showSoftInput to act on it; flag 2 is
		// InputMethodManager.SHOW_FORCED.
		this.activity.inputMethodManager.showSoftInput(
				this.activity.keywordEditText, 2);
	}
}
