/*
 * Handles a tap on a product's add-to-cart button. It first adds the product to the cart through
 * CartActions, using the adapter's context. It then reports the tap with the adapter's current
 * column code and page index, the item's list position, and the tc and tce values of the product's
 * info.
 */
package com.mivilor.main.app.nativecms.anniversary.adapter;

import android.view.View;

import com.mivilor.main.app.nativecms.anniversary.navigation.CartActions;
import com.mivilor.main.app.nativecms.anniversary.tracking.AnniversaryTracker;
import com.mivilor.main.app.nativecms.anniversary.vo.NativeProductVO;
import com.mivilor.main.app.nativecms.anniversary.vo.bean.MobileProductVO;

final class CartClickListener implements View.OnClickListener {

    final ProductRowAdapter adapter;
    final NativeProductVO product;
    final int position;
    final MobileProductVO info;

    CartClickListener(ProductRowAdapter adapter, NativeProductVO product, int position, MobileProductVO info) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;
        this.info = info;
    }


    @Override
    public final void onClick(View v) {
        CartActions.addPromotionToCart(adapter.context, product);
        String code = adapter.column.getCode();
        String tc = info.getTc();
        String tce = info.getTce();
        // pmId 不参与上报
        info.getPmId().longValue();
        // The 2 marks a cart-button tap. ProductRowAdapter's ProductClickListener reports 1
        // through the same call for a tap on the product body.
        AnniversaryTracker.trackSlotBanner(code, adapter.pageIndex, 2, position, tc, tce);
    }
}
