/*
 * Paging-list callback that calls the activity's loadGrouponList only when the activity's adapter
 * returns true from b().
 */
package com.mivilor.main.app.groupon.brandgroupon;

final class LoadMoreListener implements com.paging.listview.c {
    final BrandGrouponDetailActivity activity;

    LoadMoreListener(final BrandGrouponDetailActivity detailActivity) {
        super();
        this.activity = detailActivity;
    }

    @Override
    public final void a() {
        if (this.activity.adapter.b()) {
            this.activity.loadGrouponList();
        }
    }
}
