package com.mivilor.main.comment;

import android.content.DialogInterface;

import com.mivilor.util.ChoiceCallback;

/**
 * 选择图片的对话框
 */
final class DialogChoiceListener implements ChoiceCallback {
  final CommentListAdapter owner;
  final int position;
  
  /**
   * constructor
   */
  DialogChoiceListener(CommentListAdapter adapter, int itemPosition) {
    owner = adapter;
    position = itemPosition;
  }
  
  /**
   * Choice 0 calls access$4400 and choice 1 calls access$4600, each with the stored position. Any
   * other choice does nothing.
   */
  public final void onChoiceSelected(DialogInterface dialog, int which) {
    if (which == 0)
      CommentListAdapter.access$4400(owner, position);
    while (which != 1)
      return;
    CommentListAdapter.access$4600(owner, position);
  }
}
