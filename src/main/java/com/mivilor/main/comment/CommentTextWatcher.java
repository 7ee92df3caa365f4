/*
 * Copies an EditText's text into the CommentItem at a fixed list position on every change, so the
 * item's content tracks what the user types.
 */
package com.mivilor.main.comment;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivilor.util.DebugLog;

/**
 * text文字变化监听
 */
final class CommentTextWatcher implements TextWatcher {
  final CommentListAdapter owner;
  private int position;
  
  /**
   * constructor
   */
  public CommentTextWatcher(CommentListAdapter commentListAdapter, int position) {
    owner = commentListAdapter;
    this.position = position;
  }
  
  public final void afterTextChanged(Editable editable) {
  }
  
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }
  
  public final void onTextChanged(CharSequence text, int start, int before, int count) {
    DebugLog.info("onTextChanged " + " " + this.position + " " + text.toString());
    // The position is fixed at construction and must still index the adapter's items when the text
    // changes.
    owner.items.get(this.position).setContent(text.toString());
  }
}
