/*
 * Switches the friends list between search mode and the full list as the search text changes.
 */
package com.mivilor.main.product.share;

import android.text.Editable;
import android.text.TextWatcher;

final class SinaSearchTextWatcher
  implements TextWatcher
{
  final SinaFriendsAndGroupActivity activity;

  SinaSearchTextWatcher(SinaFriendsAndGroupActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void afterTextChanged(Editable editable)
  {
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after)
  {
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count)
  {
    // Clearing the box puts friendsAdapter back on the list and refreshes it. Any other change
    // searches with the whole current text, once per edit.
    if (text.length() == 0)
    {
      this.activity.friendsList.setAdapter(this.activity.friendsAdapter);
      this.activity.refreshFriendList();
    }
    else
    {
      this.activity.searchUsers(text.toString());
    }
  }
}
