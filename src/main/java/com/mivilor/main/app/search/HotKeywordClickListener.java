/*
 * Runs a new product search when a suggested keyword is tapped on the result screen. The keyword
 * is tracked, saved to history and shown as the title, then written into the shared search
 * parameters together with the recommendation counts. The result list is reset and shown before
 * page 1 is requested.
 */
package com.mivilor.main.app.search;

import android.view.View;

import com.mivilor.main.app.search.data.SearchHistory;
import com.mivilor.main.app.search.api.SearchHelper;
import com.mivilor.main.app.search.tracking.SearchTracker;
import com.mivilor.main.app.search.vo.SearchParameterVO;

import java.util.List;

final class HotKeywordClickListener implements View.OnClickListener {
	final SearchResultFragment fragment;
	final List keywords;
	final int position;

	HotKeywordClickListener(SearchResultFragment fragment, List keywords,
			int position) {
		this.fragment = fragment;
		this.keywords = keywords;
		this.position = position;
	}

	@Override
	public void onClick(final View view) {
		// keywords holds strings; position is fixed when the listener is built, so the list must
		// not shrink before the tap.
		String keyword = (String) keywords.get(position);
		SearchTracker.trackResult(String.valueOf(position + 1));
		SearchHistory.saveHistoryKeyword(keyword);

		fragment.getSherlockActivity().getSupportActionBar().setTitle(keyword);
		// The parameter object is read, changed and written back, so later requests see this
		// keyword and its recommendation counts.
		SearchParameterVO vo = SearchHelper.getSearchParameter();
		vo.setKeyword(keyword);
		vo.setRecomnum(SearchResultFragment.recomNum);
		vo.setRecomrtnnum(SearchResultFragment.recomRtnNum);
		SearchHelper.setSearchParameter(vo);
		// The old list and the few-results and recommendation frames are cleared first so stale
		// items don't show while page 1 loads.
		fragment.clearFewResultFrame();
		fragment.resultList.setVisibility(View.VISIBLE);
		fragment.recomListFrame.setVisibility(View.GONE);
		fragment.resultList.reset();
		fragment.showProgress();
		fragment.requestData("searchProductsOnly", 1,
				SearchResourceIds.Id.interface_type_result);
	}

}
