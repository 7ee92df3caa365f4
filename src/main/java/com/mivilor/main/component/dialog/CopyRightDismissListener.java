/*
 * Handles a click on the copy dialog's right button when no listener was set: it only dismisses
 * the dialog, and the stored builder is never read.
 */
package com.mivilor.main.component.dialog;

import android.view.View;

import com.mivilor.main.component.dialog.CopyMsgDialog.CopyMsgDialogBuilder;

final class CopyRightDismissListener implements android.view.View.OnClickListener {
	final CopyMsgDialogBuilder	builder;
	final CopyMsgDialog	dialog;

	CopyRightDismissListener(CopyMsgDialogBuilder processDialogBuilder,
			CopyMsgDialog copyMsgDialog) {
		builder = processDialogBuilder;
		dialog = copyMsgDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
