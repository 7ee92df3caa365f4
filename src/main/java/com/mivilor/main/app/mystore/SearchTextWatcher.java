/*
 * Keeps the search bar in step with the keyword field after every edit. With non-space text it
 * shows the clear button, hides the search icon and its text, and enables the search button;
 * otherwise it reverses all of that. Only afterTextChanged does any work.
 */
package com.mivilor.main.app.mystore;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SearchTextWatcher implements TextWatcher {
	final SearchOrderHistoryActivity activity;

	SearchTextWatcher(SearchOrderHistoryActivity activity) {
		this.activity = activity;
	}

	public final void afterTextChanged(Editable s) {
		// Spaces are removed before the length is measured, so "  " counts as empty and disables
		// search.
		if (this.activity.keywordEditText.getText().toString().replace(" ", "")
				.length() > 0) {
			// 8 is View.GONE. Each view is changed only when its current state differs from the
			// target.
			if (this.activity.clearTextButton.getVisibility() == 8) {
				this.activity.clearTextButton.setVisibility(View.VISIBLE);
			}
			if (this.activity.searchIconImage.getVisibility() == View.VISIBLE) {
				this.activity.searchIconImage.setVisibility(View.GONE);
			}
			if (this.activity.searchIconText.getVisibility() == View.VISIBLE) {
				this.activity.searchIconText.setVisibility(View.GONE);
			}
			if ((!this.activity.searchButton.isEnabled())
					&& (!" ".equals(this.activity.keywordEditText.getText()
							.toString()))) {
				this.activity.searchButton.setEnabled(true);
				// The enabled button uses the darker gray 7e7e7e, and the disabled button uses the
				// lighter gray bbbbbb.
				this.activity.searchButton.setTextColor(this.activity
						.getResources().getColor(
								AppResources.Color2.mystore_textcolor_gray_7e7e7e));
			}
		} else {
			if (this.activity.clearTextButton.getVisibility() == View.VISIBLE) {
				this.activity.clearTextButton.setVisibility(View.GONE);
			}
			if (this.activity.searchIconImage.getVisibility() == View.GONE) {
				this.activity.searchIconImage.setVisibility(View.VISIBLE);
			}
			if (this.activity.searchIconText.getVisibility() == View.GONE) {
				this.activity.searchIconText.setVisibility(View.VISIBLE);
			}
			if (this.activity.searchButton.isEnabled()) {
				this.activity.searchButton.setEnabled(false);
				this.activity.searchButton.setTextColor(this.activity
						.getResources().getColor(
								AppResources.Color2.gray_bbbbbb));
			}
		}
	}

	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}
}
