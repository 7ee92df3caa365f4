/*
 * Caches a row's text view so a recycled row skips lookups.
 */
package com.mivilor.main.search;

import android.widget.TextView;

final class SimpleTextViewHolder
{
    TextView textView;
    final SimpleTextAdapter adapter;

    SimpleTextViewHolder(SimpleTextAdapter adapter) { this.adapter = adapter; }
}
