/*
 * Holds the TextView of one list item, so a recycled item row can reuse it.
 */
package com.mivilor.main.app.province;

import android.widget.TextView;

final class ItemViewHolder {
    final ProvinceListAdapter adapter;
    TextView textView;

    ItemViewHolder(ProvinceListAdapter adapter) {
        this.adapter = adapter;
    }
}
