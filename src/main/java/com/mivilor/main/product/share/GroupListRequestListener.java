/*
 * Rebuilds the activity's searchResults from a JSON array reply. Old results are cleared, then one
 * map per element is added holding its "nickname" as the name, its remark, an "isSelected" of "0"
 * and an empty "headimg". The handler is then sent the sina_search_edit message.
 */
package com.mivilor.main.product.share;

import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.mivilor.main.R;
import com.mivilor.util.DebugLog;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

final class GroupListRequestListener
  implements RequestListener
{
  final SinaFriendsAndGroupActivity activity;

  GroupListRequestListener(SinaFriendsAndGroupActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onComplete(String response)
  {
    DebugLog.info(response);
    if (this.activity.searchResults != null)
      this.activity.searchResults.clear();
    try
    {
      JSONArray jsonArray = new JSONArray(response);
      for (int i = 0; i < jsonArray.length(); i++)
      {
        HashMap map = new HashMap();
        map.put("name", jsonArray.getJSONObject(i).getString("nickname"));
        map.put("remark", jsonArray.getJSONObject(i).getString("remark"));
        map.put("isSelected", "0");
        // No image field is read from this reply, so search rows get an empty head image URL.
        map.put("headimg", "");
        this.activity.searchResults.add(map);
      }
      this.activity.handler.sendEmptyMessage(R.id.sina_search_edit);
    }
    catch (JSONException exception)
    {
      // On a JSON error no message is sent, and rows added before the bad element stay in
      // searchResults.
      exception.printStackTrace();
    }
  }

  @Override
  public final void onWeiboException(WeiboException exception)
  {
  }
}
