/*
 * Forwards the gallery's selected position, with the current page count, to
 * ProductDetailPicActivity.selectPoint.
 */
package com.mivilor.main.product;

import android.view.View;
import android.widget.AdapterView;

/**
 * Moves the page dots with the picture gallery.
 */
final class PicSpinnerSelectListener implements AdapterView.OnItemSelectedListener {

	final ProductDetailPicActivity activity;

	PicSpinnerSelectListener(ProductDetailPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Positions at or beyond pageCount are ignored; with pageCount 0 no dot is selected.
		if (position < activity.pageCount) {
			activity.selectPoint(position, activity.pageCount);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
