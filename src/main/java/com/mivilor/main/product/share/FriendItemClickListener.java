/*
 * Toggles a friend row's selection on tap. The row map at the tapped position in friendsData has
 * its "isSelected" flag flipped between "1" and "0", and the change is passed to
 * updateSelectedFriends. The friends list and the confirm button are then refreshed.
 */
package com.mivilor.main.product.share;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class FriendItemClickListener
  implements AdapterView.OnItemClickListener
{
  final SinaFriendsAndGroupActivity activity;

  FriendItemClickListener(SinaFriendsAndGroupActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    if (((String)((HashMap)this.activity.friendsData.get(position)).get("isSelected")).equals("1"))
    {
      ((HashMap)this.activity.friendsData.get(position)).put("isSelected", "0");
      // The first argument is 1 when the row has just been deselected and 0 when it has just been
      // selected; GroupItemClickListener passes the same codes.
      this.activity.updateSelectedFriends(1, (HashMap)this.activity.friendsData.get(position));
    }
    else
    {
      ((HashMap)this.activity.friendsData.get(position)).put("isSelected", "1");
      this.activity.updateSelectedFriends(0, (HashMap)this.activity.friendsData.get(position));
    }
    this.activity.friendsAdapter.notifyDataSetChanged();
    this.activity.updateConfirmButton();
  }
}
