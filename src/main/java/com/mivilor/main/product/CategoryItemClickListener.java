package com.mivilor.main.product;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.product.adapter.CategoryListAdapter;
import com.prinevo.mobile.vo.search.SearchCategoryVO;

import java.util.List;

/**
 * Taps in the search result's condition lists. In the sort list a tap applies that sort order;
 * in the category list (level 0) a category with children opens its sub list (the category itself
 * first, preselected), one without children is searched at once; in the sub list (level 1) the
 * tapped category is searched.
 */
final class CategoryItemClickListener implements AdapterView.OnItemClickListener {

	final SearchResultActivity activity;
	private final int level;
	private final boolean isSort;

	CategoryItemClickListener(SearchResultActivity activity, int level, boolean isSort) {
		this.activity = activity;
		this.level = level;
		this.isSort = isSort;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CategoryListAdapter<?> adapter = (CategoryListAdapter<?>) parent.getAdapter();
		adapter.setSelectedPosition(position);
		SearchCategoryVO category = (SearchCategoryVO) adapter.getItem(position);
		if (isSort) {
			activity.updateSortLabel(category.getCategoryName());
			activity.listViewProxy.setFloatTabContentVisible(false, true, true);
			activity.onSortTypeSelected(category.getCategoryId());
			return;
		}
		List<SearchCategoryVO> children = category.getChildCategoryList();
		if (level == 0 && children != null && children.size() > 0) {
			activity.subCategoryItems.clear();
			activity.subCategoryItems.add(category);
			activity.subCategoryItems.addAll(children);
			activity.subCategoryAdapter.setItems(activity.subCategoryItems);
			activity.subCategoryAdapter.enableCheckMode();
			activity.subCategoryAdapter.setSelectedPosition(0);
			return;
		}
		activity.onCategoryItemSelected(category);
		activity.listViewProxy.setFloatTabContentVisible(false, true, true);
		activity.onFloatTabClosed();
	}
}
