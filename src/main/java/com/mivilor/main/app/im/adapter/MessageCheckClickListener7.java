/*
 * Inverts the tapped message's checked state on each tap, refreshes the adapter and then calls
 * onChooseChangeListener.onComplete.
 */
package com.mivilor.main.app.im.adapter;

import android.view.View;

import com.mivilor.main.app.im.vo.ChatMsgVO;

class MessageCheckClickListener7 implements View.OnClickListener
{
  boolean isChecked;
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int pos;

  MessageCheckClickListener7(ChatListViewAdater adapter, ChatMsgVO chatMsgVO, int pos)
  {
    this.adapter = adapter;
    this.chatMsgVO = chatMsgVO;
    this.pos = pos;
  }

  @Override
  public void onClick(View v)
  {
    // Toggles from chatMsgVO's state, so the isChecked field never drives the result.
    if (this.chatMsgVO.isChecked())
      this.isChecked = false;
    else
      this.isChecked = true;
    this.chatMsgVO.setChecked(this.isChecked);
    this.adapter.notifyDataSetChanged();
    this.adapter.onChooseChangeListener.onComplete();
  }
}
