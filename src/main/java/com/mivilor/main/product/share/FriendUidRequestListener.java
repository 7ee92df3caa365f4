/*
 * Handles the uid request's reply: the JSON "uid" string is stored on the activity as a Long, and
 * the friends request is then started with the activity's access token.
 */
package com.mivilor.main.product.share;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

final class FriendUidRequestListener
  implements RequestListener
{
  final SinaFriendsAndGroupActivity activity;

  FriendUidRequestListener(SinaFriendsAndGroupActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onComplete(String response)
  {
    try
    {
      JSONObject json = new JSONObject(response);
      this.activity.uid = Long.valueOf(json.getString("uid"));
    }
    catch (JSONException exception)
    {
      exception.printStackTrace();
    }
    // This runs even after a JSON error, in which case uid keeps whatever value it held before.
    this.activity.requestFriends(this.activity.accessToken);
  }

  @Override
  public final void onWeiboException(WeiboException exception)
  {
  }
}
