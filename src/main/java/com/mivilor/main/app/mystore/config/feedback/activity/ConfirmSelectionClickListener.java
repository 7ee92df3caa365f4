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
        ArrayList arraylist = activity.adapter.getSelectedItems();
        ArrayList arraylist1 = new ArrayList();
        for (int i = 0; i < arraylist.size(); i++)
        {
            if (!activity.notDeletedPaths.contains(((PictureInfo)arraylist.get(i)).path))
            {
                arraylist1.add(((PictureInfo)arraylist.get(i)).path);
            }
        }

        Intent intent = (new Intent()).putExtra("all_path", arraylist1);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
