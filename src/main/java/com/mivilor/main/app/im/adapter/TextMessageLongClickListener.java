/*
 * Long-press handler for a text message. Unless select mode is on, it passes the holder's text,
 * the message and its position to the adapter's popup.
 */
package com.mivilor.main.app.im.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.mivilor.main.app.im.vo.ChatMsgVO;

class TextMessageLongClickListener implements View.OnLongClickListener
{
  final ChatListViewAdater adapter;
  final ChatListViewAdater.ViewHolder holder;
  final ChatMsgVO chatMsgVO;
  final int pos;

  TextMessageLongClickListener(ChatListViewAdater adapter, ChatListViewAdater.ViewHolder holder, ChatMsgVO chatMsgVO, int pos)
  {
    this.adapter = adapter;
    this.holder = holder;
    this.chatMsgVO = chatMsgVO;
    this.pos = pos;
  }

  @Override
  @SuppressLint({"NewApi"})
  public boolean onLongClick(View v)
  {
    // The text always comes from this holder's receiverMsgContentTv. Returning true consumes the
    // press in either mode.
    if (!this.adapter.customerServiceFragment.selectMode)
      this.adapter.showPopup(v, this.holder.receiverMsgContentTv.getText().toString(), this.chatMsgVO, this.pos);
    return true;
  }
}
