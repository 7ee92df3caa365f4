/*
 * Receives the QQ sign-in answer. On success it takes the open id and access token, stores the
 * open id on the activity, and sends a union login request. The reply to that request goes to the
 * activity's handler. A failure shows a toast, and a cancel does nothing.
 */
package com.mivilor.main.mystore;

import com.google.gson.Gson;
import com.mivilor.main.R;
import com.mivilor.main.wxapi.MobileServiceArgs;
import com.mivilor.main.wxapi.WXInputVo;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * The answer of the QQ sign-in: with an open id and an access token it signs in to the store as a
 * "tencent" union login (the answer comes back as qq_unionlogin).
 */
final class QqLoginListener implements IUiListener {
    final UserLand activity;

    QqLoginListener(UserLand activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(JSONObject response) {
        // optString is given a null default, so a missing key yields null rather than an empty
        // string.
        String openId = response == null ? null : response.optString("openid", null);
        String accessToken = response == null ? null : response.optString("access_token", null);
        // Both values must be present and non-empty; otherwise a failure toast is shown and no
        // request is sent.
        if (openId == null || openId.length() == 0 || accessToken == null || accessToken.length() == 0) {
            activity.showToast("登录失败");
            return;
        }
        // Kept on the activity before the request, since the reply handler runs later.
        activity.openId = openId;
        activity.showProgress();
        WXInputVo inputVo = new WXInputVo();
        MobileServiceArgs args = new MobileServiceArgs();
        args.setCoCode("tencent");
        args.setOpenId(openId);
        args.setAccessToken(accessToken);
        inputVo.setMobileServiceArgs(args);
        inputVo.setTrader(NetConfig.getTrader());
        // The reply reaches activity.handler under R.id.qq_unionlogin and is parsed as
        // ResultVO<Map<String, Object>>.
        new ApiRequestTask("unionLoginNew", activity.handler, R.id.qq_unionlogin,
                new LoginMapType(activity).getType(), new Gson().toJson(inputVo)).execute();
    }

    @Override
    public final void onError(UiError e) {
        activity.showToast("登录失败");
    }

    @Override
    public final void onCancel() {
    }
}
