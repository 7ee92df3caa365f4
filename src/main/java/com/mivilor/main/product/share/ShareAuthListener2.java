/*
 * Takes the Weibo authorization result for ShareToSinaActivity. A token whose session is valid is
 * saved through SinaTokenStore and followed by the uid request. Cancelling shows a toast and
 * closes the activity; an error shows a toast and leaves it open.
 */
package com.mivilor.main.product.share;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.mivilor.util.SinaTokenStore;

final class ShareAuthListener2 implements WeiboAuthListener
{
  final ShareToSinaActivity activity;

  ShareAuthListener2(ShareToSinaActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onCancel()
  {
    this.activity.showToast("授权取消");
    // Unlike SinaAuthListener, a cancel here also finishes the activity.
    this.activity.finish();
  }

  @Override
  public final void onComplete(Bundle bundle)
  {
    this.activity.accessToken = Oauth2AccessToken.parseAccessToken(bundle);
    // The token is stored on the activity before the check, so an invalid token is kept there too
    // but is neither saved nor used.
    if (this.activity.accessToken.isSessionValid())
    {
      SinaTokenStore.saveAccessToken(this.activity, this.activity.accessToken);
      this.activity.requestUid();
    }
    else if (bundle.getString("code") != null)
    {
      // an authorization code without a valid token is ignored
    }
  }

  @Override
  public final void onWeiboException(WeiboException exception)
  {
    this.activity.showToast("授权出错，请重试");
  }
}
