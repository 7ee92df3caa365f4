/*
 * Receives the Sina SSO login outcome for ShareActivity. Cancellation and errors show a toast. A
 * valid token is saved with SinaTokenStore and kept on the activity, and then ShareToSinaActivity
 * opens with the activity's current picture and text.
 */
package com.mivilor.main.product.share;

import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.mivilor.util.SinaTokenStore;

final class ShareAuthListener implements WeiboAuthListener{
	final ShareActivity activity;
	ShareAuthListener(ShareActivity activity){
		
		this.activity = activity;
	}

    @Override
    public final void onCancel() {
        activity.showToast("授权取消");
    }
    
    @Override
    public final void onComplete(Bundle values) {
        activity.auth2AccessToken = Oauth2AccessToken.parseAccessToken(values);
        // With an invalid session no screen opens and no toast shows, so the user stays on the
        // share screen.
        if (activity.auth2AccessToken.isSessionValid()) {
            SinaTokenStore.saveToken(activity,activity.auth2AccessToken);
            Intent shareIntent = new Intent(activity, ShareToSinaActivity.class);
            shareIntent.putExtra("sharePic", activity.sharePic);
            shareIntent.putExtra("shareString", activity.shareString);
            activity.startActivity(shareIntent);
        } else {
            values.getString("code");
        }
    }
	
	@Override
	public final void onWeiboException(WeiboException e) {
		activity.showToast("授权出错，请重试");
	}
}
