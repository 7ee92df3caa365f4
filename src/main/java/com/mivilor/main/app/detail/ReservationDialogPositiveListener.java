package com.mivilor.main.app.detail;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.component.dialog.DialogHelper;

import java.util.HashMap;

/**
 * Positive button of the reservation dialog: opens the reservation web page with its title, then
 * closes the dialog.
 */
final class ReservationDialogPositiveListener implements DialogHelper.PositiveCallback {
	final ProductDetailCartFragment fragment;

	ReservationDialogPositiveListener(ProductDetailCartFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void setPositiveButton(DialogInterface dialog, int which) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("url", "http://spb.m.store.example/inshop_store/reservationH5/findMyReservation.action");
		map.put("title", "我的预约");
		Intent intent = fragment.getUrlIntent("yhd://web", "addcartdetail", map);
		fragment.startActivity(intent);
		// Dismissed only after the new screen has been started.
		dialog.dismiss();
	}
}
