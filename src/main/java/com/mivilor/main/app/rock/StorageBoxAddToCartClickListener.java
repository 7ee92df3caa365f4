/*
 * Click handler for one storage-box row that adds its ProductVO to the cart through
 * CartUtils.addToCartWithCount, using the adapter's activity as the context.
 */
package com.mivilor.main.app.rock;

import android.view.View;

import com.mivilor.main.app.rock.util.CartUtils;
import com.mivilor.main.app.rock.vo.product.ProductVO;

final class StorageBoxAddToCartClickListener implements View.OnClickListener{
    final StorageBoxActivity.StorageBoxAdapter holder;
    final ProductVO product;

    StorageBoxAddToCartClickListener(StorageBoxActivity.StorageBoxAdapter holder, ProductVO product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
    	int count = 1;
    	// A null count, or any count of 1 or less such as 0 or -2, falls back to 1; a count of 3
    	// is passed on as 3.
    	if(product.getShoppingCount() != null && product.getShoppingCount() > 1){
    		count = product.getShoppingCount();
    	}
        CartUtils.addToCartWithCount(holder.activity, product, Integer.valueOf(count));
    }

}
