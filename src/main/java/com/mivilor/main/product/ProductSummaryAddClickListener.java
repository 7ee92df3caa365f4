/*
 * Adds one to the quantity field and keeps the cursor at the end. While the field is disabled, the
 * tap is ignored.
 */
package com.mivilor.main.product;

import android.text.Editable;
import android.text.Selection;
import android.view.View;

/**
 * The plus button: one more of the product.
 */
final class ProductSummaryAddClickListener implements View.OnClickListener {

	final ProductSummary summary;

	ProductSummaryAddClickListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(View v) {
		if (!summary.quantityEdit.isEnabled()) {
			return;
		}
		// The new value is the parsed current quantity plus one, so "4" becomes "5".
		summary.quantityEdit.setText(String.valueOf(ProductSummary.readQuantity(summary.quantityEdit) + 1));
		Editable text = summary.quantityEdit.getText();
		// Places the cursor after the new number's last digit.
		Selection.setSelection(text, text.length());
	}
}
