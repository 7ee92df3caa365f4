/*
 * Holder for the views of one order's header row, such as code, type, status, prices, phone,
 * payment type, address, date and count texts, an icon and a product image, and pay and detail
 * buttons. It also keeps the owning adapter.
 */
package com.mivilor.main.app.mystore;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class OrderViewHolder {
    TextView orderCodeText;
    TextView orderTypeText;
    ImageView orderIcon;
    TextView orderStatusText;
    TextView orderPriceText;
    TextView mobileText;
    TextView priceText;
    TextView payTypeText;
    TextView addressText;
    ImageView productImage;
    Button payButton;
    Button detailButton;
    TextView dateText;
    TextView countText;

    final OrderListAdapter adapter;

    private OrderViewHolder(OrderListAdapter adapter) {
        this.adapter = adapter;
    }

    OrderViewHolder(OrderListAdapter adapter, byte marker) {
        this(adapter);
    }
}
