/*
 * Hosts the promotion choice screen by placing a CartPromotionChooseFragment in a single fragment
 * container, using layout and id values from CartResources.
 */
package com.mivilor.main.app.cart;

import android.os.Bundle;

import com.mivilor.main.core.app.MainActivity;

public class CartPromotionChooseActivity extends MainActivity{
	
	private CartPromotionChooseFragment chooseFragment;

	@Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(CartResources.LayoutRes.res_main_fragment_container);
        // Only a fresh start adds the fragment; after recreation the restored one is kept and
        // chooseFragment remains null.
        if (savedInstanceState==null){
            chooseFragment = new CartPromotionChooseFragment();
            getSupportFragmentManager().beginTransaction().replace(CartResources.IdRes.fragment_container,chooseFragment).commit();
        }
	}
}
