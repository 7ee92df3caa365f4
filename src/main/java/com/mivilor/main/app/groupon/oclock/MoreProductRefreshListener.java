/*
 * Pull-to-refresh handler for MoreProductFragment's FloatScrollView: each refresh gesture calls
 * the fragment's loadSimilarProducts, so the reload logic and its state stay in the fragment.
 */
package com.mivilor.main.app.groupon.oclock;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.mivilor.main.component.view.FloatScrollView;

final class MoreProductRefreshListener
    implements PullToRefreshBase.OnRefreshListener<FloatScrollView> {

  final MoreProductFragment fragment;

  MoreProductRefreshListener(MoreProductFragment moreProductFragment) {
    super();
    this.fragment = moreProductFragment;
  }

  @Override
  public final void onRefresh(PullToRefreshBase<FloatScrollView> refreshView) {
    fragment.loadSimilarProducts();
  }
}
