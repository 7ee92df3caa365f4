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

  MessageCheckClickListener2(ChatListViewAdater paramChatListViewAdater, ChatMsgVO paramChatMsgVO, int paramInt)
  {
    this.adapter = paramChatListViewAdater;
    this.chatMsgVO = paramChatMsgVO;
    this.position = paramInt;
  }

  @Override
  public void onClick(View paramView)
  {
    if (this.chatMsgVO.isChecked())
      this.isChecked = false;
    else
      this.isChecked = true;
    // The listener is notified only after the VO holds the new state.
    this.chatMsgVO.setChecked(this.isChecked);
    this.adapter.notifyDataSetChanged();
    this.adapter.onChooseChangeListener.onComplete();
  }
}
