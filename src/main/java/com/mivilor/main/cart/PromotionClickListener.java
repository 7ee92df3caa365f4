/*
 * Forwards a join-button click to the adapter's activity, passing the bound promotion and the
 * clicked view to addPromotion.
 */
package com.mivilor.main.cart;

import android.view.View;

import com.prinevo.shoppingmobileinterface.vo.cart.Promotion;

final class PromotionClickListener implements View.OnClickListener {

    /**
     * Fields
     */
    final Promotion promotion;
    final boolean isMall;
    final PromotionAdapter adapter;


    /**
     * Constructor
     */
    PromotionClickListener(PromotionAdapter adapter, Promotion promotion, boolean isMall) {
        this.adapter = adapter;
        this.promotion = promotion;
        this.isMall = isMall;
    }


    /**
     * Logic
     */
    @Override
    public final void onClick(View v) {
        adapter.activity.addPromotion(promotion, v);
    }
}
