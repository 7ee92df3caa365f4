package com.mivilor.main.app.groupon;

import android.widget.AbsListView;

import com.mivilor.main.app.groupon.api.GrouponApi;
import com.mivilor.main.core.storage.AppSettings;

final class GrouponScrollListener implements AbsListView.OnScrollListener {
    final GrouponProductFragment fragment;

    GrouponScrollListener(GrouponProductFragment grouponproductfragment) {
        super();
        fragment = grouponproductfragment;
    }

    @Override
    public final void onScroll(AbsListView abslistview, int i, int j, int k) {
        // i is the first visible row, j the visible count and k the total row count. So i + j == k
        // means the last row, usually the footer, is on screen.
        if (i + j == k && !fragment.isLoading) {
            // Footer rows are subtracted so the count covers only products. No further request is
            // sent once it reaches totalRecord.
            if (k - fragment.productListView.getFooterViewsCount() < fragment.totalRecord) {
                fragment.isLoading = true;
                GrouponApi.loadCurrentGrouponList(fragment.handler, fragment.currentPage, fragment.pageSize,
                        AppSettings.getAreaId().longValue(), fragment.categoryId, fragment.sortCode, fragment.pageType);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int i) {
    }
}
