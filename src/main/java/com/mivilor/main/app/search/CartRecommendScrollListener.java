/*
 * Loads the next page of recommendations when the last row is on screen and fewer products are
 * held than the server's total. The loading flag, which the result handler clears, stops duplicate
 * requests while one is in flight. Without a network a toast is shown instead of a request.
 */
package com.mivilor.main.app.search;

import android.widget.AbsListView;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.util.NetworkUtil;

final class CartRecommendScrollListener implements AbsListView.OnScrollListener {

    final CartRecommendFragment fragment;

    CartRecommendScrollListener(CartRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The last row is visible when first plus visible equals total, for example 12 + 8 == 20.
        if (fragment.productList.size() < fragment.totalSize &&
                firstVisibleItem + visibleItemCount == totalItemCount) {
            if (!fragment.loading) {
                if (NetworkUtil.isNetworkAvailable(fragment.getActivity())) {
                    fragment.loading = true;
                    fragment.loadProducts(fragment.requestParams);
                } else {
                    UiUtils.showToastMessage("网络无法连接");
                }
            }
        }
    }
}
