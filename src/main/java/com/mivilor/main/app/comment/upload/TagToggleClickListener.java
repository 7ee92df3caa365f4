/*
 * Flips a tag's selection while the activity counts fewer than five selected labels. Clearing an
 * already selected tag is always allowed; past the limit only a toast appears.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

import com.mivilor.main.component.dialog.UiUtils;

final class TagToggleClickListener
  implements View.OnClickListener
{
  final ProductCommentUploadPicActivity activity;

  TagToggleClickListener(ProductCommentUploadPicActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    if ((this.activity.countSelectedLabels() < 5) || (view.isSelected()))
      view.setSelected(!view.isSelected());
    else
      UiUtils.showToastMessage("最多只能选择5个标签哦。");
  }
}
