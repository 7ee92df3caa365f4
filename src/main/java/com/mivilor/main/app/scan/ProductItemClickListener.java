/*
 * Opens product detail when a row in the scan result list is tapped. It takes the product from the
 * adapter at that position and logs a click statistic whose kind depends on the fragment's
 * resultKey. It then starts a product-detail deep link carrying the product's id.
 */
package com.mivilor.main.app.scan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.scan.statistics.ScanStatistics;
import com.mivilor.main.app.scan.vo.SearchProductVO;

import java.util.HashMap;

final class ProductItemClickListener implements AdapterView.OnItemClickListener {
  final CaptureResultFragment fragment;

  ProductItemClickListener(CaptureResultFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
    SearchProductVO product = (SearchProductVO)adapterView.getAdapter().getItem(position);
    // A row whose adapter item is null is ignored, with no statistic and no navigation.
    if (product != null)
    {
      // A resultKey of "1" logs a plain result click; "3" logs a click that also carries the
      // product's two codes. Any other key logs nothing but still navigates. Positions are
      // reported 1-based.
      if ("1".equals(fragment.resultKey)) {
        ScanStatistics.trackResultItemClick(String.valueOf(position + 1));
      } else if ("3".equals(fragment.resultKey)) {
        ScanStatistics.trackCodedItemClick(String.valueOf(position + 1), product.getTcCode(), product.getTceCode());
      }
      HashMap<String, String> paramMap = new HashMap();
      paramMap.put("pmId", String.valueOf(product.getPmId()));
      
      Intent intent = fragment.getUrlIntent("yhd://productdetail", "scan", paramMap);
      
      fragment.startActivity(intent);
    }
  }
}
