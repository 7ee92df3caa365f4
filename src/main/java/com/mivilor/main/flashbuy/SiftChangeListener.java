package com.mivilor.main.flashbuy;

/**
 * A category chosen (or reset) in the filter returns to the notice list and loads it again.
 */
final class SiftChangeListener implements SiftChangedListener {
	final FlashNoticeActivity activity;

	SiftChangeListener(FlashNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSiftChanged(long categoryId) {
		activity.snapToScreen(0);
		activity.loadNotices();
	}

	@Override
	public final void onSiftReset() {
		FlashHomeProductSiftView.categoryId = 0;
		onSiftChanged(0);
	}
}
