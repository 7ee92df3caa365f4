/*
 * Adds the bound product to the cart through CartHelper, using the activity held by the adapter.
 */
package com.mivilor.main.app.rock;

import android.view.View;

import com.mivilor.main.app.rock.util.CartHelper;
import com.mivilor.main.app.rock.vo.product.ProductVO;

final class StorageBoxAddClickListener implements View.OnClickListener {

	final StorageBoxAdapter adapter;

	final ProductVO product;

	StorageBoxAddClickListener(StorageBoxAdapter addClickListener, ProductVO product) {
		this.adapter = addClickListener;
		this.product = product;
	}

	@Override
	public void onClick(View view) {
		// The quantity is the product's shopping count only when that count is above 1; null, 0 or
		// 1 give 1, while 3 gives 3.
		int count = 1;
		if (product.getShoppingCount() != null && product.getShoppingCount().intValue() > 1) {
			count = product.getShoppingCount().intValue();
		}
		CartHelper.addToCart(this.adapter.activity, product, Integer.valueOf(count));
	}

}
