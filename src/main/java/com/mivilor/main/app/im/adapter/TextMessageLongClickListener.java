package com.mivilor.main.app.im.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.mivilor.main.app.im.vo.ChatMsgVO;

/**
 * A long press on a text message opens the popup with the text shown at that moment. It is ignored
 * in choose mode.
 */
class TextMessageLongClickListener implements View.OnLongClickListener
{
  final ChatListViewAdater adapter;
  final ChatListViewAdater.ViewHolder holder;
  final ChatMsgVO chatMsgVO;
  final int pos;

  TextMessageLongClickListener(ChatListViewAdater paramChatListViewAdater, ChatListViewAdater.ViewHolder paramViewHolder, ChatMsgVO paramChatMsgVO, int paramInt)
  {
    this.adapter = paramChatListViewAdater;
    this.holder = paramViewHolder;
    this.chatMsgVO = paramChatMsgVO;
    this.pos = paramInt;
  }

  @Override
  @SuppressLint({"NewApi"})
  public boolean onLongClick(View paramView)
  {
    if (!this.adapter.customerServiceFragment.selectMode)
      this.adapter.showPopup(paramView, this.holder.receiverMsgContentTv.getText().toString(), this.chatMsgVO, this.pos);
    // Returning true consumes the long press, even in choose mode, so no click fires after it.
    return true;
  }
}
