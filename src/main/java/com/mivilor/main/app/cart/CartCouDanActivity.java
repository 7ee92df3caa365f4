/*
 * Hosts a CartCouDanFragment in the shared fragment container, creating it only on first launch
 * and looking up the restored instance after recreation, and reports the package page to
 * CartTracker on each resume before the superclass call.
 */
package com.mivilor.main.app.cart;

import android.os.Bundle;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.core.app.MainActivity;

/**
 * Activity容器
 * 
 */
public class CartCouDanActivity extends MainActivity {
	private CartCouDanFragment couDanFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(CartResources.LayoutRes.res_main_fragment_container);
		if (savedInstanceState == null) {
			couDanFragment = new CartCouDanFragment();
			getSupportFragmentManager().beginTransaction().replace(CartResources.IdRes.fragment_container, couDanFragment).commit();
		} else {
			couDanFragment = (CartCouDanFragment) getSupportFragmentManager().findFragmentById(CartResources.IdRes.fragment_container);
		}
	}

	@Override
	public void onResume() {
		CartTracker.trackPackagePage();
		super.onResume();
	}
}
