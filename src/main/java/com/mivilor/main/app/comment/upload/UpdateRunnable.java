/*
 * Posted task that calls the activity's toggleTagsLayout, laying out the tag area again from the
 * message queue.
 */
package com.mivilor.main.app.comment.upload;

final class UpdateRunnable
  implements Runnable
{
  final ProductCommentUploadPicActivity activity;

  UpdateRunnable(ProductCommentUploadPicActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    this.activity.toggleTagsLayout();
  }
}
