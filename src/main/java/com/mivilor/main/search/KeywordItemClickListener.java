/*
 * Holds one history chip's keyword and its saved SearchParamsVo, and opens SearchResultActivity
 * with both when the chip is tapped. The keyword is re-added to local history before the new
 * screen starts.
 */
package com.mivilor.main.search;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.product.SearchResultActivity;
import com.mivilor.main.product.vo.SearchParamsVo;

/**
 * A history chip: searches again with the stored search parameters and moves the keyword to the
 * front of the history.
 */
final class KeywordItemClickListener implements View.OnClickListener {

	final SearchHistoryActivity activity;
	private final int index;
	private final SearchParamsVo params;
	private final String keyword;

	KeywordItemClickListener(SearchHistoryActivity activity, int index, SearchParamsVo params, String keyword) {
		this.activity = activity;
		this.index = index;
		this.params = params;
		this.keyword = keyword;
	}

	@Override
	public void onClick(View v) {
		// Uses the tapped chip's window token, which belongs to the same window as the search box.
		activity.imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		activity.localSearchHistoryUtil.addKeyword(keyword);
		Intent intent = new Intent(activity, SearchResultActivity.class);
		// The stored parameters are passed unchanged, so the repeated search uses the options the
		// keyword was saved with.
		intent.putExtra("TYPES_INTENT_PARAMS", params);
		intent.putExtra("TYPES_INTENT_KEYWORD", keyword);
		activity.startActivity(intent);
	}
}
