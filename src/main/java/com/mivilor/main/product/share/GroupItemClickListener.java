/*
 * Toggles a search result's selection on tap. The map at the tapped position in searchResults has
 * its "isSelected" flag flipped between "1" and "0", the change is passed to
 * updateSelectedFriends, and the search adapter and confirm button are then refreshed.
 */
package com.mivilor.main.product.share;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class GroupItemClickListener
  implements AdapterView.OnItemClickListener
{
  final SinaFriendsAndGroupActivity activity;

  GroupItemClickListener(SinaFriendsAndGroupActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    if (((String)((HashMap)this.activity.searchResults.get(position)).get("isSelected")).equals("1"))
    {
      ((HashMap)this.activity.searchResults.get(position)).put("isSelected", "0");
      // The codes are the same as in FriendItemClickListener: 1 for a row just deselected, 0 for
      // one just selected.
      this.activity.updateSelectedFriends(1, (HashMap)this.activity.searchResults.get(position));
    }
    else
    {
      ((HashMap)this.activity.searchResults.get(position)).put("isSelected", "1");
      this.activity.updateSelectedFriends(0, (HashMap)this.activity.searchResults.get(position));
    }
    this.activity.searchAdapter.notifyDataSetChanged();
    this.activity.updateConfirmButton();
  }
}
