/*
 * Asks the owning SerialDialogView to show the soft keyboard when the view is tapped.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.view.View;

final class SerialDialogClickListener implements View.OnClickListener {
	final SerialDialogView dialog;

	SerialDialogClickListener(SerialDialogView serialDialogView) {
		this.dialog = serialDialogView;
	}

	@Override
	public final void onClick(View view) {
		this.dialog.showSoftInput();
	}
}
