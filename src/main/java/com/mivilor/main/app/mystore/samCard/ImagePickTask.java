/*
 * Uploads the picked or cropped photo and saves its URL to the card, on a background thread
 * started by MyClubCardActivity.pickImage. It reads the file at SamCardPagerAdapter.photoPath and
 * writes the uploaded URL to SamCardPagerAdapter.tempPath. Results reach the activity's handler as
 * what 21, the save reply, or what 20 when no URL came back.
 */
package com.mivilor.main.app.mystore.samCard;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.upload.ImageUploadTask;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class ImagePickTask implements Runnable {
    final MyClubCardActivity activity;

    ImagePickTask(MyClubCardActivity activity) {this.activity = activity;}

    @Override
    public final void run() {
        List<String> filePaths = new ArrayList<>();
        filePaths.add(SamCardPagerAdapter.photoPath);
        ImageUploadTask imageUploadTask = new ImageUploadTask(filePaths, activity);
        imageUploadTask.upload();
        // A null or empty list means the upload gave no URL, so the else branch reports failure.
        List<String> uploadedUrls = imageUploadTask.getUploadedUrls();
        if (uploadedUrls != null && uploadedUrls.size() > 0) {
            String path = uploadedUrls.get(0);
            // save the uploaded picture url for the card
            SamCardPagerAdapter.tempPath = path;
            activity.showProgress();
            HashMap<String, Object> params = new HashMap<>();
            params.put("picUrl", path);
            // Requires activity.cardInfo to be set already by a successful what-101 reply, or this
            // throws.
            params.put("enduserid", activity.cardInfo.getEndUserId());
            RequestBuilder requestBuilder = AppContext.newRequest();
            requestBuilder.setRequest("/vip/saveECardImgUrl", params, (new BooleanResultType(activity)).getType());
            requestBuilder.setHandler(activity.handler, 21);
            requestBuilder.execute();
        } else {
            activity.handler.sendEmptyMessage(20);
        }
    }
}
