/*
 * Paging callback for the ad list view. When asked for the next page, it loads more ad products
 * only if AdProductActivity.isPageFull returns true for the activity.
 */
package com.mivilor.main.app.search;

import com.mivilor.main.app.search.view.AdListView;

final class AdPagingListener implements AdListView.Pagingable {
    final AdProductActivity activity;

    AdPagingListener(final AdProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void loadNextPage() {
        if(AdProductActivity.isPageFull(activity)){
            activity.loadAdProducts();
        }
}
}
