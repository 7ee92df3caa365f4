/*
 * Handles a click on the copy dialog's right button when a listener was set: it passes the click
 * to the builder's right listener as BUTTON_NEGATIVE, then dismisses the dialog.
 */
package com.mivilor.main.component.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.mivilor.main.component.dialog.CopyMsgDialog.CopyMsgDialogBuilder;

final class CopyRightConfirmListener implements View.OnClickListener {
	final CopyMsgDialogBuilder	builder;
	final CopyMsgDialog	dialog;

	CopyRightConfirmListener(CopyMsgDialogBuilder processDialogBuilder,
			CopyMsgDialog copyMsgDialog) {
		builder = processDialogBuilder;
		dialog = copyMsgDialog;
	}

	@Override
	public final void onClick(View view) {
		builder.rightButtonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
		dialog.dismiss();
	}
}
