/*
 * Holder for the views of one order's footer row: its summary, total, paid, discount and coupon
 * texts, delivery and status texts, and a pay button. It also keeps the owning adapter, and each
 * view field stays null until assigned.
 */
package com.mivilor.main.app.mystore;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

final class OrderFooterViewHolder {
    LinearLayout totalLayout;
    LinearLayout buttonLayout;
    TextView summaryText;
    TextView totalPriceText;
    TextView payAmountText;
    TextView discountText;
    TextView couponText;
    Button payButton;
    TextView deliverText;
    TextView statusText;

    final OrderListAdapter adapter;

    private OrderFooterViewHolder(OrderListAdapter adapter) {
        this.adapter = adapter;
    }

    OrderFooterViewHolder(OrderListAdapter adapter, byte marker) {
        this(adapter);
    }
}
