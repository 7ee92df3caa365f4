/*
 * Caches the name TextView of a brand row, stored as the row's tag by BrandAdapter.getView.
 */
package com.mivilor.main.app.search.brand;

import android.widget.TextView;

final class ItemHolder {
    final BrandAdapter adapter;

    TextView textView;

    ItemHolder(BrandAdapter adapter) {
        this.adapter = adapter;
    }

}
