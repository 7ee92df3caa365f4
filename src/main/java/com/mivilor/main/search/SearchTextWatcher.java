package com.mivilor.main.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Refreshes suggestions on every edit. The tabs show only while the field is empty.
 */
final class SearchTextWatcher implements TextWatcher {
	final TypeKeywordActivity activity;

	SearchTextWatcher(TypeKeywordActivity typekeywordactivity) {
		activity = typekeywordactivity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		activity.searchEditText.postInvalidate();
	}

	@Override
	public final void beforeTextChanged(CharSequence charsequence, int i,
			int j, int k) {
	}

	@Override
	public final void onTextChanged(CharSequence charsequence, int i, int j,
			int k) {
		activity.tabWidget.setVisibility(TextUtils.isEmpty(charsequence) ? View.VISIBLE
				: View.GONE);
		activity.refreshSuggestions();
	}

}
