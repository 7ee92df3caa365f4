/*
 * Makes the clicked comment row the only selected item: every selected item is cleared before this
 * one is marked, then the list redraws.
 */
package com.mivilor.main.comment;

import android.view.View;

/**
 * listview 的每个item点击事件
 *
 */
final class ItemSelectListener implements View.OnClickListener {
  final CommentListAdapter owner;
  final CommentItem item;
  
  /**
   * constructor
   */
  ItemSelectListener(CommentListAdapter adapter, CommentItem commentItem) {
    owner = adapter;
    item = commentItem;
  }
  
  public final void onClick(View view) {
    for (int i = 0; i < owner.items.size(); i ++) {
    	if (owner.items.get(i).isSelected())
    		owner.items.get(i).setSelected(false);
    }
    item.setSelected(true);
    owner.notifyDataSetChanged();
  }
}
