/*
 * Page tap handler: it casts the pager's context to CommentGalleryPreviewActivity and toggles its
 * fullscreen mode. Any other context type throws ClassCastException.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

final class PreviewClickListener
  implements View.OnClickListener
{
  final PicturePreviewView.PreviewPagerAdapter adapter;

  PreviewClickListener(PicturePreviewView.PreviewPagerAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view)
  {
    ((CommentGalleryPreviewActivity)this.adapter.pager.context).toggleFullscreen();
  }
}
