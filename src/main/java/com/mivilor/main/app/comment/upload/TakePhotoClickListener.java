package com.mivilor.main.app.comment.upload;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

/**
 * The camera cell of the gallery: takes a picture into the album folder; the gallery adds it to
 * the phone's pictures and reloads them when the camera returns (request code 2).
 */
final class TakePhotoClickListener implements View.OnClickListener {
    final GalleryImageAdapter adapter;

    TakePhotoClickListener(GalleryImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        CommentGalleryActivity activity = (CommentGalleryActivity) adapter.context;
        File photo = new File(activity.getAlbumDirectory() + System.currentTimeMillis() + ".jpg");
        photo.getParentFile().mkdirs();
        activity.albumPath = photo.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        activity.startActivityForResult(intent, 2);
    }
}
