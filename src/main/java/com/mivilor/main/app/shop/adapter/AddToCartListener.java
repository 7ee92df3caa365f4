/*
 * Click handler for a product row's add-to-cart button that chooses a route by product type and
 * starts the resulting intent from the adapter's activity. Both branches build the intent with
 * AppContext.buildIntent, using the same second route and a string parameter map keyed by the
 * product's pmId.
 */
package com.mivilor.main.app.shop.adapter;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.shop.vo.SearchProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;

import java.util.HashMap;

final class AddToCartListener implements View.OnClickListener {

  final ProductListAdapter adapter;

  final SearchProductVO product;

  AddToCartListener(ProductListAdapter adapter, SearchProductVO product) {
    this.adapter = adapter;
    this.product = product;
  }

  @Override
  public void onClick(View v) {
    Logger.e("统计：商品列表页加入购车事件点击");

    // Types 1 and 2 build an intent carrying PRODUCT_PMID and isChooseSerials set to true.
    // Comparing from Integer.valueOf keeps a null type from throwing and sends it to the direct
    // add branch.
    if (Integer.valueOf(1).equals(product.getProductType())
        || Integer.valueOf(2).equals(product.getProductType())) {
      HashMap<String, String> params = new HashMap<String, String>();
      params.put("PRODUCT_PMID", String.valueOf(product.getPmId()));
      params.put("isChooseSerials", "true");

      Intent intent = AppContext.buildIntent("yhd://productserials", "yhd://shoppinglist", params);
      adapter.activity.startActivity(intent);
    } else {
      // Every other type, null included, gets pmId with num 1 and addType 1.
      HashMap<String, String> params = new HashMap<String, String>();
      params.put("pmId", String.valueOf(product.getPmId()));
      params.put("num", "1");
      params.put("addType", "1");

      Intent intent = AppContext.buildIntent("yhd://addcart", "yhd://shoppinglist", params);
      adapter.activity.startActivity(intent);
    }
  }

}
