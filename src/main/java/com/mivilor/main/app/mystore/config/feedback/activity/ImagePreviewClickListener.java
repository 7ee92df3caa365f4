/*
 * Opens CommentGalleryPreviewActivity for the selected pictures, with their paths in "pathList"
 * and the activity's notDeletedPaths in "notDelImgs". It starts with request code 1 so the result
 * returns to CommentGalleryActivity. When the adapter is empty or nothing is selected, a toast
 * says no image is chosen and nothing opens.
 */
package com.mivilor.main.app.mystore.config.feedback.activity;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.config.feedback.model.PictureInfo;
import com.mivilor.main.component.dialog.UiUtils;

import java.util.ArrayList;

final class ImagePreviewClickListener implements View.OnClickListener
{
    final CommentGalleryActivity activity;

    ImagePreviewClickListener(CommentGalleryActivity commentGalleryActivity)
    {
        activity = commentGalleryActivity;
    }

    @Override
    public final void onClick(View view)
    {
        if (!activity.adapter.isEmpty() && !activity.adapter.getSelectedItems().isEmpty() && activity.adapter.getSelectedItems().size() > 0)
        {
            Intent intent = new Intent(activity, CommentGalleryPreviewActivity.class);
            ArrayList<String> paths = new ArrayList<String>();
            ArrayList selectedItems = activity.adapter.getSelectedItems();
            // Paths keep the order of the adapter's selected list, which the preview pages follow.
            for (int i = 0; i < selectedItems.size(); i++)
            {
                paths.add(((PictureInfo)selectedItems.get(i)).path);
            }

            intent.putStringArrayListExtra("notDelImgs", activity.notDeletedPaths);
            intent.putStringArrayListExtra("pathList", paths);
            // Request code 1 marks this preview when its result comes back through
            // onActivityResult.
            activity.startActivityForResult(intent, 1);
            return;
        } else
        {
            UiUtils.showToastMessage("未选择任何图片");
            return;
        }
    }
}
