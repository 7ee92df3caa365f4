/*
 * Lowers the dialog's purchase count by one and writes it back into the quantity field.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.text.Editable;
import android.text.Selection;
import android.view.View;

final class QuantityDecreaseListener implements View.OnClickListener {
	final GrouponDetailDialogView dialog;

	QuantityDecreaseListener(GrouponDetailDialogView dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		this.dialog.buyNum -= 1;
		// The floor is 1, so a count of 1 (or below) stays at 1 after the decrement.
		if (this.dialog.buyNum <= 1)
			this.dialog.buyNum = 1;
		this.dialog.numEdit.setText(String.valueOf(this.dialog.buyNum));
		Editable editable = this.dialog.numEdit.getText();
		// Keeps the cursor after the last digit.
		Selection.setSelection(editable, editable.length());
	}
}
