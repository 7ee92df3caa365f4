package com.mivilor.main.groupon;

import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;

/**
 * Picking a category restarts the brand list from its first page for that category and slides
 * back to the list.
 */
final class BrandCategoryClickListener implements OnCategorySelectedListener {

    final GrouponBrandStoresActivity activity;

    BrandCategoryClickListener(GrouponBrandStoresActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCategorySelected(GrouponCategoryVO category) {
        activity.categoryId = category.getId() == null ? -1 : category.getId().longValue();
        // loadBrandPage asks for the page after currentPage, so 0 asks for page 1.
        activity.currentPage = 0;
        activity.totalSize = 0;
        activity.brands.clear();
        activity.brandAdapter.notifyDataSetChanged();
        activity.showProgress();
        activity.loadBrandPage();
        activity.scrollToScreen(0);
    }
}
