/*
 * Uploads the photo at SamCardPagerAdapter.photoFilePath through StringListLoader and, if a URL
 * comes back, stores it in SamCardPagerAdapter.pickedPhotoUrl. It then shows progress and posts
 * that URL with the card's end-user id, sending the reply to the activity's handler as message 21.
 * If no URL comes back, message 20 is sent instead. The result is read right after load() returns.
 */
package com.mivilor.main.app.mystore.samCard;

import com.mivilor.main.core.app.ActivityRouter;
import com.mivilor.main.core.app.upload.StringListLoader;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class MyClubCardAvatarUploadTask implements Runnable {

    final MyClubCardActivity activity;

    MyClubCardAvatarUploadTask(MyClubCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        List<String> photosTemp = new ArrayList<String>();
        photosTemp.add(SamCardPagerAdapter.photoFilePath);
        StringListLoader loader = new StringListLoader(photosTemp, activity);
        loader.load();
        List<String> list = loader.getResult();
        // One path was submitted, so only the first URL is used; a null or empty list counts as a
        // failed upload.
        if (list != null && list.size() > 0) {
            String url = list.get(0);
            SamCardPagerAdapter.pickedPhotoUrl = url;
            activity.showProgress();
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("picUrl", url);
            params.put("enduserid", activity.cardInfo.getEndUserId());
            RequestBuilder requestBuilder = ActivityRouter.newRequest();
            requestBuilder.applyParam("/vip/saveECardImgUrl", params, new MyClubCardAvatarResultType(activity).getType());
            requestBuilder.setCallBack(activity.handler, 21);
            requestBuilder.execute();
        } else {
            // No URL means no save request is sent; only the activity is notified.
            activity.handler.sendEmptyMessage(20);
        }
    }
}
