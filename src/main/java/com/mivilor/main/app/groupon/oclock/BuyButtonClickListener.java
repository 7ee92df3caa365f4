package com.mivilor.main.app.groupon.oclock;

import android.view.View;

/**
 * The buy button under the main product opens its groupon summary.
 */
final class BuyButtonClickListener implements View.OnClickListener {

  final MoreProductFragment fragment;

  BuyButtonClickListener(MoreProductFragment moreProductFragment) {
    super();
    this.fragment = moreProductFragment;
  }

  @Override
  public final void onClick(View view) {
    MoreProductFragment.openGrouponSummary(fragment, fragment.grouponProduct);
  }
}
