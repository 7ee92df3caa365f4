/*
 * Holds the TextView of one section header, so a recycled header row can reuse it.
 */
package com.mivilor.main.app.province;

import android.widget.TextView;

final class HeaderViewHolder {
    final ProvinceListAdapter adapter;
    TextView textView;

    HeaderViewHolder(ProvinceListAdapter adapter) {
        this.adapter = adapter;
    }
}
