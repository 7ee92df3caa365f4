package com.mivilor.main.app.groupon;

/**
 * The home reached its bottom while this tab shows: requests the tab's next page of group buys,
 * unless a page is loading.
 */
final class LoadMoreListener implements ScrollToBottomListener {
    final GrouponHomeViewPagerFragment fragment;

    LoadMoreListener(GrouponHomeViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollToBottom() {
        if (!fragment.loadingMore && fragment.markLoadingMore()) {
            fragment.productPage++;
            fragment.loadProducts();
        }
    }
}
