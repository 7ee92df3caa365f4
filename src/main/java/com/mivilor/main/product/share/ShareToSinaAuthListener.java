/*
 * Receives the Weibo authorization result for ShareToSinaActivity. A valid token is set on the
 * activity and persisted, and then the user id is requested. Cancelling shows a toast and closes
 * the screen, while errors only show a toast.
 */
package com.mivilor.main.product.share;

import android.os.Bundle;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.keep.AccessTokenKeeper;

final class ShareToSinaAuthListener implements WeiboAuthListener {
    final ShareToSinaActivity activity;

    ShareToSinaAuthListener(ShareToSinaActivity activity) {
        this.activity = activity;
    }

    public final void onCancel() {

        activity.showToast("授权取消");
        // Finishing here leaves the share screen when the user declines authorization, unlike the
        // error paths, which keep it open.
        activity.finish();
    }

    public final void onComplete(Bundle bundle) {

        String code = bundle.getString("code");
        if (code == null) {
            String token = bundle.getString("access_token");
            String expires_time = bundle.getString("expires_in");
            activity.accessToken = new Oauth2AccessToken(token, expires_time);
            if (activity.accessToken.isSessionValid()) {
                AccessTokenKeeper.keepAccessToken(activity.getApplicationContext(), activity.accessToken);
                // requestUid is reached only for a session-valid token; an expired or empty token
                // ends the flow without a message.
                activity.requestUid();
            }
        }
    }

    public final void onError(WeiboDialogError weiboDialogError) {

        activity.showToast("授权出错，请重试");
    }

    public final void onWeiboException(WeiboException weiboException) {

        activity.showToast("授权出错，请重试");
    }
}
