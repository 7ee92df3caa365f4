package com.mivilor.main.app.comment.upload;

import android.support.v4.view.ViewPager;

import com.mivilor.main.app.comment.vo.GalleryItemState;

/**
 * Keeps the single checkbox in step with the item shown on the current page.
 */
final class PreviewPageChangeListener
  implements ViewPager.OnPageChangeListener
{
  final CommentGalleryPreviewActivity paramCommentGalleryPreviewActivity;

  PreviewPageChangeListener(CommentGalleryPreviewActivity paramCommentGalleryPreviewActivity)
  {
    this.paramCommentGalleryPreviewActivity = paramCommentGalleryPreviewActivity;
  }

  public final void onPageScrollStateChanged(int paramInt)
  {
  }

  public final void onPageScrolled(int paramInt1, float paramFloat, int paramInt2)
  {
  }

  public final void onPageSelected(int paramInt)
  {
    // The page position indexes previewItems directly, so the list must line up with the pager's
    // pages.
    GalleryItemState localGalleryItemState = (GalleryItemState)this.paramCommentGalleryPreviewActivity.previewItems.get(paramInt);
    if (localGalleryItemState.selected)
      this.paramCommentGalleryPreviewActivity.checkBox.setChecked(true);
    else
      this.paramCommentGalleryPreviewActivity.checkBox.setChecked(false);
    // The box can be changed only for selectable items.
    if (localGalleryItemState.editable)
      this.paramCommentGalleryPreviewActivity.checkBox.setEnabled(true);
    else
      this.paramCommentGalleryPreviewActivity.checkBox.setEnabled(false);
  }
}
