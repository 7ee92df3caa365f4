/*
 * Posted task that finishes the upload page only if it has not finished already, so a late run
 * does nothing.
 */
package com.mivilor.main.app.comment.upload;

final class FinishIfAliveRunnable
  implements Runnable
{
  final ProductCommentUploadPicActivity activity;

  FinishIfAliveRunnable(ProductCommentUploadPicActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    if (!this.activity.isFinished())
      this.activity.finish();
  }
}
