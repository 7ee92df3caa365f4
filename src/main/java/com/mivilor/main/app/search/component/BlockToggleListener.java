/*
 * Click listener that calls show on the AddressPicker it was given, each time the bound view is
 * tapped.
 */
package com.mivilor.main.app.search.component;

import android.view.View;

final class BlockToggleListener implements View.OnClickListener {
	final AddressPicker block;

	BlockToggleListener(AddressPicker addressPickerBlock) {
		block = addressPickerBlock;
	}

	@Override
	public final void onClick(View v) {
		block.show();
	}
}
