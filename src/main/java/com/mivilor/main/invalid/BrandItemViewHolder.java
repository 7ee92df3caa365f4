/*
 * Holds one row's image and title views and is stored as the row view's tag, so a recycled row
 * skips findViewById.
 */
package com.mivilor.main.invalid;

import android.widget.ImageView;
import android.widget.TextView;

public final class BrandItemViewHolder {

    public BrandItemViewHolder(final BrandPromotionAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView image;
    TextView title;
    final BrandPromotionAdapter adapter;
}
