package com.mivilor.main.app.comment.upload;

import android.view.View;

/**
 * Reloads the photo section of the upload screen on each click.
 */
final class ActionClickListener
  implements View.OnClickListener
{
  final ProductCommentUploadPicActivity activity;

  ActionClickListener(ProductCommentUploadPicActivity paramProductCommentUploadPicActivity)
  {
    this.activity = paramProductCommentUploadPicActivity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.refreshPhotos();
  }
}
