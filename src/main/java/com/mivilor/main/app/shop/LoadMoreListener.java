package com.mivilor.main.app.shop;

import com.paging.listview.PagingListView;

final class LoadMoreListener implements PagingListView.a {

  final MallShopTopListActivity activity;

  LoadMoreListener(MallShopTopListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    // The page counter is bumped only when listView.b() holds, and before loadProducts runs.
    if (activity.listView.b()) {
      activity.currentPage++;
      activity.loadProducts();
    }
  }

}
