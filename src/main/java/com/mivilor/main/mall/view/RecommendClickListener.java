/*
 * Opens the product summary screen for the product given at construction when a recommended item
 * is tapped.
 */
package com.mivilor.main.mall.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.product.ProductSummary;
import com.prinevo.mobile.vo.product.ProductVO;

final class RecommendClickListener implements View.OnClickListener {

    final ProductRecommendView recommendView;
    private final ProductVO product;

    RecommendClickListener(ProductRecommendView productRecommendView, ProductVO product) {
        this.recommendView = productRecommendView;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        // The recommend view's context both builds and starts the intent.
        final Intent intent = new Intent(recommendView.getContext(), ProductSummary.class);
        intent.putExtra("is_mall", false);
        // The id is read when the tap happens, not at construction, so it reflects the stored
        // product's state at that moment.
        intent.putExtra("PRODUCT_ID", product.getProductId());
        intent.putExtra("isViewInterested", true);
        recommendView.getContext().startActivity(intent);
    }
}
