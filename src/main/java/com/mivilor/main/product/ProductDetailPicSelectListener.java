/*
 * Forwards the gallery's selected position, with the current picture count, to
 * MallProductDetailPicActivity.selectPoint.
 */
package com.mivilor.main.product;

import android.view.View;
import android.widget.AdapterView;

/**
 * Moves the page dots with the picture gallery.
 */
final class ProductDetailPicSelectListener implements AdapterView.OnItemSelectedListener {

	final MallProductDetailPicActivity activity;

	ProductDetailPicSelectListener(MallProductDetailPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Positions at or beyond picCount are ignored; with picCount 0 no dot is selected.
		if (position < activity.picCount) {
			activity.selectPoint(position, activity.picCount);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
