/*
 * Opens the combination products screen at a given position in a suit product list. It tracks the
 * tap, then puts the index and the list into a Bundle for CombineProductsActivity.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivilor.main.app.detail.subpage.CombineProductsActivity;
import com.mivilor.main.app.detail.util.ProductDetailTracker;

import java.io.Serializable;
import java.util.List;

final class SuitProductIndexClickListener implements View.OnClickListener {
    final ProductSummaryActivity activity;
    final int index;
    /**
     * This is a raw List, and it is cast to Serializable when bundled, so a non-serializable list
     * instance throws ClassCastException on tap.
     */
    final List products;

    SuitProductIndexClickListener(ProductSummaryActivity activity, int index, List products) {
        this.activity = activity;
        this.index = index;
        this.products = products;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailTracker.trackEvent36();
        Intent intent = new Intent(this.activity, CombineProductsActivity.class);
        Bundle bundle = new Bundle();
        // The index is passed as given, with no range check against the list size.
        bundle.putInt("index", this.index);
        bundle.putSerializable("SuitProductList", (Serializable) this.products);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
