/*
 * Caches the title TextView of a section header, stored as its tag by BrandAdapter.getHeaderView.
 */
package com.mivilor.main.app.search.brand;

import android.widget.TextView;

final class HeaderHolder {
    final BrandAdapter adapter;

    TextView titleView;

    HeaderHolder(BrandAdapter adapter) {
        this.adapter = adapter;
    }
}
