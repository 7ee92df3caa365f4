/*
 * Opens an intro web page for the product after caching a tracking code of 3. When productDetail
 * has no intro URL, a fixed page is used. Otherwise the product's URL, with an osType query
 * appended, is stored in currentUrl and used. Either way the web screen gets a fixed title.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;

import java.util.HashMap;

final class SamIntroductClickListener implements View.OnClickListener {
  final ProductSummaryActivity activity;

  SamIntroductClickListener(ProductSummaryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    ProductDetailTracker.cacheDetailCode34(3);
    HashMap<String, String> map = new HashMap<String, String>();
    if (TextUtils.isEmpty(activity.productDetail.getSamIntroductURL())) {
      map.put("url", "http://m.shop.example/store/cms-188160-305144.html?osType=10");
    } else {
      // Overwrites currentUrl on the activity, so it holds the last intro URL opened from here.
      activity.currentUrl = activity.productDetail.getSamIntroductURL();
      activity.currentUrl += "?osType=10";
      map.put("url", activity.currentUrl);
    }
    map.put("title", "优选商店");
    Intent intent = activity.getUrlIntent("yhd://web", "yhd://productdetail", map);
    activity.startActivity(intent);
  }
}
