/*
 * Posted task that calls the activity's toggleTagsLayout, so the tag area is laid out again from
 * the message queue.
 */
package com.mivilor.main.app.comment.upload;

final class RefreshRunnable
  implements Runnable
{
  final ProductCommentUploadPicActivity activity;

  RefreshRunnable(ProductCommentUploadPicActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    this.activity.toggleTagsLayout();
  }
}
