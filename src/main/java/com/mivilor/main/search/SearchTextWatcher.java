package com.mivilor.main.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Refreshes suggestions on every edit. The tabs show only while the field is empty. On the search
 * history screen each edit asks for keyword suggestions instead.
 */
final class SearchTextWatcher implements TextWatcher {
	final TypeKeywordActivity activity;
	final SearchHistoryActivity historyActivity;

	SearchTextWatcher(TypeKeywordActivity typeKeywordActivity) {
		activity = typeKeywordActivity;
		historyActivity = null;
	}

	SearchTextWatcher(SearchHistoryActivity searchHistoryActivity) {
		activity = null;
		historyActivity = searchHistoryActivity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		if (historyActivity != null) {
			return;
		}
		activity.searchEditText.postInvalidate();
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start,
			int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		if (historyActivity != null) {
			SearchHistoryActivity.requestAutoComplete(historyActivity);
			return;
		}
		activity.tabWidget.setVisibility(TextUtils.isEmpty(s) ? View.VISIBLE
				: View.GONE);
		activity.refreshSuggestions();
	}

}
