/*
 * Takes the Weibo authorization result for SinaFriendsAndGroupActivity. A token whose session is
 * valid is saved through SinaTokenStore and followed by requestUid, which leads on to the friends
 * request. A cancel or an error only shows a toast and leaves the activity open.
 */
package com.mivilor.main.product.share;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.mivilor.util.SinaTokenStore;

final class SinaAuthListener
  implements WeiboAuthListener
{
  final SinaFriendsAndGroupActivity activity;

  SinaAuthListener(SinaFriendsAndGroupActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onCancel()
  {
    this.activity.showToast("授权取消");
  }

  @Override
  public final void onComplete(Bundle bundle)
  {
    this.activity.accessToken = Oauth2AccessToken.parseAccessToken(bundle);
    // The token is stored on the activity before the check, so an invalid token stays there but is
    // neither saved nor used.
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
