/*
 * Receives the Weibo SSO result for SinaFriendsAndGroup. A valid token is set on the activity,
 * persisted with AccessTokenKeeper, and then used to start loading the user id and friends. Cancel
 * and error paths only show a toast and leave the list empty.
 */
package com.mivilor.main.product.share;

import android.os.Bundle;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.keep.AccessTokenKeeper;

final class SinaFriendsAuthListener implements WeiboAuthListener {
    final SinaFriendsAndGroup activity;

    SinaFriendsAuthListener(SinaFriendsAndGroup activity) {
        this.activity = activity;
    }

    public final void onCancel() {

        activity.showToast("授权取消");
    }

    public final void onComplete(Bundle bundle) {

        String code = bundle.getString("code");
        // A bundle that carries "code" instead of a token is not handled, so nothing loads in that
        // case.
        if (code == null) {
            String token = bundle.getString("access_token");
            String expires_time = bundle.getString("expires_in");
            activity.accessToken = new Oauth2AccessToken(token, expires_time);
            if (activity.accessToken.isSessionValid()) {
                AccessTokenKeeper.keepAccessToken(activity.getApplicationContext(), activity.accessToken);

                activity.loadUserId();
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
