/*
 * Opens the combination products screen for a whole suit product list. It tracks the tap and
 * always bundles index 0 with the list for CombineProductsActivity.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivilor.main.app.detail.subpage.CombineProductsActivity;
import com.mivilor.main.app.detail.util.ProductDetailTracker;

import java.io.Serializable;
import java.util.List;

final class SuitProductsClickListener implements View.OnClickListener {
    final ProductSummaryActivity activity;
    final List products;

    SuitProductsClickListener(ProductSummaryActivity activity, List products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailTracker.trackEvent36();
        Intent intent = new Intent(this.activity, CombineProductsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        // The raw list is cast to Serializable here, so a list type that does not implement it
        // throws ClassCastException on tap.
        bundle.putSerializable("SuitProductList", (Serializable) this.products);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
