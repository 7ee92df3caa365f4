/*
 * Confirms the filter screen: it hands the whole filter list to SearchHelper.setAttrs, returns
 * result code 100 and closes the screen.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.search.api.SearchHelper;

/**
 * 确定：保存所选的筛选条件并返回结果页
 */
final class SearchFilterConfirmListener implements View.OnClickListener {
    final SearchFilterActivity activity;

    SearchFilterConfirmListener(SearchFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SearchHelper.setAttrs(activity.siftList);
        // The intent is empty, so the caller gets only the code; the chosen filters travel through
        // setAttrs.
        activity.setResult(100, new Intent());
        activity.finish();
    }
}
