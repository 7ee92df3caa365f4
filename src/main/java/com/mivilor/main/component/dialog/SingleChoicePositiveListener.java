/*
 * Handles a click on the single-choice dialog's positive button when a listener was set: it calls
 * the builder's positive listener with BUTTON_POSITIVE, then dismisses, so the listener runs while
 * the dialog is still showing.
 */
package com.mivilor.main.component.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.mivilor.main.component.dialog.SingleChoiceDialog.SingleChoiceDialogBuilder;

final class SingleChoicePositiveListener implements android.view.View.OnClickListener {
	final SingleChoiceDialogBuilder	builder;
	final SingleChoiceDialog	dialog;

	SingleChoicePositiveListener(SingleChoiceDialogBuilder processDialogBuilder,
			SingleChoiceDialog singleChoiceDialog) {
		builder = processDialogBuilder;
		dialog = singleChoiceDialog;
	}

	@Override
	public final void onClick(View view) {
		builder.positiveButtonListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		dialog.dismiss();
	}
}
