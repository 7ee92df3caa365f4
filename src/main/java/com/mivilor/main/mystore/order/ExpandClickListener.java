/*
 * Rebuilds an OrderActivity product list when its fold bar is tapped. The row layout is emptied,
 * and addProductRows fills it again with the opposite of the state this listener was built with,
 * using the same pids, ship-by text and product map.
 */
package com.mivilor.main.mystore.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevo.shoppingmobileinterface.vo.checkout.MobileProduct;

import java.util.List;
import java.util.Map;

/** The fold bar of a product list: a folded list opens in full, an open one folds to its first row. */
final class ExpandClickListener implements View.OnClickListener {
    final OrderActivity activity;
    final LinearLayout rowLayout;
    /**
     * Final, so this listener always flips to the same state; a second tap only flips back if the
     * rebuilt rows carry a new listener with the new state.
     */
    final boolean isCollapsed;
    final List<String> pids;
    final TextView merchantShipByText;
    final Map<String, MobileProduct> products;

    ExpandClickListener(OrderActivity activity, LinearLayout rowLayout, boolean isCollapsed, List<String> pids,
            TextView merchantShipByText, Map<String, MobileProduct> products) {
        this.activity = activity;
        this.rowLayout = rowLayout;
        this.isCollapsed = isCollapsed;
        this.pids = pids;
        this.merchantShipByText = merchantShipByText;
        this.products = products;
    }

    @Override
    public final void onClick(View v) {
        // Cleared first so the rebuild starts from an empty layout.
        rowLayout.removeAllViews();
        // Example: isCollapsed true passes false, and the list is built in full.
        activity.addProductRows(!isCollapsed, rowLayout, pids, merchantShipByText, products);
    }
}
