/*
 * Item click handler for MoreProductFragment's similar-product list: it looks up the clicked
 * product, records tracking and opens its detail through the same static helper that the main
 * product click uses.
 */
package com.mivilor.main.app.groupon.oclock;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.groupon.oclock.vo.GrouponOut;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;

final class SimilarProductClickListener implements AdapterView.OnItemClickListener {

  final MoreProductFragment fragment;

  SimilarProductClickListener(MoreProductFragment moreProductFragment) {
    super();
    this.fragment = moreProductFragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    GrouponOut product = (GrouponOut) parent.getItemAtPosition(position);
    // A click at a position that holds no product is ignored.
    if (product == null) {
      return;
    }
    // 跳转的时候，埋点我们需要算一下是第几个的产品。
    String index_tracking = "" + (fragment.pageSize * (fragment.pageNo - 1) + position);
    GrouponTracker.trackReport();

    MoreProductFragment.openProductDetail(fragment, product);
  }
}
