/*
 * Flips the activity's tagsCollapsed flag, then calls toggleTagsLayout. The flag changes first so
 * that the layout call reads the new state.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

final class ToggleExpandClickListener
  implements View.OnClickListener
{
  final ProductCommentUploadPicActivity activity;

  ToggleExpandClickListener(ProductCommentUploadPicActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.tagsCollapsed = (!this.activity.tagsCollapsed);
    this.activity.toggleTagsLayout();
  }
}
