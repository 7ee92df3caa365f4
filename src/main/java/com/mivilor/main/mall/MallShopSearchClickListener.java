/*
 * A click on the all-categories header opens the shop's product list with category 0, no keyword
 * and no category name.
 */
package com.mivilor.main.mall;

import android.view.View;

final class MallShopSearchClickListener implements View.OnClickListener {
	
	final MallShopSearchActivity activity;
	
	MallShopSearchClickListener(MallShopSearchActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.startProducts(0, "", "");
	}
}
