/*
 * Parses one page of the Weibo friends response into SinaFriendsAndGroup. It records total_number
 * and next_cursor, then appends each user as a map of name, remark, headimg and isSelected "0".
 * Each outcome, whether success, a JSON failure, an API error or an IO error, sends the same
 * sina_friends_list message to the activity's handler.
 */
package com.mivilor.main.product.share;

import com.mivilor.main.R;
import com.mivilor.util.LogUtil;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SinaFriendsListListener implements RequestListener {

    final SinaFriendsAndGroup activity;

    SinaFriendsListListener(SinaFriendsAndGroup activity) {
        this.activity = activity;
    }

    public final void onComplete(String response) {
        try {
            JSONObject object = new JSONObject(response);
            activity.totalNumber = object.getInt("total_number");
            // Both counters are stored before users are read. A page that fails midway still
            // advances the cursor, while the users read before the failure stay appended.
            activity.nextCursor = object.getInt("next_cursor");
            JSONArray jsonArray = object.getJSONArray("users");
            LogUtil.log(new Object[] {"jsonArray.length():" + jsonArray.length() + "--next_cursor:" + activity.nextCursor});
            for (int i = 0; i < jsonArray.length(); i++) {
                HashMap<String, String> user = new HashMap<String, String>();
                user.put("name", jsonArray.getJSONObject(i).getString("screen_name"));
                // Every new entry starts unselected; refreshFriendsList then re-marks entries
                // whose names are already in selectedList.
                user.put("isSelected", "0");
                user.put("remark", jsonArray.getJSONObject(i).getString("remark"));
                user.put("headimg", jsonArray.getJSONObject(i).getString("profile_image_url"));
                // Pages are appended, not replaced, so the list grows with each scroll load.
                activity.friendsList.add(user);
            }
            // Runs after the page parsed, and also on failure, so loadingMore is cleared and
            // scrolling can request further pages.
            activity.handler.sendEmptyMessage(R.id.sina_friends_list);
        } catch (JSONException e) {
            e.printStackTrace();
            activity.handler.sendEmptyMessage(R.id.sina_friends_list);
        }
    }

    public final void onError(WeiboException e) {
        e.printStackTrace();
        activity.handler.sendEmptyMessage(R.id.sina_friends_list);
    }

    public final void onIOException(IOException e) {
        e.printStackTrace();
        activity.handler.sendEmptyMessage(R.id.sina_friends_list);
    }
}
