/*
 * Caches the row child views for both GrouponItemAdapter layouts. Only the fields for the layout
 * in use are filled.
 */
package com.mivilor.groupon.cluster.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class GrouponItemViewHolder {
    ImageView bannerView;
    TextView brandNameView;
    TextView peopleNumberView;
    TextView rebateView;
    ImageView image;
    TextView tagView;
    TextView nameView;
    TextView priceView;
    TextView marketPriceView;
    TextView discountView;
    TextView purchasedView;
}
