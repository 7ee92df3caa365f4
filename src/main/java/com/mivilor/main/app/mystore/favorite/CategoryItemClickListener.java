/*
 * Handles a tap on a top-category row. It records the 1-based position, switches the menu and
 * filter views into category mode and shows the chosen category's name. When the row has a
 * category id, it stores that id on the activity and loads products for it. All state lives on the
 * shared FavoriteActivity, so the fields written here are the ones CategoryLoadScrollListener
 * later reads to page in more results.
 */
package com.mivilor.main.app.mystore.favorite;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteProductCategoryVo;
import com.mivilor.main.app.mystore.statistics.StatsTracker;

final class CategoryItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final FavoriteActivity activity;

	CategoryItemClickListener(FavoriteActivity favoriteActivity) {
		activity = favoriteActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// The tracker gets a 1-based position, so tapping the first row records "1".
		StatsTracker.recordPlaceValue(String.valueOf(position + 1));
		activity.editItem.setVisible(true);
		FavoriteActivity.prepareCategoryView(activity);
		activity.finishItem.setVisible(false);

		MyyhdFavoriteProductCategoryVo productCategoryVo = activity.topCategoryList.get(position);
		String topCategoryName = productCategoryVo.getTopCategoryName();
		// A row without a name clears the label, so the previous category's text does not stay on
		// screen.
		if (topCategoryName != null) {
			activity.filterCategoryText.setText(topCategoryName);
		} else {
			activity.filterCategoryText.setText("");
		}
		activity.selectedCategoryIndex = position;
		FavoriteActivity.collapseFilter(activity);
		activity.filterType = 3;
		FavoriteActivity.resetProductPaging(activity);
		FavoriteActivity.resetFilterToggle(activity);
		// selectedType 5 is the value CategoryLoadScrollListener checks before it pages, so scroll
		// loading for this category depends on this assignment.
		activity.selectedType = 5;
		activity.filterExpandedLayout.setVisibility(View.GONE);

		// Without an id, nothing is loaded and selectedTopCategoryId keeps its previous value.
		if (productCategoryVo.getTopCategoryId() != null) {
			activity.selectedTopCategoryId = productCategoryVo.getTopCategoryId();
			FavoriteActivity.loadProductsByCategory(activity, activity.selectedTopCategoryId);
		}
	}
}
