/*
 * Holds the name, icon and checkbox views of one friend row, so FriendsAdapter can reuse an
 * inflated row through its view tag.
 */
package com.mivilor.share;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

final class FriendViewHolder {

    final FriendsAdapter adapter;

    TextView nameView;

    ImageView iconView;

    CheckBox checkBox;

    FriendViewHolder(FriendsAdapter frienditemadapter) {
        adapter = frienditemadapter;
    }
}
