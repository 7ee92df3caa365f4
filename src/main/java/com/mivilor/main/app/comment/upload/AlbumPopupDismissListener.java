package com.mivilor.main.app.comment.upload;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Dismisses the share tip popup (a tap outside its text). The isShowing check makes repeated taps
 * harmless.
 */
final class AlbumPopupDismissListener
  implements View.OnClickListener
{
  final ProductCommentUploadPicActivity activity;
  final PopupWindow popup;

  AlbumPopupDismissListener(ProductCommentUploadPicActivity activity, PopupWindow popup)
  {
    this.activity = activity;
    this.popup = popup;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.popup.isShowing())
      this.popup.dismiss();
  }
}
