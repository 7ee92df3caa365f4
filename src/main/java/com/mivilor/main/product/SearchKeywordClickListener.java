package com.mivilor.main.product;

import android.content.Intent;
import android.view.View;

/**
 * A recommended keyword under a search with few results: searches it (the text before "|$", or
 * the category name after it when the text is empty).
 */
final class SearchKeywordClickListener implements View.OnClickListener {

	final SearchResultActivity activity;
	private final int index;
	private final java.util.List<String> keywords;

	SearchKeywordClickListener(SearchResultActivity activity, int index, java.util.List<String> keywords) {
		this.activity = activity;
		this.index = index;
		this.keywords = keywords;
	}

	@Override
	public void onClick(View v) {
		String keyword = keywords.get(index);
		if (keyword != null && keyword.indexOf("|$") != -1) {
			String[] parts = keyword.split("\\|\\$");
			keyword = parts.length > 1 && parts[0].length() == 0 ? parts[1] : parts[0];
		}
		activity.localSearchHistoryUtil.addKeyword(keyword);
		Intent intent = new Intent(activity, SearchResultActivity.class);
		intent.putExtra("TYPES_INTENT_KEYWORD", keyword);
		activity.startActivity(intent);
	}
}
