/*
 * Caches the three child views of one category row for reuse by TypeListAdapter.
 */
package com.mivilor.main.category;

import android.widget.ImageView;
import android.widget.TextView;

/*
 * TypesList适配器的缓存视图值。
 */
final class TypeViewHolder {
    ImageView icon;
    TextView nameView;
    TextView keywordsView;
}
