/*
 * Uploads the one chosen photo file through ImageUploadTask. It then either signals the activity's
 * handler or submits the photo with its title, the first uploaded URL and the activity ID.
 */
package com.mivilor.main.app.baby;

import com.mivilor.main.core.app.upload.ImageUploadTask;

import java.util.ArrayList;
import java.util.List;

final class BabyUploadPhotoRunnable implements Runnable {

  final BabyUploadPhotoActivity activity;

  BabyUploadPhotoRunnable(BabyUploadPhotoActivity activity) {
    this.activity = activity;
  }

  public final void run() {
    final List<String> filesPath = new ArrayList<String>();
    new ArrayList<String>();
    filesPath.add(activity.photoFilePath);
    final ImageUploadTask task = new ImageUploadTask(filesPath, activity);
    task.execute();
    final List<String> urls = task.getResultList();
    // 没有图片
    if (urls.isEmpty()) {
      // An empty result list sends message 104 to the activity's handler instead of submitting the
      // photo.
      activity.handler.sendEmptyMessage(104);
    } else {
      // The title is trimmed first and then stripped of every newline; for example, " a\nb "
      // becomes "ab".
      final String photoTitle = activity.contentEdit.getText().toString().trim().replaceAll("\n", "");
      activity.submitPhoto(photoTitle, urls.get(0), activity.activityId);
    }
  }
}
