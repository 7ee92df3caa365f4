/*
 * Scroll listener that loads the next page of MyOrderBamboo's orders once scrolling stops at the
 * bottom of the list.
 */
package com.mivilor.main.mystore.order;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class LoadMoreScrollListener implements OnScrollListener {
	final MyOrderBamboo activity;

	LoadMoreScrollListener(MyOrderBamboo myorderbamboo) {
		activity = myorderbamboo;
	}

	/**
	 * Left empty, because paging is decided only when scrolling settles.
	 */
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
	}
	
	/**
     * 滚动停在最后一项且还有未加载的订单时加载下一页.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only the idle state is handled; flinging and touch scrolling are ignored.
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_IDLE:
               // All four conditions must hold: orders remain (for example 20 loaded of 35), a
               // footer is attached, the last row is visible, and no load is running.
               if (activity.orderList.size() < activity.totalOrderNum && 
                       activity.orderListView.getFooterViewsCount() > 0 &&
                       (view.getLastVisiblePosition() == view.getCount() - 1) &&
                       !activity.isLoading) {
                   MyOrderBamboo.showLoadingFooter(activity);
                   MyOrderBamboo.hideEmptyState(activity);
                   activity.loadOrders();
               }
                break;
        }
        
    }
}
