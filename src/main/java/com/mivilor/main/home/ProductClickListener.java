/*
 * Opens ProductSummary for the DisplayProduct bound to one adapter row, using the adapter's
 * activity as the context.
 */
package com.mivilor.main.home;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.product.ProductSummary;
import com.prinevo.mobile.vo.product.DisplayProduct;

final class ProductClickListener implements View.OnClickListener {

  final ProductListAdapter adapter;
  final DisplayProduct product;
  ProductClickListener(ProductListAdapter adapter, DisplayProduct product) {
    this.adapter = adapter;
    this.product = product;
  }

  @Override public final void onClick(View paramView) {
    // Any siteType other than 1 counts as mall: 2 gives is_mall true, and 1 gives false.
    boolean isMall = product.getSiteType() != 1;

    Intent intent = new Intent(adapter.activity, ProductSummary.class);
    intent.putExtra("is_mall", isMall);
    intent.putExtra("PRODUCT_ID", product.getProductId());
    adapter.activity.startActivity(intent);
  }
}
