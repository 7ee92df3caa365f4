/*
 * Loads the next page of MoreProductFragment's similar products once its FloatScrollView reaches
 * the bottom, sending the reply to the fragment's handler. It reads and writes the fragment's
 * loading flag, page number and progress view directly.
 */
package com.mivilor.main.app.groupon.oclock;

import android.view.View;

import com.mivilor.main.app.groupon.oclock.request.GrouponApi;
import com.mivilor.main.component.view.FloatScrollView;
import com.mivilor.main.core.storage.AppSettings;

final class MoreProductScrollListener extends
    FloatScrollView.OnScrollChangedListener {

  final MoreProductFragment fragment;

  MoreProductScrollListener(MoreProductFragment moreProductFragment) {
    super();
    this.fragment = moreProductFragment;
  }

  @Override
  public final void onScrollChanged(View view, int deltaX, int deltaY,
                                    int x, int y) {

    // The bottom is reached when the content height fits within scroll offset plus viewport:
    // content 2000, viewport 800 and scrollY 1200 give 2000 <= 2000, so it fires.
    if (fragment.scrollView.getChildAt(0).getMeasuredHeight() <= fragment.scrollView
        .getScrollY()
        + fragment.scrollView.getHeight()) {
      if (!fragment.loading
          && (fragment.similarProducts.size() < fragment.totalCount)) {
        fragment.progressLayout
            .setVisibility(View.VISIBLE);
        // The page number is bumped and loading is set before the request, so further scroll
        // events skip this block.
        fragment.pageNo++;
        fragment.loading = true;
        GrouponApi
            .fetchMoreGroupon(AppSettings.getProvinceId(),
                fragment.grouponProduct.getId(), fragment.pageNo, fragment.pageSize,
                fragment.handler);
      }
    }
  }
}
