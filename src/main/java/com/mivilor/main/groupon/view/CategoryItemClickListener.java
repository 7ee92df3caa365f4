/*
 * Handles a tap on a category item in ShowGrouponCategoryView. It walks the view's item list,
 * highlights the tapped item and resets every other one, then writes the chosen index and text
 * back into the view's package-private fields. A non-null tag on an item's text marks that item as
 * highlighted.
 */
package com.mivilor.main.groupon.view;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.groupon.view.inf.CategorySelectionListener;

/**
 * 目录项监听器
 * 
 *
 */
final class CategoryItemClickListener implements View.OnClickListener {
    final ShowGrouponCategoryView categoryView;

    /**
     * 构造函数
     * @param categoryViewLocal 目录项视图
     */
    CategoryItemClickListener(final ShowGrouponCategoryView categoryViewLocal) {
        categoryView = categoryViewLocal;
    }

    @Override
    public final void onClick(final View v) {
        for (int i = 0; i < categoryView.itemViews.size(); i++) {
            View item = categoryView.itemViews.get(i);
            TextView text = (TextView) item.findViewById(R.id.color_text);
            // Tapping an item that is already highlighted leaves it highlighted; only
            // selectedCategory is refreshed.
            if (item == v) {
                categoryView.selectedIndex = i;
                if (text.getTag() == null) {
                    item.setBackgroundDrawable(categoryView.getResources().getDrawable(
                            R.drawable.shape_brown_bg));
                    text.setTextColor(Color.RED);
                    text.setTag(v.getTag());
                    // 选中更多中的类别时，将其与第二个类别交换位置
                    if (i > 3) {
                        String temp = categoryView.categories.get(1);
                        String temp2 = categoryView.categories.get(i);
                        categoryView.categories.remove(1);
                        categoryView.categories.add(1, temp2);
                        categoryView.categories.remove(i);
                        categoryView.categories.add(i, temp);
                        categoryView.selectedIndex = 1;
                    }
                }
                categoryView.selectedCategory = text.getText().toString();
            } else {
                item.setBackgroundDrawable(categoryView.getResources().getDrawable(
                        R.drawable.color_normal));
                text.setTextColor(Color.BLACK);
                text.setTag(null);
            }
        }
        CategorySelectionListener selectionListener = categoryView.selectionListener;
    }
}
