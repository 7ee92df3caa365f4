/*
 * Shows a fixed toast message when the state text of a product row is tapped; ProductAdapter
 * attaches one per bind.
 */
package com.mivilor.main.app.mystore.favorite;

import android.view.View;

import com.mivilor.main.component.dialog.UiUtils;

final class SoldOutClickListener implements View.OnClickListener {

	final ProductAdapter adapter;

	SoldOutClickListener(ProductAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		UiUtils.showToastMessage("货已售完");
	}
}
