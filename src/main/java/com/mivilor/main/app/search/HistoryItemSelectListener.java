/*
 * Handles a tap on an auto-complete suggestion: hides the list, splits the entry into keyword and
 * optional numeric id, then opens the search result.
 */
package com.mivilor.main.app.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

final class HistoryItemSelectListener implements AdapterView.OnItemClickListener {
	final SearchHistoryActivity activity;

	HistoryItemSelectListener(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		activity.recommendList.setVisibility(View.GONE);
		String keyword = (String) this.activity.recommendKeywords.get(position);
		// Suggestion entries may carry extra fields separated by "|$"
		String[] parts = null;
		// "abc|$def|$123" splits to ["abc","def","123"], giving keyword "abc" and id "123";
		// "|$def" gives ["","def"] and keyword "def".
		if ((keyword != null) && (keyword.indexOf("|$") != -1)) {
			parts = keyword.split("\\|\\$");
		}

		String numericId = null;
		// split drops trailing empty strings, so "abc|$" yields one part and the raw text "abc|$"
		// is kept as the keyword.
		if ((parts != null) && (parts.length > 1)
				&& (parts[1].length() > 0)) {
			if (!TextUtils.isEmpty(parts[0])) {
				keyword = parts[0];
			} else {
				keyword = parts[1];
			}

			// The third part is used as an id only when it is non-empty and all digits; otherwise
			// the plain keyword search runs.
			if ((parts.length > 2) && (!TextUtils.isEmpty(parts[2]))
					&& (TextUtils.isDigitsOnly(parts[2])))
				numericId = parts[2];
		}

		if (numericId != null) {
			this.activity.openSearchResult(keyword, numericId);
		} else {
			this.activity.openSearchResult(keyword);
		}
	}
}
