/*
 * Search list progress callbacks that toggle the visibility of the container holding the
 * fragment's progress view.
 */
package com.mivilor.main.app.search;

import android.view.View;

import com.mivilor.main.app.search.view.SearchListView;

/**
 * 商品列表的状态监听。
 */
final class ProductProgressListener implements SearchListView.ProductProgress {
    final SearchPromotionNewFragment fragment;

    ProductProgressListener(SearchPromotionNewFragment searchPromotionNewFragment) {
        fragment = searchPromotionNewFragment;
    }

    /**
     * Acts on the progress view's parent rather than on the progress view itself.
     */
    public void setProgressGone() {
        ((View) fragment.progressView.getParent()).setVisibility(View.VISIBLE);
    }

    public void setProgressVisible() {
        ((View) fragment.progressView.getParent()).setVisibility(View.GONE);
    }
}
