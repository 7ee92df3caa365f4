/*
 * Holds one friends row's name, tag and head views so FriendsAdapter can rebind a recycled row
 * without looking them up again.
 */
package com.mivilor.main.product.share;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder
{
  TextView nameView;
  ImageView tagView;
  ImageView headView;
  final FriendsAdapter adapter;

  ViewHolder(FriendsAdapter adapter)
  {
    this.adapter = adapter;
  }
}
