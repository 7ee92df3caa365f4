/*
 * Lowers the serial dialog's purchase count by one and writes it back into its quantity field.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.text.Editable;
import android.text.Selection;
import android.view.View;

final class SerialQuantityDecreaseListener implements View.OnClickListener {
	final SerialDialogView dialog;

	SerialQuantityDecreaseListener(SerialDialogView serialDialogView) {
		this.dialog = serialDialogView;
	}

	@Override
	public final void onClick(View view) {
		this.dialog.buyNum -= 1;
		// The floor is 1, so a count of 0 or 1 both end as 1.
		if (this.dialog.buyNum <= 1) {
			this.dialog.buyNum = 1;
		}
		this.dialog.numEdit.setText(String.valueOf(this.dialog.buyNum));
		Editable editable = this.dialog.numEdit.getText();
		// Places the cursor after the last digit.
		Selection.setSelection(editable, editable.length());
	}
}
