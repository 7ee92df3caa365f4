/*
 * Caches the three child views of one keyword row, stored as that row's tag for reuse.
 */
package com.mivilor.main.search;

import android.widget.ImageView;
import android.widget.TextView;

final class TypeKeywordViewHolder
{
    TextView orderNumView;
    TextView nameView;
    ImageView historyIconView;
    final TypeKeywordAdapter adapter;

    TypeKeywordViewHolder(TypeKeywordAdapter adapter) { this.adapter = adapter; }
}
