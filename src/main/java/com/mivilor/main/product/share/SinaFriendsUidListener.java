/*
 * Turns the uid response into SinaFriendsAndGroup.userId. It then at once requests a friends page
 * of 50 from nextCursor, which is 0 on first load.
 */
package com.mivilor.main.product.share;

import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.FriendshipsAPI;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class SinaFriendsUidListener implements RequestListener {

    final SinaFriendsAndGroup activity;

    SinaFriendsUidListener(SinaFriendsAndGroup activity) {
        this.activity = activity;
    }

    public final void onComplete(String response) {
        try {
            JSONObject object = new JSONObject(response);
            activity.userId = Long.valueOf(object.getString("uid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The page request runs even if parsing failed, in which case userId keeps its earlier
        // value.
        FriendshipsAPI api = new FriendshipsAPI(activity.accessToken);
        api.friends(activity.userId, 50, activity.nextCursor, false, new SinaFriendsListListener(activity));
    }

    public final void onError(WeiboException e) {

    }

    public final void onIOException(IOException e) {

    }
}
