package com.mivilor.main.product;

/**
 * The sift screen of the search result: reset drops the brand, attribute, price and filter
 * choices; apply takes the chosen category and filters and searches again from page 1; both
 * confirm buttons slide back to the list.
 */
final class SearchFilterListener implements SiftCallback {

	final SearchResultActivity activity;

	SearchFilterListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSiftReset() {
		activity.searchState.resetSiftParams();
	}

	@Override
	public void onSiftClose() {
		activity.snapToScreen(0);
	}

	@Override
	public void onSiftApply(Long categoryId, String categoryName, String brandIds, String priceRange,
			String filter, boolean onlyPointProducts) {
		if (categoryId != null && categoryId != 0) {
			activity.searchState.searchParam.setCategoryId(categoryId);
			activity.searchState.merchantCategoryName = categoryName;
		}
		Long brandId = null;
		if (brandIds != null && brandIds.matches("\\d+")) {
			brandId = Long.valueOf(brandIds);
		}
		activity.searchState.applySiftCondition(brandId, activity.searchState.searchParam.getAttributes(),
				priceRange, filter, onlyPointProducts);
		activity.searchState.siftChanged = true;
		activity.snapToScreen(0);
		activity.onFloatTabClosed();
	}
}
