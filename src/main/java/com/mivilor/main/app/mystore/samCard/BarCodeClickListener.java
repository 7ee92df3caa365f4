/*
 * Opens the full-screen barcode screen for a card number when clicked, passing the number as the
 * "code" extra and starting it from the adapter's activity.
 */
package com.mivilor.main.app.mystore.samCard;

import android.content.Intent;
import android.view.View;

/**
 * 条形码点击放大监听
 * 
 * 
 * 
 */
final class BarCodeClickListener implements View.OnClickListener {

	final SamCardPagerAdapter adapter;
	final String code;

	/**
	 * The code is the card number that was encoded into the barcode shown on the back page.
	 */
	BarCodeClickListener(SamCardPagerAdapter adapter, String code) {
		this.adapter = adapter;
		this.code = code;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity,
				MyClubCardBarCodeActivity.class);
		intent.putExtra("code", code);
		adapter.activity.startActivity(intent);
	}

}
