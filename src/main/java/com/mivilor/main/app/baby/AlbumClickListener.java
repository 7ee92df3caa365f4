package com.mivilor.main.app.baby;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.mivilor.main.app.baby.stat.PhotoFileHelper;

import java.io.File;

/**
 * The upload dialog's album row: closes the dialog and asks the gallery for a picture, cropped to
 * a 640 x 640 square written into a new file (request 111, which uploads photoFilePath as it is).
 */
final class AlbumClickListener implements View.OnClickListener {
    final BabyUploadPhotoMainActivity activity;

    AlbumClickListener(BabyUploadPhotoMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.uploadDialog != null) {
            activity.uploadDialog.dismiss();
        }
        File file = PhotoFileHelper.createImageFile();
        activity.photoFilePath = file.getAbsolutePath();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 640);
        intent.putExtra("outputY", 640);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, 111);
    }
}
