/*
 * Handles the confirm click of CommentGalleryActivity. It reads the adapter's selected PictureInfo
 * items, keeps only the paths not listed in the activity's notDeletedPaths, and returns them to
 * the caller as the "all_path" extra with RESULT_OK before finishing.
 */
package com.mivilor.main.app.mystore.config.feedback.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.config.feedback.model.PictureInfo;

import java.util.ArrayList;

final class ConfirmSelectionClickListener
    implements android.view.View.OnClickListener
{

    final CommentGalleryActivity activity;

    ConfirmSelectionClickListener(CommentGalleryActivity commentGalleryActivity)
    {
        activity = commentGalleryActivity;
    }

    @Override
    public final void onClick(View view)
    {
        ArrayList selectedItems = activity.adapter.getSelectedItems();
        ArrayList paths = new ArrayList();
        for (int i = 0; i < selectedItems.size(); i++)
        {
            // Paths already in notDeletedPaths are dropped, so a selection of a, b and c with b
            // listed there returns [a, c]. An empty selection still returns an empty list.
            if (!activity.notDeletedPaths.contains(((PictureInfo)selectedItems.get(i)).path))
            {
                paths.add(((PictureInfo)selectedItems.get(i)).path);
            }
        }

        Intent intent = (new Intent()).putExtra("all_path", paths);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
