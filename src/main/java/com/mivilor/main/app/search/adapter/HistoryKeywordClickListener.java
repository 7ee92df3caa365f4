/*
 * Runs a new search from a history keyword row of RecommendAdapter. The click is tracked with the
 * one-based position and the list size, and the keyword is saved to history and written into the
 * fragment's search parameters. The fragment then resets, redraws its header and requests data.
 */
package com.mivilor.main.app.search.adapter;

import android.view.View;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.helper.SearchHistory;
import com.mivilor.main.app.search.vo.SearchParameterVO;

/**
 * click listener
 */
final class HistoryKeywordClickListener implements View.OnClickListener {

    final RecommendAdapter outer;
    final int position;

    HistoryKeywordClickListener(RecommendAdapter recommendAdapter, int i) {
        outer = recommendAdapter;
        position = i;
    }

    @Override
    public final void onClick(View v) {
        SearchTracker.putKeywordIndex(position + 1, outer.keywords.get(position), outer.keywords.size());
        // save history keyword
        SearchHistory.saveHistoryKeyword(outer.keywords.get(position));
        // forward keyword search
        SearchParameterVO searchParameter = SearchActivityBridge.getSearchParameter(outer.fragment);
        searchParameter.setKeyword(outer.keywords.get(position));
        // Written back before the three fragment calls, so those calls run with the new keyword
        // already in place.
        SearchActivityBridge.setSearchParameter(searchParameter, outer.fragment);
        outer.fragment.resetForNewKeyword();
        outer.fragment.refreshHeader();
        outer.fragment.requestAllData();
    }
}
