/*
 * Closes the upload page on click, and hides the soft keyboard through the activity's scroll view
 * before finishing.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

import com.mivilor.main.component.dialog.UiUtils;

final class CloseClickListener
  implements View.OnClickListener
{
  final ProductCommentUploadPicActivity activity;

  CloseClickListener(ProductCommentUploadPicActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    UiUtils.hideKeyboard(this.activity.scrollView);
    this.activity.finish();
  }
}
