/*
 * Listens for taps on an order's product and starts the product summary screen, keyed by the
 * product's pm id.
 */
package com.mivilor.main.mall;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.product.ProductSummaryActivity;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * A product of the order opens its product page.
 */
final class OrderProductClickListener implements View.OnClickListener {

    final OrderProductDetailActvity activity;
    final ProductVO product;

    OrderProductClickListener(OrderProductDetailActvity activity, ProductVO product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        // A listener built with no product ignores the tap rather than opening a page with no id.
        if (product == null) {
            return;
        }
        Intent intent = new Intent(activity, ProductSummaryActivity.class);
        intent.putExtra("PRODUCT_PMID", product.getPmId());
        activity.startActivity(intent);
    }
}
