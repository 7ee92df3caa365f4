/*
 * Dismisses the dialog when the back key is released and consumes that event; other keys and
 * actions are left to the dialog's own handling.
 */
package com.mivilor.main.product;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * The back key closes the photo menu.
 */
final class DialogKeyListener implements DialogInterface.OnKeyListener {

	final ProductReturnMain activity;

	DialogKeyListener(ProductReturnMain activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Only the release is acted on, so the back key's ACTION_DOWN still returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			dialog.dismiss();
			return true;
		}
		return false;
	}
}
