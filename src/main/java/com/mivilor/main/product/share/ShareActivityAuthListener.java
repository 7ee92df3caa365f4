/*
 * Handles the result of a Weibo authorization started from ShareActivity. On success it builds an
 * access token from the returned bundle and stores it when it is valid. It then opens
 * ShareToSinaActivity with the activity's picture and text. Cancel and error callbacks only show a
 * toast.
 */
package com.mivilor.main.product.share;

import android.content.Intent;
import android.os.Bundle;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.keep.AccessTokenKeeper;

final class ShareActivityAuthListener implements WeiboAuthListener {

    final ShareActivity activity;

    ShareActivityAuthListener(ShareActivity activity) {
        this.activity = activity;
    }

    public final void onCancel() {

        activity.showToast("授权取消");
    }

    public final void onComplete(Bundle bundle) {
        String code = bundle.getString("code");
        // Only a bundle that carries the token directly is handled. When a "code" is present
        // nothing happens, so no token is built and no screen opens.
        if (code == null) {
            String token = bundle.getString("access_token");
            String expires_time = bundle.getString("expires_in");
            activity.auth2AccessToken = new Oauth2AccessToken(token, expires_time);
            if (activity.auth2AccessToken.isSessionValid()) {
                AccessTokenKeeper.keepAccessToken(activity.getApplicationContext(), activity.auth2AccessToken);
            }
            // The share screen opens even when the token is not session-valid; only the storing
            // step depends on validity.
            Intent intent = new Intent(activity, ShareToSinaActivity.class);
            intent.putExtra("sharePic", activity.sharePic);
            intent.putExtra("shareString", activity.shareString);
            activity.startActivity(intent);
        }
    }

    public final void onError(WeiboDialogError weiboDialogError) {

        activity.showToast("授权出错，请重试");
    }

    public final void onWeiboException(WeiboException weiboException) {

        activity.showToast("授权出错，请重试");
    }

}
