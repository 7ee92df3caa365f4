package com.mivilor.main.groupon;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one product or groupon cell, kept in the cell's tag.
 */
final class CmsItemViewHolder {
    TextView titleView;
    ImageView pictureView;
    ImageView soldStatusView;
    TextView priceView;
    TextView deletePriceView;
    Button cartButton;
    TextView storeNumberView;
    boolean isGroupon;
}
