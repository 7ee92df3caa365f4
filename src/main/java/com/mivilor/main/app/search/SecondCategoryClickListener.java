/*
 * Handles a tap on a second-level category: it records the position and selects that category by
 * id and name.
 */
package com.mivilor.main.app.search;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.search.vo.SearchCategoryVO;

/**
 * 二级分类：选中该分类
 */
final class SecondCategoryClickListener implements AdapterView.OnItemClickListener {
    final SearchCategoryActivity activity;

    SecondCategoryClickListener(SearchCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedSecond = position;
        // Looked up in secondLevelCategories, which the first-level listener refills with the
        // chosen parent's children.
        SearchCategoryVO category = activity.secondLevelCategories.get(position);
        activity.selectCategory(category.getCategoryId(), category.getCategoryName());
    }
}
