/*
 * Clear button of the order search box: it empties the keyword field and hides the button itself,
 * since nothing is left to clear.
 */
package com.mivilor.main.app.mystore;

import android.view.View;

final class ClearSearchClickListener implements View.OnClickListener {
	final SearchOrderHistoryActivity activity;

	ClearSearchClickListener(SearchOrderHistoryActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		this.activity.keywordEditText.setText("");
		this.activity.clearTextButton.setVisibility(View.GONE);
	}
}
