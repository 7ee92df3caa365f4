/*
 * Starts a fresh search for the adapter's keyword, but only when the adapter's fragment is a
 * search result fragment; in any other fragment the tap does nothing.
 */
package com.mivilor.main.app.search.adapter;

import android.view.View;

import com.mivilor.main.app.search.SearchResultFragment;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.helper.SearchHistory;
import com.mivilor.main.app.search.vo.SearchParameterVO;

final class KeywordSearchClickListener implements View.OnClickListener {

    final ProductListAdapter2 owner;

    KeywordSearchClickListener(ProductListAdapter2 adapter) {
        owner = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (owner.fragment instanceof SearchResultFragment) {
            // The order is: save history, reset the fragment, store the updated parameters, then
            // request and redraw, so requestAllData runs with the new keyword already stored.
            SearchHistory.saveHistoryKeyword(owner.keyword);
            ((SearchResultFragment) owner.fragment).resetForNewKeyword();
            SearchParameterVO vo = SearchActivityBridge.getSearchParameter(owner.fragment);
            vo.setKeyword(owner.keyword);
            vo.setNeedMispellKw(1);
            SearchActivityBridge.setSearchParameter(vo, owner.fragment);
            ((SearchResultFragment) owner.fragment).requestAllData();
            ((SearchResultFragment) owner.fragment).refreshHeader();
            // The adapter's own rows are cleared and the list is scrolled to the top after the new
            // request has been issued.
            owner.clear();
            owner.scrollProductsTop();
        }
    }
}
