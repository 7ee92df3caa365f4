/*
 * Forwards a click on the zoom area to the barcode image's click handler, so both respond the same
 * way.
 */
package com.mivilor.main.app.mystore.samCard;

import android.view.View;

/**
 * 条形码放大事件
 * 
 * 
 * 
 */
final class BarCodeZoomListener implements View.OnClickListener {

	final SamCardPagerAdapter adapter;

	BarCodeZoomListener(SamCardPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The barcode image only has a click listener when a barcode exists and the card has a
		// photo, so otherwise this click does nothing.
		adapter.barcodeImage.performClick();
	}

}
