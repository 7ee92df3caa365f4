package com.mivilor.main.app.comment.upload;

import android.view.View;

/**
 * Offers the camera or the phone's album for a picture of the comment on each click.
 */
final class ActionClickListener
  implements View.OnClickListener
{
  final ProductCommentUploadPicActivity activity;

  ActionClickListener(ProductCommentUploadPicActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    ProductCommentUploadPicActivity.showChoosePhotoDialog(this.activity);
  }
}
