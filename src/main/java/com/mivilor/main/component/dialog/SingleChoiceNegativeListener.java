/*
 * Handles a click on the single-choice dialog's negative button when a listener was set: it calls
 * the builder's negative listener with BUTTON_NEGATIVE, then dismisses, so the listener runs while
 * the dialog is still showing.
 */
package com.mivilor.main.component.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.mivilor.main.component.dialog.SingleChoiceDialog.SingleChoiceDialogBuilder;

final class SingleChoiceNegativeListener implements View.OnClickListener{
	final SingleChoiceDialogBuilder	builder;
	final SingleChoiceDialog	dialog;

	SingleChoiceNegativeListener(SingleChoiceDialogBuilder processDialogBuilder,
			SingleChoiceDialog singleChoiceDialog) {
		builder = processDialogBuilder;
		dialog = singleChoiceDialog;
	}

	@Override
	public final void onClick(View view) {
		builder.negativeButtonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
		dialog.dismiss();
	}
}
