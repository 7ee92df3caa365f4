/*
 * Holds a row's child views, looked up once at inflation and stored as the convertView tag, so
 * recycled rows skip findViewById when they are bound again.
 */
package com.mivilor.main.app.pay.raybuy;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.component.view.RectImageView;

final class ViewHolder {
    RectImageView productImage;
    TextView nameView;
    TextView priceView;
    TextView marketPriceView;
    LinearLayout buyLayout;
    ImageButton reduceButton;
    TextView numView;
    ImageButton plusButton;
    TextView remainNumView;
    final RaybuyAdapter adapter;

    ViewHolder(RaybuyAdapter adapter2) {
        this.adapter = adapter2;
    }
}
