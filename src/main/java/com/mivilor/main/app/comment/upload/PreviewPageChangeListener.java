/*
 * Keeps the preview screen's checkbox in step with the page being shown. On each page change, the
 * item's selected flag becomes the checked state and its editable flag becomes the enabled state.
 * The scroll callbacks do nothing.
 */
package com.mivilor.main.app.comment.upload;

import android.support.v4.view.ViewPager;

import com.mivilor.main.app.comment.vo.GalleryItemState;

final class PreviewPageChangeListener
  implements ViewPager.OnPageChangeListener
{
  final CommentGalleryPreviewActivity activity;

  PreviewPageChangeListener(CommentGalleryPreviewActivity activity)
  {
    this.activity = activity;
  }

  public final void onPageScrollStateChanged(int state)
  {
  }

  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
  }

  public final void onPageSelected(int position)
  {
    GalleryItemState item = this.activity.previewItems.get(position);
    if (item.selected)
      this.activity.checkBox.setChecked(true);
    else
      this.activity.checkBox.setChecked(false);
    if (item.editable)
      this.activity.checkBox.setEnabled(true);
    else
      this.activity.checkBox.setEnabled(false);
  }
}
