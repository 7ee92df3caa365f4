/*
 * Registered on the list's ViewTreeObserver, it writes the list height into element 0 of an array
 * shared with the caller, then unregisters itself.
 */
package com.mivilor.main.product;

import android.view.ViewTreeObserver;
import android.widget.ListView;

/**
 * Keeps the promotion drop-down's first laid-out height in the holder and stops listening.
 */
final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final ProductPromotionLayout layout;
	private final int[] sizeHolder;
	private final ListView listView;

	PopupLayoutListener(ProductPromotionLayout layout, int[] sizeHolder, ListView listView) {
		this.layout = layout;
		this.sizeHolder = sizeHolder;
		this.listView = listView;
	}

	@Override
	public void onGlobalLayout() {
		// Layout passes that leave the height at 0 are skipped, so the listener stays registered
		// until a real height appears.
		if (listView.getHeight() > 0) {
			sizeHolder[0] = listView.getHeight();
			listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}
	}
}
