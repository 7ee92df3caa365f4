/*
 * Click handler that opens the product summary screen for the activity's current product, with
 * is_mall set to true and the product id as extras.
 */
package com.mivilor.main.home.shake;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.product.ProductSummary;

final class RockProductDetailClickListener implements View.OnClickListener {
    final RockActivity activity;

    RockProductDetailClickListener(final RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final Intent intent = new Intent(activity, ProductSummary.class);
        intent.putExtra("is_mall", true);
        // The product is read when the click happens, so it follows whatever product the activity
        // holds at that moment.
        intent.putExtra("PRODUCT_ID", activity.product.getProductId());
        activity.startActivity(intent);
    }
}
