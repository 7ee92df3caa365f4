/*
 * When the voice-result popup closes, puts the search field back to type 0 (it is set to 1 while
 * the popup shows) and redraws it.
 */
package com.mivilor.main.search;

import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
	final TypeKeywordActivity activity;

	PopupDismissListener(TypeKeywordActivity typeKeywordActivity) {
		activity = typeKeywordActivity;
	}

	@Override
	public final void onDismiss() {
		activity.searchEditText.setType(0);
		activity.searchEditText.postInvalidate();
	}
}
