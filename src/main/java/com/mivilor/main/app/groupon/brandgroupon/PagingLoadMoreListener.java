/*
 * Calls fragment.loadBrands from callback a(), but only when fragment.adapter.b() returns true.
 * Otherwise the call does nothing.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import com.paging.listview.c;

final class PagingLoadMoreListener implements c {

    final BrandGrouponFragment fragment;

    PagingLoadMoreListener(BrandGrouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        if (fragment.adapter.b()) {
            fragment.loadBrands();
        }
    }
}
