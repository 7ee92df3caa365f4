/*
 * Replaces searchList with the users in a JSON array response, reading nickname and remark. It
 * then posts sina_search_edit so the activity shows the results.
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

final class SinaSearchResultListener implements RequestListener {

    final SinaFriendsAndGroup activity;

    SinaSearchResultListener(SinaFriendsAndGroup activity) {
        this.activity = activity;
    }

    public final void onComplete(String response) {
        LogUtil.log(new Object[] {response});
        if (activity.searchList != null) {
            // Clearing first means each response replaces the previous results instead of adding
            // to them.
            activity.searchList.clear();
        }
        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                HashMap<String, String> user = new HashMap<String, String>();
                user.put("name", array.getJSONObject(i).getString("nickname"));
                user.put("remark", array.getJSONObject(i).getString("remark"));
                user.put("isSelected", "0");
                // headimg is set so every search entry has the same keys as a friends entry.
                user.put("headimg", "");
                activity.searchList.add(user);
            }
            // On a parse error no message is sent, so the view keeps what it showed while
            // searchList may be partly filled.
            activity.handler.sendEmptyMessage(R.id.sina_search_edit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void onError(WeiboException e) {

    }

    public final void onIOException(IOException e) {

    }
}
