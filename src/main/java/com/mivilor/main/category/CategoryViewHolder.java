/*
 * Caches the three child views of one category row so rebinding skips view lookups.
 */
package com.mivilor.main.category;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 分类视图列表集合
 */
final class CategoryViewHolder {
	ImageView icon;
	TextView nameText;
	TextView keywordsText;

	CategoryViewHolder() {
	}
}
