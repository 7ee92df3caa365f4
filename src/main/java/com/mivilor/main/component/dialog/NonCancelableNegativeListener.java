/*
 * Adapts a DialogHelper.NegativeCallback to a DialogInterface.OnClickListener, passing the dialog
 * and button id through; a null callback makes the click do nothing.
 */
package com.mivilor.main.component.dialog;

import android.content.DialogInterface;

final class NonCancelableNegativeListener implements DialogInterface.OnClickListener {
	
	final DialogHelper.NegativeCallback			callback;

	NonCancelableNegativeListener(DialogHelper.NegativeCallback negativeCallback) {
		callback = negativeCallback;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (callback != null) {
			callback.setNegativeButton(dialog, which);
		}
	}
	
}
