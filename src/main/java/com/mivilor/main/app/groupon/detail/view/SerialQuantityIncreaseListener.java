/*
 * Raises the serial dialog's purchase count by one and writes it back into its quantity field.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.text.Editable;
import android.text.Selection;
import android.view.View;

final class SerialQuantityIncreaseListener implements View.OnClickListener {
	final SerialDialogView dialog;

	SerialQuantityIncreaseListener(SerialDialogView serialDialogView) {
		this.dialog = serialDialogView;
	}

	@Override
	public final void onClick(View view) {
		// No upper bound is checked in this method.
		this.dialog.buyNum += 1;
		this.dialog.numEdit.setText(String.valueOf(this.dialog.buyNum));
		Editable editable = this.dialog.numEdit.getText();
		// Places the cursor after the last digit.
		Selection.setSelection(editable, editable.length());
	}
}
