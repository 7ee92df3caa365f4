/*
 * Flips a message's checked flag on tap, refreshes the adapter and then calls
 * onChooseChangeListener.onComplete.
 */
package com.mivilor.main.app.im.adapter;

import android.view.View;

import com.mivilor.main.app.im.vo.ChatMsgVO;

/**
 * Tap toggle for selecting a message. It flips the selection regardless of selectMode.
 */
class MessageCheckClickListener2 implements View.OnClickListener
{
  boolean isChecked;
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int position;

  MessageCheckClickListener2(ChatListViewAdater adapter, ChatMsgVO chatMsgVO, int position)
  {
    this.adapter = adapter;
    this.chatMsgVO = chatMsgVO;
    this.position = position;
  }

  @Override
  public void onClick(View v)
  {
    // Sets the opposite of chatMsgVO.isChecked(), so two taps return the message to where it
    // began. The field only caches the value.
    if (this.chatMsgVO.isChecked())
      this.isChecked = false;
    else
      this.isChecked = true;
    this.chatMsgVO.setChecked(this.isChecked);
    this.adapter.notifyDataSetChanged();
    this.adapter.onChooseChangeListener.onComplete();
  }
}
