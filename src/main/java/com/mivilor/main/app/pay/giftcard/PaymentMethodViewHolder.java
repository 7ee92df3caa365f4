/*
 * Holds a payment row's marker image, name and description views, so recycled rows skip repeated
 * findViewById lookups.
 */
package com.mivilor.main.app.pay.giftcard;

import android.widget.ImageView;
import android.widget.TextView;

final class PaymentMethodViewHolder {
    final PaymentMethodAdapter adapter;
    ImageView chooseImage;
    TextView nameView;
    TextView descView;

    PaymentMethodViewHolder(PaymentMethodAdapter adapter) {
        this.adapter = adapter;
    }
}
