package com.mivilor.main.flashbuy;

import com.mivilor.main.R;

/**
 * Applies the filter's choice: back to the list, the filter button shows whether a category is
 * chosen, and the list reloads from its first page. A reset chooses all categories (id 0).
 */
final class FilterCallback implements SiftChangedListener {
	final FlashHomeActivity activity;

	FilterCallback(FlashHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSiftChanged(long categoryId) {
		activity.switchToScreen(0);
		activity.filterButton.setBackgroundDrawable(activity.getResources().getDrawable(
				categoryId == 0 ? R.drawable.flash_filter_normal : R.drawable.flash_filter_prompt));
		activity.currentPage = 0;
		activity.loadFlashBuyList(categoryId);
	}

	@Override
	public final void onSiftReset() {
		FlashHomeProductSiftView.categoryId = 0;
		activity.siftView.getSiftAdapter().notifyDataSetChanged();
		onSiftChanged(0);
	}
}
