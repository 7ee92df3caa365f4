/*
 * Handles a click on the keyword text area of the result page, and only when the search parameter
 * has no merchant id. It records a tracker event chosen by a stored type, then opens
 * SearchHistoryActivity flagged as coming from the search list. The current keyword text is passed
 * along when it is not empty.
 */
package com.mivilor.main.app.search.component;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.search.SearchHistoryActivity;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.core.datastorage.DataStorage;

final class KeywordBarClickListener implements View.OnClickListener {
    final SearchKeywordBar bar;

    KeywordBarClickListener(SearchKeywordBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onClick(View v) {
        // A non-zero merchant id makes the click do nothing at all.
        if (SearchActivityBridge.getSearchParameter(bar.fragment).getMerchantid() == 0L) {
            // The stored type defaults to 0. Type 3 or any other unlisted value records no
            // per-type event, though trackCategoryPageThree still runs.
            switch (DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
                case 0:
                    SearchTracker.putOneOne();
                    break;
                case 1:
                    SearchTracker.putOneOneThree();
                    break;
                case 2:
                    SearchTracker.putOneOneTwo();
                    break;
                case 4:
                    SearchTracker.putOneOneThreeThree();
                    break;
            }
            SearchTracker.trackCategoryPageThree();
            Intent it = new Intent(bar.fragment.getActivity(), SearchHistoryActivity.class);
            it.putExtra("fromSearchList", true);
            if (!TextUtils.isEmpty(bar.keywordText)) {
                it.putExtra("keyword", bar.keywordText);
            }
            bar.fragment.startActivity(it);
        }
    }
}
