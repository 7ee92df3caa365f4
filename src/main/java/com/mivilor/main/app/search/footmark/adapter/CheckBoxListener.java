/*
 * Keeps the adapter's shared selectedIds list in step with a row checkbox. Checking adds the
 * product id and unchecking removes it, then the activity's select-all state is recomputed from
 * the new list size.
 */
package com.mivilor.main.app.search.footmark.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.ProductVO;

final class CheckBoxListener implements View.OnClickListener {
	final FootPrintAdapter adapter;
	final int position;
	final ProductVO product;

	CheckBoxListener(FootPrintAdapter adapter, int position, ProductVO product) {
		super();
		this.adapter = adapter;
		this.position = position;
		this.product = product;
	}

	@Override
	public final void onClick(View v) {
		SearchTracker.trackIndexPair(2, position + 1);
		CheckBox checkBox = (CheckBox)v;
		long productId = product.getProductId();
		if (checkBox.isChecked()) {
			adapter.selectedIds.add(Long.valueOf(productId));
		} else {
			// Boxing makes remove work by value, not by index; it removes only the first matching
			// entry.
			adapter.selectedIds.remove(Long.valueOf(productId));
		}
		adapter.updateSelectAllState();
	}
}
