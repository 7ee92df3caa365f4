/*
 * Click listener inside the image pager adapter. It caches a tracking level of 1 and then asks the
 * owning activity to slide the pager out.
 */
package com.mivilor.main.app.detail;

import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;

final class LargerImageBackClickListener implements View.OnClickListener {
  final ProductSummaryLargerImageActivity.ImagePagerAdapter parent;

  LargerImageBackClickListener(ProductSummaryLargerImageActivity.ImagePagerAdapter parent) {
    this.parent = parent;
  }

  @Override
  public final void onClick(View v) {
    ProductDetailTracker.cacheLevel330(1);
    parent.activity.slideOutPager();
  }
}
