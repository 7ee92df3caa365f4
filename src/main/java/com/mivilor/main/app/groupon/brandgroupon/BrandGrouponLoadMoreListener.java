package com.mivilor.main.app.groupon.brandgroupon;

import com.paging.listview.PagingListView;

final class BrandGrouponLoadMoreListener implements PagingListView.a {

    final BrandGrouponFragment fragment;

    BrandGrouponLoadMoreListener(BrandGrouponFragment fragment) {
        this.fragment = fragment;
    }

    // Called by the paging list when more items are wanted
    @Override
    public final void a() {
        // The next page is requested only while the adapter reports more; otherwise the callback
        // does nothing.
        if (this.fragment.adapter.hasMore()) this.fragment.loadBrands();
    }

}
