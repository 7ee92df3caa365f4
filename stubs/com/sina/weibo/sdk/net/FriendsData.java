package com.sina.weibo.sdk.net;

import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the Sina Weibo SDK stand-in (not in the SDK itself): what the open API gives a signed-in
 * user (a valid token), from the stand-in's own plain list: the user's id, the users the user
 * follows (paged by cursor) and the names that start with a typed text. Without a valid token a
 * call fails as OfflineApi's do. Answers come on the main thread.
 */
public final class FriendsData {

    /** The signed-in user's id. */
    static final String UID = "2100000001";

    /** Screen name and remark of each followed user. */
    static final String[][] FRIENDS = {
            {"小艾", "同事"},
            {"木子", ""},
            {"阿福", "大学同学"},
            {"小满", ""},
            {"老周", "邻居"},
    };

    private FriendsData() {
    }

    public static void uid(Oauth2AccessToken token, RequestListener listener) {
        if (!valid(token, listener, "account/get_uid")) {
            return;
        }
        try {
            answer(listener, new JSONObject().put("uid", UID).toString());
        } catch (JSONException e) {
            OfflineApi.fail(listener, "account/get_uid");
        }
    }

    /** A page of count followed users from the cursor; next_cursor 0 after the last. */
    public static void friends(Oauth2AccessToken token, int count, int cursor, RequestListener listener) {
        if (!valid(token, listener, "friendships/friends")) {
            return;
        }
        try {
            JSONArray users = new JSONArray();
            int end = Math.min(FRIENDS.length, cursor + Math.max(count, 0));
            for (int i = Math.max(cursor, 0); i < end; i++) {
                users.put(new JSONObject().put("screen_name", FRIENDS[i][0]).put("remark", FRIENDS[i][1])
                        .put("profile_image_url", ""));
            }
            answer(listener, new JSONObject().put("users", users)
                    .put("next_cursor", end < FRIENDS.length ? end : 0)
                    .put("total_number", FRIENDS.length).toString());
        } catch (JSONException e) {
            OfflineApi.fail(listener, "friendships/friends");
        }
    }

    /** The followed users whose name starts with the text, at most count. */
    public static void atUsers(Oauth2AccessToken token, String q, int count, RequestListener listener) {
        if (!valid(token, listener, "search/suggestions/at_users")) {
            return;
        }
        try {
            JSONArray found = new JSONArray();
            for (String[] f : FRIENDS) {
                if (found.length() < count && q != null && f[0].startsWith(q)) {
                    found.put(new JSONObject().put("nickname", f[0]).put("remark", f[1]));
                }
            }
            answer(listener, found.toString());
        } catch (JSONException e) {
            OfflineApi.fail(listener, "search/suggestions/at_users");
        }
    }

    private static boolean valid(Oauth2AccessToken token, RequestListener listener, String api) {
        if (token == null || !token.isSessionValid()) {
            OfflineApi.fail(listener, api);
            return false;
        }
        return true;
    }

    private static void answer(final RequestListener listener, final String response) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(response);
            }
        });
    }
}
