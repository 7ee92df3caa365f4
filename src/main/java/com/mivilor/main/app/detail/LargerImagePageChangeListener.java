/*
 * Keeps the page counter in step with the image pager. Each selected page sets the title to an
 * index/total string and stores the page as currentIndex.
 */
package com.mivilor.main.app.detail;

import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

final class LargerImagePageChangeListener implements ViewPager.OnPageChangeListener {
  final ProductSummaryLargerImageActivity activity;

  LargerImagePageChangeListener(ProductSummaryLargerImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public final void onPageSelected(int position) {
    final String text = (position + 1) + "/" + activity.imageUrls.size();
    activity.setTitle(text);
    // When qualify is set, the same text goes to pageIndicator with the current index enlarged 1.5
    // times. For example, position 9 of 12 images gives "10/12", and the span covers the two
    // characters of "10".
    if (activity.qualify) {
      SpannableStringBuilder builder = new SpannableStringBuilder(text);
      builder.setSpan(new RelativeSizeSpan(1.5f), 0, String.valueOf(position + 1).length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      activity.pageIndicator.setText(builder);
    }
    activity.currentIndex = position;
  }
}
