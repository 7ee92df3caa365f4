/*
 * A click listener that removes the pick at a fixed index from one of two N-yuan-N screen types,
 * then redraws that screen's product views.
 */
package com.mivilor.main;

import android.view.View;

/** The delete mark on a picked product of the N-yuan-N-items strip: drops that pick. */
final class RemoveItemClickListener implements View.OnClickListener {
	final MainActivity activity;
	final int index;

	RemoveItemClickListener(MainActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		if (activity instanceof NYuanNJian) {
			NYuanNJian screen = (NYuanNJian) activity;
			// The size check stops a listener whose index is past the list (after earlier removals
			// shrank it) from throwing. The views are redrawn either way.
			if (index < screen.selectedProducts.size()) {
				screen.selectedProducts.remove(index);
			}
			screen.refreshProductViews();
		} else if (activity instanceof NYuanNJianActivity) {
			NYuanNJianActivity screen = (NYuanNJianActivity) activity;
			if (index < screen.selectedProducts.size()) {
				screen.selectedProducts.remove(index);
			}
			screen.refreshProductViews();
		}
	}
}
