/*
 * Opens the picture picker from the photo chooser dialog. It records the target row in the
 * adapter, then starts CommentGalleryActivity with request code 37, passing the row's current
 * picture paths under "not_del_imgs". It then dismisses the dialog. addPhotos appends incoming
 * paths to the row stored here.
 */
package com.mivilor.main.app.comment.upload;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.app.MainActivity;

/**
* 从手机相册中选图片
*/
final class GalleryOptionListener implements View.OnClickListener {
    final CommentUploadAdapter adapter;
    final int position;
    final Dialog dialog;

    GalleryOptionListener(CommentUploadAdapter adapter, int position, Dialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        adapter.galleryTargetPosition = position;

        Intent gallery = new Intent(adapter.context, CommentGalleryActivity.class);
        gallery.putStringArrayListExtra("not_del_imgs", adapter.commentItems.get(position).getPicPaths());
        ((MainActivity) adapter.context).startActivityForResult(gallery, 37);

        dialog.dismiss();
    }
}
