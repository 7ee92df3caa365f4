/*
 * Resets every filter in the screen's list to no choice by clearing its facet value, price range
 * and current position. It then tells the adapter to redraw, so every row shows its unset state.
 */
package com.mivilor.main.app.search;

import android.view.View;

import com.mivilor.main.app.search.vo.ProductSift;

/**
 * 清空所选的筛选条件
 */
final class FilterClearListener implements View.OnClickListener {
    final SearchFilterActivity activity;

    FilterClearListener(SearchFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        for (ProductSift sift : activity.siftList) {
            sift.facetValue = null;
            sift.priceRange = null;
            sift.currPosition = null;
        }
        activity.adapter.notifyDataSetChanged();
    }
}
