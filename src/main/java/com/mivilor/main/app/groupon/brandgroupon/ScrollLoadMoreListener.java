/*
 * Loads the fragment's next page when the scroll view reaches its bottom.
 */
package com.mivilor.main.app.groupon.brandgroupon;

final class ScrollLoadMoreListener implements BrandGrouponDetailActivity.OnLoadMoreListener {
    final BrandDetailViewPagerFragment fragment;
    ScrollLoadMoreListener(BrandDetailViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        // Skips while a request is in flight or once loadedCount has reached totalCount; otherwise
        // it advances currentPage before loadPage and requestPage run.
        if(!fragment.loading && fragment.totalCount>fragment.loadedCount) {
            fragment.currentPage++;
            fragment.loadPage();
            BrandDetailViewPagerFragment.requestPage(fragment);
        }
    }
}
