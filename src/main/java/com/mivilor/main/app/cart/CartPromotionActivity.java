/*
 * Hosts the cart promotion screen: start launches this activity with a cart in the intent, and
 * onCreate places a CartPromotionFragment in the layout's fragment container.
 */
package com.mivilor.main.app.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.core.app.MainActivity;

public class CartPromotionActivity extends MainActivity {

	private CartPromotionFragment promotionFragment;

	public static void start(Context context, ShoppingCart shoppingCart) {
		Intent intent = new Intent(context, CartPromotionActivity.class);
		// The cart goes under the key "MobileCart", so code that reads it must use that same key.
		intent.putExtra("MobileCart", shoppingCart);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.res_main_fragment_container);
        // On recreation the fragment manager restores the fragment itself; adding another would
        // stack a duplicate, though promotionFragment then stays null.
        if (savedInstanceState==null){
            promotionFragment = new CartPromotionFragment();
            getSupportFragmentManager().beginTransaction().replace(IdResources.fragment_container,promotionFragment).commit();
        }
	}
}
