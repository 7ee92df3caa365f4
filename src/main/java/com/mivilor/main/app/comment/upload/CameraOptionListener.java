/*
 * Starts the camera from the photo chooser dialog. It gets a new file from
 * CommentUploadAdapter.createPhotoFile and stores that file, its URI string and the target row in
 * the adapter's shared fields. It then launches image capture with request code 36, so
 * onCameraPhotoTaken can later attach the picture to that row. The dialog is dismissed whether or
 * not the camera starts.
 */
package com.mivilor.main.app.comment.upload;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

/**
 * 拍照
 */
final class CameraOptionListener implements View.OnClickListener {
    final CommentUploadAdapter adapter;
    final Dialog dialog;
    final int position;

    CameraOptionListener(CommentUploadAdapter adapter, int position, Dialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        adapter.photoFile = CommentUploadAdapter.createPhotoFile();
        if (adapter.photoFile != null) {
            adapter.photoUri = Uri.fromFile(adapter.photoFile).toString();

            if (!TextUtils.isEmpty(adapter.photoUri)) {
                adapter.photoTargetPosition = position;

                Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // MediaStore reads the "output" extra as the capture target, so the full image is
                // written into photoFile.
                cameraintent.putExtra( "output", Uri.fromFile( adapter.photoFile ) );
                // 指定摄像效果品质
                cameraintent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);

                ((Activity) adapter.context).startActivityForResult(cameraintent, 36);
            }
        }

        dialog.dismiss();
    }
}
