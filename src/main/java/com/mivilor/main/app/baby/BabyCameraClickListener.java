/*
 * Starts a camera capture from the upload screen. It closes the upload dialog if one is set, then
 * creates a new image file and stores both the File and its absolute path on the activity.
 * Finally, it asks the camera app to write the picture into that file.
 */
package com.mivilor.main.app.baby;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivilor.main.app.baby.stat.PhotoFileHelper;

import java.io.File;

final class BabyCameraClickListener implements View.OnClickListener {

  final BabyUploadPhotoMainActivity activity;

  BabyCameraClickListener(BabyUploadPhotoMainActivity activity) {
    this.activity = activity;
  }

  public final void onClick(View v) {
    if (activity.uploadDialog != null) {
      activity.uploadDialog.dismiss();
    }
    activity.tempPhotoFile = PhotoFileHelper.createImageFile();
    activity.photoFilePath = activity.tempPhotoFile.getAbsolutePath();
    final Activity context = activity;
    final File file = activity.tempPhotoFile;
    // let the camera app write the picture into the prepared file
    final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
    intent.putExtra("output", Uri.fromFile(file));
    intent.putExtra("android.intent.extra.videoQuality", 0);
    // The activity's onActivityResult receives this capture's result with request code 112.
    context.startActivityForResult(intent, 112);
  }
}
