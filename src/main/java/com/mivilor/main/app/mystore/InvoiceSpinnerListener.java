/*
 * Keeps InvoiceActivity.invoiceContent in step with the content spinner.
 */
package com.mivilor.main.app.mystore;

import android.view.View;
import android.widget.AdapterView;

final class InvoiceSpinnerListener implements AdapterView.OnItemSelectedListener {
	
	final InvoiceActivity activity;
	
	InvoiceSpinnerListener(InvoiceActivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The spinner position indexes invoiceCategories directly, so the array must list the
		// spinner entries in the same order: position 2 picks invoiceCategories[2].
		activity.invoiceContent = activity.invoiceCategories[position];
	}

	public void onNothingSelected(AdapterView<?> parent) {
		// With no selection, a fixed default category string is used.
		activity.invoiceContent = "日用品";
	}
	
}
