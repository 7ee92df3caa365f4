/*
 * Opens the order detail screen for the clicked order after logging the click. The statistics key
 * depends on whether the list came from order search and on the fragment's tab index.
 */
package com.mivilor.main.app.mystore;

import android.annotation.SuppressLint;

final class OrderDetailClickListener implements android.view.View.OnClickListener {
    final com.mivilor.main.app.mystore.MyOrderFragment.MyOrderAdapter adapter;
    final com.mivilor.main.app.mystore.model.order.MyMobileOrderVo order;
    final int position;

    OrderDetailClickListener(com.mivilor.main.app.mystore.MyOrderFragment.MyOrderAdapter myOrderAdapter, com.mivilor.main.app.mystore.model.order.MyMobileOrderVo myMobileOrderVo, int i) {
        this.adapter = myOrderAdapter;
        this.order = myMobileOrderVo;
        this.position = i;
    }

    @Override
    @SuppressLint({"SimpleDateFormat"})
    public final void onClick(android.view.View view) {
        // An order without an id does nothing at all, not even logging.
        if (order.getOrderId() != null) {
            // Search results log only the one-based position.
            if ("OrderSearch".equals(adapter.fragment.source)) {
                com.mivilor.main.app.mystore.statistics.StatsTracker.recordPushEvent(String.valueOf(position + 1));
            } else {
                // Tab -1 logs as "1_1", tab 4 logs nothing, and any other tab t logs "1_" plus
                // t+1; for example, tab 2 at position 0 logs key "1_3" with value "1".
                if (adapter.fragment.tabIndex != -1) {
                    if (adapter.fragment.tabIndex != 4) {
                        com.mivilor.main.app.mystore.statistics.StatsTracker.recordKeyValue("1_" + (adapter.fragment.tabIndex + 1), "" + (position + 1));
                    }
                } else {
                    com.mivilor.main.app.mystore.statistics.StatsTracker.recordKeyValue("1_1", "" + (position + 1));
                }
            }

            android.content.Intent intent = new android.content.Intent(adapter.fragment.getActivity(), OrderDetailActivity.class);
            intent.putExtra("orderId", order.getOrderId());
            intent.putExtra("isMall", adapter.fragment.isMall);
            // Calling equals on Integer.valueOf(3) avoids unboxing, so a null business type skips
            // the flag instead of throwing.
            if (Integer.valueOf(3).equals(order.getBusinessType())) {
                intent.putExtra("mIsPrescription", true);
            }
            // A new formatter is made on each click, so no SimpleDateFormat instance is shared; a
            // null create time makes format throw.
            intent.putExtra("detailCreateTime", new java.text.SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss").format(order.getOrderCreateTime()));
            adapter.fragment.startActivity(intent);
        }
    }
}
