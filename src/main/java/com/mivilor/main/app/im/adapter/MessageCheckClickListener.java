/*
 * Toggles a message's checked state on tap, then redraws the list and calls onChooseChangeListener
 * so that listener sees the new selection.
 */
package com.mivilor.main.app.im.adapter;

import android.view.View;

import com.mivilor.main.app.im.vo.ChatMsgVO;

/**
 * Tap toggle for selecting a message. It flips the selection whatever selectMode holds.
 */
class MessageCheckClickListener implements View.OnClickListener
{
  boolean isChecked;
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int position;

  MessageCheckClickListener(ChatListViewAdater adapter, ChatMsgVO chatMsgVO, int position)
  {
    this.adapter = adapter;
    this.chatMsgVO = chatMsgVO;
    this.position = position;
  }

  @Override
  public void onClick(View v)
  {
    // Sets the inverse of what chatMsgVO reports, so a checked message becomes unchecked. The
    // isChecked field only keeps that last value.
    if (this.chatMsgVO.isChecked())
      this.isChecked = false;
    else
      this.isChecked = true;
    this.chatMsgVO.setChecked(this.isChecked);
    this.adapter.notifyDataSetChanged();
    this.adapter.onChooseChangeListener.onComplete();
  }
}
