/*
 * Hosts the coupon fragment in the shared container, creating it only on a fresh start and finding
 * the restored one after recreation; every resume calls the coupon-page tracker before
 * super.onResume.
 */
package com.mivilor.main.app.cart;

import android.os.Bundle;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.core.app.MainActivity;

public class CartCouQuanActivity extends MainActivity {
	private CartCouQuanFragment fragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.res_main_fragment_container);
		if (savedInstanceState == null) {
			fragment = new CartCouQuanFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
		} else {
			fragment = (CartCouQuanFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		}
	}

	@Override
	public void onResume() {
		CartTracker.trackCouponPage();
		super.onResume();
	}

}
