package com.mivilor.main.app.shop;

import com.paging.listview.PagingListView;

final class LoadMoreListener implements PagingListView.a {

  final MallShopTopListActivity activity;

  LoadMoreListener(MallShopTopListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    // The page counter is bumped only when productListView.b() holds, and before loadCurrentPage
    // runs.
    if (activity.productListView.b()) {
      activity.pageIndex++;
      activity.loadCurrentPage();
    }
  }

}
