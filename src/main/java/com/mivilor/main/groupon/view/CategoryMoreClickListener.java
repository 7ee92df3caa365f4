/*
 * Expands the category grid when the "more" item is tapped, by having the shared
 * ShowGrouponCategoryView redraw its stored category list with every entry shown in rows of four.
 */
package com.mivilor.main.groupon.view;

import android.view.View;

/**
 * 目录更多项监听器
 * 
 *
 */
final class CategoryMoreClickListener implements View.OnClickListener {

    final ShowGrouponCategoryView categoryView;

    /**
     * 构造函数
     * @param categoryViewLocal 目录项视图
     */
    CategoryMoreClickListener(final ShowGrouponCategoryView categoryViewLocal) {
        categoryView = categoryViewLocal;
    }

    @Override
    public final void onClick(final View v) {
        categoryView.showCategories(categoryView.categories, true);
    }
}
