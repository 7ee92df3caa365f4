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
   * Choice 0 takes a photo and choice 1 picks from the phone's album, each for the stored row. Any
   * other choice does nothing.
   */
  public final void onChoiceSelected(DialogInterface dialog, int which) {
    if (which == 0)
      owner.takePhoto(position);
    while (which != 1)
      return;
    owner.pickPhotos(position);
  }
}
