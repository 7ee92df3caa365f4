package com.mivilor.main.product;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a thumbnail row's child views so getView avoids repeated findViewById calls.
 */
final class ProductImageViewHolder {
    ImageView thumb;
    TextView desc;
    final ProductImageAdapter outer;

    private ProductImageViewHolder(ProductImageAdapter productImageAdapter) {
        outer = productImageAdapter;
    }

    /**
     * The byte argument is unused; it only gives a second constructor signature that delegates to
     * the private one.
     */
    ProductImageViewHolder(ProductImageAdapter productImageAdapter, byte byte1) {
        this(productImageAdapter);
    }
}
