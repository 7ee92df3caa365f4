/*
 * Click listener bound to a row position that opens the adapter's dialog for choosing how to add a
 * picture to that row.
 */
package com.mivilor.main.comment;

import android.view.View;

final class PositionClickListener implements View.OnClickListener {
  final CommentListAdapter owner;
  final int position;
  
  /**
   * Constructor
   */
  PositionClickListener(CommentListAdapter adapter, int itemPosition) {
    owner = adapter;
    position = itemPosition;
  }
  
  public final void onClick(View view) {
    owner.showSelectPicWayDialog(position);
  }
}
