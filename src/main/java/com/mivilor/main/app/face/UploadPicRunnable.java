/*
 * Uploads the picture at the activity's filePath and stores the first returned server address in
 * serverUrl. If a share is waiting, it either continues the share or reports failure.
 * isUploadingImage is set for the duration of the upload, so other activity code can tell one is
 * in flight.
 */
package com.mivilor.main.app.face;

import com.mivilor.main.app.face.util.ImageUploader;
import com.mivilor.main.core.util.CollectionUtils;

import java.util.ArrayList;

final class UploadPicRunnable implements Runnable {
    final ScanFaceActivity activity;

    UploadPicRunnable(ScanFaceActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void run() {
        // The flag is set before the upload and cleared before the waitingShare checks, so a share
        // request sent from here sees the upload as finished.
        activity.isUploadingImage=true;
        boolean flag = false;
        ArrayList<String> strings = new ArrayList<String>();
        strings.add(activity.filePath);
        ScanFaceActivity.log((new StringBuilder()).append("filePath = ")
                .append(activity.filePath)
                .toString());
        ImageUploader imageUploader = new ImageUploader(strings, activity);
        imageUploader.upload();
        ArrayList arraylist = (ArrayList) imageUploader.getUploadedPaths();
        if (CollectionUtils.isNotEmpty(imageUploader.getUploadedPaths())) {
            flag = true;
            activity.serverUrl = (String) arraylist.get(0);
            ScanFaceActivity.log((new StringBuilder()).append("serverUrl = +")
                    .append(activity.serverUrl)
                    .toString());
        } else {
            ScanFaceActivity.log("serverUrl,listis null");
        }
        activity.isUploadingImage=false;
        // Only the first uploaded path is used. With no share waiting, the outcome is only logged,
        // and on failure serverUrl keeps its previous value.
        if (!flag) {
            ScanFaceActivity.log("上图失败。。。");
            if (activity.waitingShare) {
            	activity.showToast("正在上传头像，请稍后分享");
            	activity.onImageUploadFailed();
            }
        } else if (activity.waitingShare) {
            activity.sendShareRequest();
        }
    }
}
