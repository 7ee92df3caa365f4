/*
 * Click handler for MoreProductFragment's main product: it records a tracking event, then opens
 * the detail screen for the fragment's current grouponProduct.
 */
package com.mivilor.main.app.groupon.oclock;

import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;

final class MainProductClickListener implements View.OnClickListener {

  final MoreProductFragment fragment;

  MainProductClickListener(MoreProductFragment moreProductFragment) {
    super();
    this.fragment = moreProductFragment;
  }

  @Override
  public final void onClick(View view) {
    GrouponTracker.trackCollect();
    MoreProductFragment.openProductDetail(fragment, fragment.grouponProduct);
  }
}
