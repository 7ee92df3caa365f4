/*
 * A confirm-button callback. When the user accepts the removal dialog, it deletes the captured
 * list of cart items through the cart fragment.
 */
package com.mivilor.main.app.cart;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.DialogHelper;

import java.util.ArrayList;

final class RemoveConfirmListener implements DialogHelper.PositiveCallback {
	final CartFragment cartFragment;
	final ArrayList list;
	RemoveConfirmListener(CartFragment cartFragment, ArrayList list) {
		this.cartFragment = cartFragment;
		this.list = list;
	}
	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		cartFragment.deleteItems(list);
	}
}
