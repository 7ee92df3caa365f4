/*
 * Click handler that closes the inventory activity by calling finish, with no result set and no
 * other cleanup.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.view.View;

final class InventoryCloseClickListener implements View.OnClickListener {

	final O2OProductInventoryActivity activity;

	InventoryCloseClickListener(O2OProductInventoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
