/*
 * Caches the thumbnail and label views of one ProductImageAdapter row, so a recycled row skips
 * repeated findViewById lookups.
 */
package com.mivilor.main.product;

import android.widget.ImageView;
import android.widget.TextView;

final class ProductImageViewHolder {
    ImageView thumb;
    TextView desc;
    final ProductImageAdapter outer;

    ProductImageViewHolder(ProductImageAdapter productImageAdapter) {
        outer = productImageAdapter;
    }
}
