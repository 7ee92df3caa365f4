/*
 * Click handler that moves the held-back special orders into MyOrderBamboo's visible list and
 * hides the "more" button.
 */
package com.mivilor.main.mystore.order;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {
	final MyOrderBamboo activity;

	LoadMoreClickListener(MyOrderBamboo myOrderBamboo) {
		activity = myOrderBamboo;
	}

	@Override
	public final void onClick(View v) {
		MyOrderBamboo.needSpecialOrders = false;
		
		activity.moreButton.setVisibility(View.GONE);
		activity.list.addAll(MyOrderBamboo.specialOrderList);
		activity.myOrderListAdapter.notifyDataSetChanged();
        activity.nearbyNoOrdertext.setVisibility(View.GONE);
		
		// The shared list is cleared only after addAll has copied its items into list.
		MyOrderBamboo.specialOrderList.clear();

		// The footer is added only when none exists and fewer orders are shown than totalOrderNum;
		// for example, 20 shown of 35 adds it.
		if (activity.orderListView.getFooterViewsCount() == 0 && activity.list.size() < activity.totalOrderNum) {
			activity.orderListView.addFooterView(activity.footerView, null, false);
		}
		
		if (activity.ORDER_TYPE == 4) {
			activity.loadScratchInfo(activity.list);
		}
	}
}
