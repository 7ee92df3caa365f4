/*
 * Sends back, as an OK result, the paths in the gallery adapter's photo list that are not already
 * in existingPaths, then closes the gallery screen.
 */
package com.mivilor.main.app.comment.upload;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.comment.vo.PhotoItem;

import java.util.ArrayList;

/**
 * 返回新选择的图片路径并结束页面
 */
final class ConfirmClickListener implements View.OnClickListener {

    final CommentGalleryActivity activity;

    ConfirmClickListener(CommentGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        ArrayList<PhotoItem> all = activity.adapter.getPhotos();
        ArrayList<String> pathlist = new ArrayList();
        for (int i =0;i<all.size();i++){
            // Paths the caller already holds are skipped, so only new ones go back: existing [a]
            // and photos [a, b] give [b]. A new path that repeats is added each time.
            if(!activity.existingPaths.contains(all.get(i).path)){
                pathlist.add(all.get(i).path);
            }
        }
        Intent resultIntent= new Intent().putExtra("all_path", pathlist);
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }
}
