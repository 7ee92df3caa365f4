/*
 * Handles the add-to-cart tap for one product shown on the product web screen. Products of type 1
 * or 2 open the serial choice screen with isChooseSerials set. Every other type goes straight to
 * the add-cart route with the product's shopping count and an addType of "1". In both cases the
 * tap is then tracked with the row position, the product id and the product's two tracking codes.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.PmsHedwigProduct;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class HedwigAddCartClickListener implements View.OnClickListener {
  final ProductWebActivity activity;
  final PmsHedwigProduct product;
  final int position;

  HedwigAddCartClickListener(ProductWebActivity activity, PmsHedwigProduct product, int position) {
    this.activity = activity;
    this.product = product;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    // Calling equals on Integer.valueOf keeps a null product type from throwing, and such a
    // product falls to the add-cart branch.
    if (Integer.valueOf(1).equals(product.getProductType()) || Integer.valueOf(2).equals(product.getProductType())) {
      HashMap<String, String> extras = new HashMap<String, String>();
      extras.put("PRODUCT_PMID", String.valueOf(product.getPmId()));
      extras.put("isChooseSerials", "true");
      Intent intent = AppContext.buildUrlIntent("yhd://productserials", "yhd://mystore", extras);
      activity.startActivity(intent);
    } else {
      HashMap<String, String> extras = new HashMap<String, String>();
      extras.put("pmId", String.valueOf(product.getPmId()));
      extras.put("num", String.valueOf(product.getShoppingcount()));
      extras.put("addType", "1");
      Intent intent = AppContext.buildUrlIntent("yhd://addcart", "yhd://mystore", extras);
      activity.startActivity(intent);
    }
    final String skuId = String.valueOf(product.getPmId());
    final String tc = product.getTcCode();
    final String cc = product.getTceCode();
    ProductDetailTracker.trackPriceEvent320(position, skuId, tc, cc);
  }
}
