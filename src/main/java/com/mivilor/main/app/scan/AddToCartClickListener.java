/*
 * Handles a tap on a search result's add-to-cart button. It records the product's 1-based position
 * and id for statistics. It then builds an add-cart deep link carrying the product id and
 * quantity, and starts it from the adapter's context.
 */
package com.mivilor.main.app.scan;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.scan.statistics.ScanStatistics;
import com.mivilor.main.app.scan.vo.SearchProductVO;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class AddToCartClickListener implements View.OnClickListener {
  final SearchProductAdapter adapter;
  final SearchProductVO product;

  AddToCartClickListener(SearchProductAdapter adapter, SearchProductVO product) {
    this.adapter = adapter;
    this.product = product;
  }
  
  @Override
  public final void onClick(View v) {
    // The position is indexOf plus one, so the first product reports "1". A product missing from
    // the list gives -1 + 1 and reports "0".
    ScanStatistics.trackAddCart(String.valueOf(adapter.products.indexOf(product) + 1), String.valueOf(product.getPmId()));
    
    HashMap<String, String> paramMap = new HashMap();
    paramMap.put("pmId", String.valueOf(product.getPmId()));
    // The quantity falls back to "1" when the count is null or not above one. A count of 0 or 1
    // sends "1"; a count of 3 sends "3".
    if ((product.getShoppingCount() != null) && (product.getShoppingCount().intValue() > 1))
    {
      paramMap.put("num", product.getShoppingCount().toString());
    }
    else
    {
      paramMap.put("num", "1");
    }
    paramMap.put("addType", "1");
    Intent intent = AppContext.getUrlIntent("yhd://addcart", "scan", paramMap);
    
    adapter.context.startActivity(intent);
  }
}
