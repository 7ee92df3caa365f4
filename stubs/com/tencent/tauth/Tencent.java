package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.NetworkUnavailableException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Tencent (QQ) open SDK's Tencent. There is no QQ client or open API here: sign-in
 * (login, reAuth) completes as the person at the device signs in with the stand-in's one QQ user: the
 * session gets that user's open id (one per app id) and a new access token, and the listener hears
 * ret 0 with openid, access_token and expires_in (QQAuth's sign-in with msg "" too, which its share
 * listener reads, Tencent's without one, as the older share code reads it). Shares answer their
 * listener with onCancel, a Tencent Weibo post (t/add_pic_t) as com.tencent.t.Weibo.sendPicText
 * answers it (ret 0 for a valid session, else ret 100030), the other open API requests with
 * onNetworkUnavailableException, all on the main thread; a test's own call can also give the
 * session an open id and an access token.
 * The Weibo friends calls (relation/get_idollist, friends/match_nick_tips_weibo) answer a valid session from the
 * stand-in's plain list of the users followed (ret 0, data.info: name, nick, head), paged by
 * startindex and reqnum (past the end ret 1) or matched by the start of a name; without a session
 * ret 100030.
 */
public class Tencent {

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** A test's own call: the session's open id (with setAccessToken, the session is valid). */
    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    /** A test's own call: the session's access token. */
    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken);
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        signIn(token, null, listener);
        return 0;
    }

    /** Signs the stand-in's QQ user in: its open id for this app, a new token, ret 0 (and msg, if any) to the listener. */
    public static void signIn(QQToken token, final String msg, final IUiListener listener) {
        final String openId = String.format("%032X", (long) ("qq-user-10001/" + token.getAppId()).hashCode() & 0xffffffffL);
        final String accessToken = java.util.UUID.randomUUID().toString().replace("-", "").toUpperCase();
        token.setOpenId(openId);
        token.setAccessToken(accessToken);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                try {
                    listener.onComplete(new JSONObject().put("ret", 0).put("msg", msg).put("openid", openId)
                            .put("access_token", accessToken).put("expires_in", "7776000"));
                } catch (JSONException e) {
                    listener.onError(new UiError(-1, e.getMessage(), null));
                }
            }
        });
    }

    public void logout(Context context) {
    }

    public int reAuth(Activity activity, String scope, IUiListener listener) {
        signIn(token, null, listener);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        answerCancel(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        answerCancel(listener);
    }

    public void requestAsync(final String graphPath, final Bundle params, String httpMethod,
            final IRequestListener listener, final Object state) {
        if (listener == null) {
            return;
        }
        if ("t/add_pic_t".equals(graphPath)) {
            new com.tencent.t.Weibo(null, token).sendPicText(params.getString("content"), null, new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    listener.onComplete((JSONObject) response, state);
                }

                @Override
                public void onError(UiError e) {
                }

                @Override
                public void onCancel() {
                }
            });
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if ("relation/get_idollist".equals(graphPath) || "friends/match_nick_tips_weibo".equals(graphPath)) {
                    listener.onComplete(friendsAnswer(graphPath, params), state);
                } else {
                    listener.onNetworkUnavailableException(new NetworkUnavailableException(
                            "QQ open API not reachable: " + graphPath), state);
                }
            }
        });
    }

    /** Name and nick of each user the signed-in user follows. */
    private static final String[][] FRIENDS = {
            {"xiaoai", "小艾"},
            {"muzi", "木子"},
            {"afu", "阿福"},
            {"xiaoman", "小满"},
            {"laozhou", "老周"},
    };

    private JSONObject friendsAnswer(String graphPath, Bundle params) {
        JSONObject answer = new JSONObject();
        try {
            if (!isSessionValid()) {
                return answer.put("ret", 100030).put("msg", "token invalid");
            }
            JSONArray info = new JSONArray();
            int count = number(params, "reqnum", 10);
            if ("relation/get_idollist".equals(graphPath)) {
                int start = number(params, "startindex", 0);
                if (start >= FRIENDS.length) {
                    // Past the last one there is no page: the app reads a ret other than 0 as the end.
                    return answer.put("ret", 1).put("msg", "no more data");
                }
                for (int i = Math.max(start, 0); i < FRIENDS.length && i < start + count; i++) {
                    info.put(friend(FRIENDS[i]));
                }
            } else {
                String match = params == null ? "" : String.valueOf(params.getString("match"));
                for (String[] f : FRIENDS) {
                    if (info.length() < count && (f[0].startsWith(match) || f[1].startsWith(match))) {
                        info.put(friend(f));
                    }
                }
            }
            return answer.put("ret", 0).put("msg", "ok").put("data", new JSONObject().put("info", info));
        } catch (JSONException e) {
            return answer;
        }
    }

    private static JSONObject friend(String[] f) throws JSONException {
        return new JSONObject().put("name", f[0]).put("nick", f[1]).put("head", "");
    }

    private static int number(Bundle params, String name, int def) {
        try {
            return Integer.parseInt(params.getString(name));
        } catch (RuntimeException e) {
            return def;
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Answers a sign-in or share listener with onCancel, on the main thread. */
    public static void answerCancel(final IUiListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCancel();
            }
        });
    }
}
