/*
 * Opens the search screen for the product's brand name, after caching a tracking counter with the
 * activity's fromSource.
 */
package com.mivilor.main.app.detail;

import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;

import java.util.HashMap;

final class BrandSearchClickListener implements View.OnClickListener {
  final ProductSummaryActivity activity;

  BrandSearchClickListener(ProductSummaryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ProductDetailTracker.cacheCounterSixteen(activity.fromSource);
    // Passed as extras to getUrlIntent; the "keyword" entry reads productDetail, which must
    // already be loaded.
    HashMap<String, String> map = new HashMap<String, String>();
    map.put("keyword", activity.productDetail.getBrandName());
    activity.startActivity(activity.getUrlIntent("yhd://search", "yhd://productdetail", map));
  }
}
