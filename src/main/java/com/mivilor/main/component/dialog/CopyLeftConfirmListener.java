/*
 * Handles a click on the copy dialog's left button when a listener was set: it passes the click to
 * the builder's left listener as BUTTON_POSITIVE, then dismisses the dialog.
 */
package com.mivilor.main.component.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.mivilor.main.component.dialog.CopyMsgDialog.CopyMsgDialogBuilder;

final class CopyLeftConfirmListener implements View.OnClickListener {
	final CopyMsgDialogBuilder	builder;
	final CopyMsgDialog	dialog;

	CopyLeftConfirmListener(CopyMsgDialogBuilder processDialogBuilder,
			CopyMsgDialog copyMsgDialog) {
		builder = processDialogBuilder;
		dialog = copyMsgDialog;
	}

	@Override
	public final void onClick(View view) {
		// The listener is read from the builder at click time, so it is whatever the builder holds
		// then.
		builder.leftButtonListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		dialog.dismiss();
	}
}
