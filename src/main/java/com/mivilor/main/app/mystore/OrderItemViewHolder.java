/*
 * Holder for the views of one product line within an order, such as name, spec, quantity, current
 * and old price, image, tag, refund and status texts, and a buy button. It also keeps the row view
 * itself and the owning adapter.
 */
package com.mivilor.main.app.mystore;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class OrderItemViewHolder {
    TextView nameText;
    Button buyButton;
    ImageView productImage;
    TextView specText;
    TextView quantityText;
    TextView priceText;
    LinearLayout imageLayout;
    TextView oldPriceText;
    ImageView iconImage;
    TextView refundText;
    TextView tagText;
    TextView statusText;
    TextView noteText;
    View itemView;

    final OrderListAdapter adapter;

    private OrderItemViewHolder(OrderListAdapter adapter) {
        this.adapter = adapter;
    }

    OrderItemViewHolder(OrderListAdapter adapter, byte marker) {
        this(adapter);
    }
}
