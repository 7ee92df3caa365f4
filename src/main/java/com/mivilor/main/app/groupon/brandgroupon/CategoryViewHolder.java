package com.mivilor.main.app.groupon.brandgroupon;

import android.widget.TextView;

/**
 * Category list item view holder.
 *
 */
public final class CategoryViewHolder {

    /** The category container. */
    final CategoryAdapter adapter;

    /** The category name part. */
    TextView nameText;

    /**
     * Created once per inflated row and kept in its tag for recycled views.
     */
    public CategoryViewHolder(CategoryAdapter adapter) {
        this.adapter = adapter;
    }
}
