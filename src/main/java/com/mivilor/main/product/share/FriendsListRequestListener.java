/*
 * Parses one page of the friends list. It records "total_number" and "next_cursor" on the
 * activity, then appends one map per "users" element to friendsData with the screen name, remark,
 * profile image URL and an "isSelected" of "0". Success, a JSON error and an SDK error all send
 * the same sina_friends_list message to the activity's handler.
 */
package com.mivilor.main.product.share;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.mivilor.main.R;
import com.mivilor.util.DebugLog;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class FriendsListRequestListener
  implements RequestListener
{
  final SinaFriendsAndGroupActivity activity;

  FriendsListRequestListener(SinaFriendsAndGroupActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onComplete(String response)
  {
    try
    {
      JSONObject json = new JSONObject(response);
      this.activity.totalFriends = json.getInt("total_number");
      // FriendsScrollListener loads another page only while this is not 0.
      this.activity.nextCursor = json.getInt("next_cursor");
      JSONArray jsonArray = json.getJSONArray("users");
      DebugLog.info("jsonArray.length():" + jsonArray.length() + "--next_cursor:" + this.activity.nextCursor);
      // Rows are appended, not replaced, so each page adds to the rows already in friendsData.
      for (int i = 0; i < jsonArray.length(); i++)
      {
        HashMap map = new HashMap();
        map.put("name", jsonArray.getJSONObject(i).getString("screen_name"));
        map.put("isSelected", "0");
        map.put("remark", jsonArray.getJSONObject(i).getString("remark"));
        map.put("headimg", jsonArray.getJSONObject(i).getString("profile_image_url"));
        this.activity.friendsData.add(map);
      }
      // A parse error sends this message too, and rows added before the bad element remain.
      this.activity.handler.sendEmptyMessage(R.id.sina_friends_list);
    }
    catch (JSONException exception)
    {
      exception.printStackTrace();
      this.activity.handler.sendEmptyMessage(R.id.sina_friends_list);
    }
  }

  @Override
  public final void onWeiboException(WeiboException exception)
  {
    exception.printStackTrace();
    this.activity.handler.sendEmptyMessage(R.id.sina_friends_list);
  }
}
