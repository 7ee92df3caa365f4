package com.mivilor.main.mystore.order;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {
	final MyOrderBamboo activity;

	LoadMoreClickListener(MyOrderBamboo myorderbamboo) {
		activity = myorderbamboo;
	}

	@Override
	public final void onClick(View v) {
		MyOrderBamboo.resetLoadingFlags();
		
		activity.moreButton.setVisibility(View.GONE);
		activity.orderList.addAll(MyOrderBamboo.oldOrders);
		activity.adapter.notifyDataSetChanged();
        activity.noNearbyOrderText.setVisibility(View.GONE);
		
		MyOrderBamboo.oldOrders.clear();

		if (activity.orderListView.getFooterViewsCount() == 0 && activity.orderList.size() < activity.totalOrderNum) {
			activity.orderListView.addFooterView(activity.footerView, null, false);
		}
		
		if (activity.orderType == 4) {
			MyOrderBamboo.showScratchResults(activity, activity.orderList);
		}
	}
}
