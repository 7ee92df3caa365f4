/*
 * Opens the product summary screen for a bought product when its row is clicked, identifying the
 * product by its pm info id.
 */
package com.mivilor.main.foodcabinet;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.MainActivity;
import com.mivilor.main.product.ProductSummaryActivity;
import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

final class ProductDetailClickListener implements View.OnClickListener {
    final MyyhdBoughtProductVo vo;
    final BoughtItem23 item;

    ProductDetailClickListener(BoughtItem23 item, MyyhdBoughtProductVo vo) {
        this.item = item;
        this.vo = vo;
    }

    @Override
    public final void onClick(View v) {
        // The row's context must be a MainActivity or the cast fails; that activity also starts
        // the new screen.
        MainActivity activity = (MainActivity) item.getContext();
        Intent intent = new Intent(activity, ProductSummaryActivity.class);
        intent.putExtra("PRODUCT_PMID", vo.getPmInfoId());
        activity.startActivity(intent);
    }
}
