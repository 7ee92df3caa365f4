/*
 * Empties the search box and hides the clear button that started the action.
 */
package com.mivilor.main.app.search;

import android.view.View;

final class ClearTextListener implements View.OnClickListener {
	final SearchHistoryActivity activity;

	ClearTextListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		activity.searchEditText.setText("");
		activity.clearTextButton.setVisibility(View.GONE);
	}
};
