/*
 * Opens the preview screen for the images chosen in the gallery. It collects each selected image's
 * sdcardPath into a list, passes that list and the activity's excludedPaths as extras, and starts
 * the preview for a result with request code 1. With nothing selected it only shows a toast.
 */
package com.mivilor.main.app.comment.upload;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.comment.util.SingleImageModel;
import com.mivilor.main.component.dialog.UiUtils;

import java.util.ArrayList;

final class GalleryItemClickListener
  implements View.OnClickListener
{
  final CommentGalleryActivity activity;

  GalleryItemClickListener(CommentGalleryActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    if ((!this.activity.getSelectedImages().isEmpty()) && (this.activity.getSelectedImages().size() > 0)) {
      Intent intent = new Intent(this.activity, CommentGalleryPreviewActivity.class);
      ArrayList<String> paths = new ArrayList<String>();
      ArrayList<SingleImageModel> images = this.activity.getSelectedImages();
      for (int i = 0; i < images.size(); i++) {
        paths.add(images.get(i).sdcardPath);
      }
      intent.putStringArrayListExtra("notDelImgs", this.activity.excludedPaths);
      intent.putStringArrayListExtra("pathList", paths);
      this.activity.startActivityForResult(intent, 1);
    } else {
      UiUtils.showToastMessage("未选择任何图片");
    }
  }
}
