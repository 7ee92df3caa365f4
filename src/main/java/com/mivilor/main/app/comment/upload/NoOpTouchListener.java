/*
 * Touch listener that never consumes an event. Returning false lets the view's normal touch and
 * click handling go on.
 */
package com.mivilor.main.app.comment.upload;

import android.view.MotionEvent;
import android.view.View;

final class NoOpTouchListener
  implements View.OnTouchListener
{
  final ProductCommentUploadPicActivity activity;

  NoOpTouchListener(ProductCommentUploadPicActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    return false;
  }
}
