/*
 * Requests the next product page for a GrouponProductFragment when its list is scrolled to the
 * end, using the fragment's paging, category, sort and page-type fields; the reply reaches the
 * fragment's handleMessage.
 */
package com.mivilor.main.app.groupon;

import android.widget.AbsListView;

import com.mivilor.main.app.groupon.api.GrouponApi;
import com.mivilor.main.core.storage.AppSettings;

final class GrouponScrollListener implements AbsListView.OnScrollListener {
    final GrouponProductFragment fragment;

    GrouponScrollListener(GrouponProductFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // firstVisibleItem + visibleItemCount == totalItemCount means the last row, usually the footer, is on screen.
        if (firstVisibleItem + visibleItemCount == totalItemCount && !fragment.isLoading) {
            // Footer rows are subtracted so only products are compared with totalRecord; e.g. 20
            // products plus the footer give 21 items, and with totalRecord 25 one more page is
            // requested.
            if (totalItemCount - fragment.productListView.getFooterViewsCount() < fragment.totalRecord) {
                fragment.isLoading = true;
                GrouponApi.loadCurrentGrouponList(fragment.handler, fragment.currentPage, fragment.pageSize,
                        AppSettings.getAreaId().longValue(), fragment.categoryId, fragment.sortCode, fragment.pageType);
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
