/*
 * Handles the minus button of the quantity field. It reads the current quantity and, when the
 * field is enabled and the value is above the product's minimum, writes one less.
 */
package com.mivilor.main.product;

import android.text.Editable;
import android.text.Selection;
import android.view.View;

/**
 * The minus button: one fewer of the product, never below the product's minimum (1 or its
 * shoppingCount).
 */
final class ProductSummaryReduceClickListener implements View.OnClickListener {

	final ProductSummary summary;

	ProductSummaryReduceClickListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(View v) {
		if (!summary.quantityEdit.isEnabled()) {
			return;
		}
		// The minimum is the product's shoppingCount when that is above 1, otherwise 1. With
		// shoppingCount 3, a field showing 3 stays at 3 and 4 becomes 3. A null product or null
		// count gives a minimum of 1.
		int minimum = summary.product != null && summary.product.getShoppingCount() != null
				&& summary.product.getShoppingCount() > 1 ? summary.product.getShoppingCount() : 1;
		long quantity = ProductSummary.readQuantity(summary.quantityEdit);
		if (quantity > minimum) {
			summary.quantityEdit.setText(String.valueOf(quantity - 1));
			Editable text = summary.quantityEdit.getText();
			// setText leaves the cursor at the start, so this line moves it to the end of the new
			// number.
			Selection.setSelection(text, text.length());
		}
	}
}
