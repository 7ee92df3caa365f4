/*
 * On the dialog's negative button, opens the cart page in a web intent built by the activity and
 * closes the current activity.
 */
package com.mivilor.main.app.cart;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.datastorage.DataStorage;

final class CartAddNegativeListener implements DialogHelper.NegativeCallback {
	CartAddNegativeListener(final CartAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void setNegativeButton(final DialogInterface dialog, final int which) {
		// Only add type "4" arriving from this source marks the order as changed before leaving.
		if ("4".equals(activity.addType) && "yhd://orderDetail".equals(activity.from)) {
            DataStorage.put("mystore.ORDER_CHANGED", Boolean.valueOf(true));
        }
        final Intent intent = activity.getUrlIntent("yhd://cart", "web", null);
        activity.startActivity(intent);
        // The cart screen is started first, and this activity is then finished so it doesn't stay
        // beneath it.
        activity.finish();
	}

	final CartAddActivity activity;
}
