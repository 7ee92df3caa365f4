/*
 * Hosts CartGiftPromotionFragment in the shared container: a new one is added only when there is
 * no saved state, otherwise the fragment manager's restored instance is looked up.
 */
package com.mivilor.main.app.cart;

import android.os.Bundle;

import com.mivilor.main.core.app.MainActivity;

//赠品凑单活动
public class CartGiftPromotionActivity extends MainActivity {
	private CartGiftPromotionFragment fragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.res_main_fragment_container);
		if (savedInstanceState == null) {
			fragment = new CartGiftPromotionFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
		} else {
			fragment = (CartGiftPromotionFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		}
		
	}
}
