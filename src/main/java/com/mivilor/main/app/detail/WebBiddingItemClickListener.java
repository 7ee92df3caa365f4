/*
 * Handles taps on rows of biddingList in the product web activity. It reports a row's landing page
 * for ad tracking and opens the row's app detail landing page. Either step is skipped when the
 * row, or the string that step needs, is null or empty.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.detail.vo.DetailBiddingProductVO;
import com.mivilor.main.core.track.Tracker2;

final class WebBiddingItemClickListener implements AdapterView.OnItemClickListener {
  final ProductWebActivity activity;

  WebBiddingItemClickListener(ProductWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position indexes biddingList directly, so the list must match what the adapter shows; get
    // throws if position is out of range.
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
  }
}
