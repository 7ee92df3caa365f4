/*
 * Opens logistics tracking for an order. More than one package leads to the package list screen,
 * otherwise to the detail screen for the first package. Before opening, it logs the click with a
 * key built from the source and the tab, using the same rules as the order detail listener but
 * with prefix 5.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;

import com.mivilor.main.app.mystore.logistics.PackageDetailActivity;
import com.mivilor.main.app.mystore.logistics.PackageListActivity;

final class PackageClickListener implements android.view.View.OnClickListener {
    final com.mivilor.main.app.mystore.MyOrderFragment.MyOrderAdapter adapter;
    final int packageCount;
    final int position;
    final com.mivilor.main.app.mystore.model.order.MyMobileOrderVo order;

    PackageClickListener(com.mivilor.main.app.mystore.MyOrderFragment.MyOrderAdapter adapter, com.mivilor.main.app.mystore.model.order.MyMobileOrderVo order, int position, int packageCount) {
        this.adapter = adapter;
        this.order = order;
        this.position = position;
        this.packageCount = packageCount;
    }

    @Override
    public final void onClick(android.view.View view) {
        // An order with a null status is ignored entirely: nothing is logged and no screen opens.
        if (order.getOrderStatus() != null) {
            if ("OrderSearch".equalsIgnoreCase(adapter.fragment.source)) {
                com.mivilor.main.app.mystore.statistics.StatsTracker.recordFlowEvent(String.valueOf(position + 1));
            } else {
                // Tab -1 logs "5_1", tab 4 logs nothing, and other tabs log "5_" plus tab+1; for
                // example, tab 1 at position 3 logs "5_2" with value "4".
                if (adapter.fragment.tabIndex != -1) {
                    if (adapter.fragment.tabIndex != 4) {
                        com.mivilor.main.app.mystore.statistics.StatsTracker.recordKeyValue("5_" + (adapter.fragment.tabIndex + 1), "" + (position + 1));
                    }
                } else {
                    com.mivilor.main.app.mystore.statistics.StatsTracker.recordKeyValue("5_1", "" + (position + 1));
                }
            }

            // A packageCount of 0 or 1 both take the single-package branch.
            if (packageCount > 1) {
                Intent intent = new Intent(adapter.fragment.getActivity(),
                        PackageListActivity.class);
                intent.putExtra("orderId", order.getOrderId());
                adapter.fragment.startActivity(intent);
            } else {
                Intent intent = new Intent(adapter.fragment.getActivity(),
                        PackageDetailActivity.class);
                intent.putExtra("orderId", order.getOrderId());
                intent.putExtra("fromOrderDetail", true);
                // Index 0 selects the first package.
                intent.putExtra("packageIndex", 0);
                adapter.fragment.startActivity(intent);
            }
        }
    }
}
