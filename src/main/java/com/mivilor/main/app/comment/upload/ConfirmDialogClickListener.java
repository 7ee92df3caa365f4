/*
 * Confirm button of a dialog: it asks the activity to reload its photos from the server, then
 * closes the dialog.
 */
package com.mivilor.main.app.comment.upload;

import android.app.Dialog;
import android.view.View;

final class ConfirmDialogClickListener
  implements View.OnClickListener
{
  final ProductCommentUploadPicActivity activity;
  final Dialog dialog;

  ConfirmDialogClickListener(ProductCommentUploadPicActivity activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.refreshServerPhotos();
    this.dialog.dismiss();
  }
}
