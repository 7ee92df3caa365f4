/*
 * Handles taps on rows of the activity's biddingList. It reports the row's landing page for ad
 * tracking, opens the row's app detail landing page as a product detail intent, and caches
 * tracking values for the row. Each step is skipped when the row is null or when the string it
 * needs is null or empty.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.DetailBiddingProductVO;
import com.mivilor.main.core.track.Tracker2;

final class BiddingItemClickListener implements AdapterView.OnItemClickListener {
  final ProductSummaryActivity activity;

  BiddingItemClickListener(ProductSummaryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position indexes biddingList directly, so the adapter must show this same list in the same
    // order.
    DetailBiddingProductVO vo = activity.biddingList.get(position);
    //ADtrack埋点
    if (null != vo && null != vo.getLandingPage() && !TextUtils.isEmpty(vo.getLandingPage())) {
      Tracker2.sendADTrackURL(vo.getLandingPage());
    }
    //跳转到相应的商品
    if (null != vo && null != vo.getAppDetailLandingPage() && !TextUtils.isEmpty(vo.getAppDetailLandingPage())) {
      Intent intent = activity.getUrlIntent(vo.getAppDetailLandingPage(), "productDetail", null);
      activity.startActivity(intent);
    }
    //埋点
    if (null != vo) {
      String obj = vo.getPmInfoId() + "";
      // Tracking uses a one-based position, so the first row reports 1.
      int pos = position + 1;
      ProductDetailTracker.cacheLinkedValue7(pos, vo.getTc(), vo.getTc_ext());
    }
  }
}
