/*
 * Keeps the search bar in step with the typed text and drives auto-complete. On each change the
 * keyword is stored in the shared search parameters and, if it is non-empty, suggestions are
 * requested. After the change, the clear button, the placeholder icon and text and the search
 * button's enabled state and colour are switched to match whether the box holds text.
 */
package com.mivilor.main.app.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.mivilor.main.app.search.api.SearchHelper;
import com.mivilor.main.app.search.vo.SearchParameterVO;

final class KeywordTextWatcher implements TextWatcher {
	final SearchHistoryActivity activity;

	KeywordTextWatcher(SearchHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Each visibility check only changes a view when it is in the opposite state, so repeated
		// keystrokes make no redundant calls.
		if (activity.searchEditText.getText().toString().length() > 0) {
			if (activity.clearTextButton.getVisibility() == View.GONE) {
				activity.clearTextButton.setVisibility(View.VISIBLE);
			}
			if (activity.searchBarIcon.getVisibility() == View.VISIBLE) {
				activity.searchBarIcon.setVisibility(View.GONE);
			}
			if (activity.searchBarIconText.getVisibility() == View.VISIBLE) {
				activity.searchBarIconText.setVisibility(View.GONE);
			}
			if (!activity.searchButton.isEnabled()) {
				activity.searchButton.setEnabled(true);
				// The enabled button gets the darker grey; the disabled one below gets the lighter
				// grey.
				activity.searchButton.setTextColor(activity.getResources().getColor(red.gray_7e7e7e));
			}
		} else {
			if (activity.clearTextButton.getVisibility() == View.VISIBLE) {
				activity.clearTextButton.setVisibility(View.GONE);
			}
			if (activity.searchBarIcon.getVisibility() == View.GONE) {
				activity.searchBarIcon.setVisibility(View.VISIBLE);
			}
			if (activity.searchBarIconText.getVisibility() == View.GONE) {
				activity.searchBarIconText.setVisibility(View.VISIBLE);
			}
			if (activity.searchButton.isEnabled()) {
				activity.searchButton.setEnabled(false);
				activity.searchButton.setTextColor(activity.getResources().getColor(red.gray_bbbbbb));
			}
			// Emptying the box also drops old suggestions so the list doesn't show entries for
			// text that is gone.
			activity.recommendKeywords.clear();
			activity.recommendAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
		// onTextChanged runs before afterTextChanged, so the parameter already holds the new text
		// when the views are updated.
		SearchParameterVO vo = SearchHelper.getSearchParameter();
		vo.setKeyword(activity.searchEditText.getText().toString());
		SearchHelper.setSearchParameter(vo);
		if (!TextUtils.isEmpty(vo.getKeyword())) {
			activity.requestData("getAutoCompleteKeyword", SearchResourceIds.Id.interface_type_autoComplete);
		}
	}
}
