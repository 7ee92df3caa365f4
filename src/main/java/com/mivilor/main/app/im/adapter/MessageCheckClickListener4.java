/*
 * Toggles the tapped message's checked flag on every tap, then redraws the list and calls
 * onChooseChangeListener.
 */
package com.mivilor.main.app.im.adapter;

import android.view.View;

import com.mivilor.main.app.im.vo.ChatMsgVO;

class MessageCheckClickListener4 implements View.OnClickListener
{
  boolean isChecked;
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int pos;

  MessageCheckClickListener4(ChatListViewAdater adapter, ChatMsgVO chatMsgVO, int pos)
  {
    this.adapter = adapter;
    this.chatMsgVO = chatMsgVO;
    this.pos = pos;
  }

  @Override
  public void onClick(View v)
  {
    // The state comes from chatMsgVO, not the field, so an unchecked message becomes checked.
    if (this.chatMsgVO.isChecked())
      this.isChecked = false;
    else
      this.isChecked = true;
    this.chatMsgVO.setChecked(this.isChecked);
    this.adapter.notifyDataSetChanged();
    this.adapter.onChooseChangeListener.onComplete();
  }
}
