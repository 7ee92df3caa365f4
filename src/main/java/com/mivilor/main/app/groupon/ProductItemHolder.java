package com.mivilor.main.app.groupon;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one product or groupon cell of the hero group-buy list, kept on the cell's tag.
 * isGroupon records which binder filled it last.
 */
final class ProductItemHolder {
    TextView titleView;
    ImageView pictureView;
    ImageView soldStatusView;
    TextView priceView;
    TextView marketPriceView;
    Button cartButton;
    TextView storeNumberView;
    boolean isGroupon;
}
