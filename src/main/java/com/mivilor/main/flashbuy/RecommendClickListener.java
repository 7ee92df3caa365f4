/*
 * Sends a tap on one recommended product to the ProductSummary screen, starting it from the
 * recommend view's own context.
 */
package com.mivilor.main.flashbuy;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.product.ProductSummary;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * A recommended product opens its product page.
 */
final class RecommendClickListener implements View.OnClickListener {
    final FlashBuyRecommentView view;
    final ProductVO product;

    RecommendClickListener(FlashBuyRecommentView view, ProductVO product) {
        this.view = view;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(view.getContext(), ProductSummary.class);
        // The key here is PRODUCT_ID, not the product_id used for the flash-sale detail.
        intent.putExtra("PRODUCT_ID", product.getProductId());
        view.getContext().startActivity(intent);
    }
}
