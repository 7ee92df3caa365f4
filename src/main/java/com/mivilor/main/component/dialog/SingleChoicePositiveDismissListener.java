/*
 * Handles a click on the single-choice dialog's positive button when no listener was set: it only
 * dismisses the dialog and never reads the builder.
 */
package com.mivilor.main.component.dialog;

import android.view.View;

import com.mivilor.main.component.dialog.SingleChoiceDialog.SingleChoiceDialogBuilder;

final class SingleChoicePositiveDismissListener implements View.OnClickListener{
	final SingleChoiceDialogBuilder	builder;
	final SingleChoiceDialog			dialog;

	SingleChoicePositiveDismissListener(
			SingleChoiceDialogBuilder singleChoiceDialogBuilder,
			SingleChoiceDialog singleChoiceDialog) {
		builder = singleChoiceDialogBuilder;
		dialog = singleChoiceDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
