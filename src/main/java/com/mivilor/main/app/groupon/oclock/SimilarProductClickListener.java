package com.mivilor.main.app.groupon.oclock;

import android.view.View;

import com.mivilor.main.app.groupon.oclock.vo.GrouponOut;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;

final class SimilarProductClickListener implements View.OnClickListener {

  final int position;

  final GrouponOut product;

  final MoreProductFragment fragment;

  SimilarProductClickListener(MoreProductFragment moreProductFragment, int position,
                              GrouponOut product) {
    super();
    this.fragment = moreProductFragment;
    this.position = position;
    this.product = product;
  }

  @Override
  public final void onClick(View view) {

    // 跳转的时候，埋点我们需要算一下是第几个的产品。
    String index_tracking = "" + (fragment.pageSize * (fragment.page - 1) + position);
    GrouponTracker.trackReport();

    fragment.openProductDetail(product);
  }
}
