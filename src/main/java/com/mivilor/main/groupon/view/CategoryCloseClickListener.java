/*
 * Collapses the category grid when the close control is tapped, by having the shared
 * ShowGrouponCategoryView redraw its stored category list in the short, non-expanded form.
 */
package com.mivilor.main.groupon.view;

import android.view.View;

/**
 * 目录关闭监听器
 * 
 *
 */
final class CategoryCloseClickListener implements View.OnClickListener {

    final ShowGrouponCategoryView categoryView;

    /**
     * 构造函数
     * @param categoryViewLocal 目录项视图
     */
    CategoryCloseClickListener(final ShowGrouponCategoryView categoryViewLocal) {
        categoryView = categoryViewLocal;
    }

    @Override
    public final void onClick(final View v) {
        categoryView.showCategories(categoryView.categories, false);
    }
}
