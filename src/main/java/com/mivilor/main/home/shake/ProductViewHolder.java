/*
 * Caches a product row's views. StorageBoxAdapter fills it once on inflate and keeps it as the
 * row's tag. On each bind it toggles addButton, stateView and deadDivider according to
 * rockProductType.
 */
package com.mivilor.main.home.shake;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ProductViewHolder {
    RelativeLayout layout;
    ImageView icon;
    TextView nameView;
    TextView priceView;
    TextView marketPriceView;
    TextView deadlineView;
    Button addButton;
    TextView stateView;
    View deadDivider;
    final StorageBoxAdapter adapter;

    public ProductViewHolder(StorageBoxAdapter adapter) {
        this.adapter = adapter;
    }
}
