/*
 * Network callback that turns the reply object into a SearchResultVO and passes it, with the
 * activity, to SuitableProductActivity.handleSearchResult.
 */
package com.mivilor.main.mystore.coupon;

import com.mivilor.net.NetCallback;
import com.prinevo.mobile.vo.search.SearchResultVO;

/**
 * Hands the suitable products' search reply to the screen.
 */
final class SearchResultCallback extends NetCallback {
    final SuitableProductActivity activity;

    SearchResultCallback(SuitableProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object o) {
        // A reply of any other type throws ClassCastException here; a null reply passes the cast.
        SuitableProductActivity.handleSearchResult(activity, (SearchResultVO) o);
    }
}
