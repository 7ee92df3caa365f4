/*
 * Passes each gallery selection to the screen's static selectPoint with the selected position. A
 * cleared selection leaves the dots as they are.
 */
package com.mivilor.main.product;

import android.view.View;
import android.widget.AdapterView;

/**
 * Moves the page dots with the gallery.
 */
final class ProductSummaryItemSelectedListener implements AdapterView.OnItemSelectedListener {

	final ProductSummary summary;

	ProductSummaryItemSelectedListener(ProductSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The position is the gallery index, for example 0 for the first picture.
		ProductSummary.selectPoint(summary, position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
