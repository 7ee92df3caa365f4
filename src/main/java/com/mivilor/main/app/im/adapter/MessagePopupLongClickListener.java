/*
 * Long-press handler that opens the adapter's popup for a message unless the fragment is in select
 * mode.
 */
package com.mivilor.main.app.im.adapter;

import android.view.View;

import com.mivilor.main.app.im.vo.ChatMsgVO;

class MessagePopupLongClickListener implements View.OnLongClickListener
{
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int pos;

  MessagePopupLongClickListener(ChatListViewAdater adapter, ChatMsgVO chatMsgVO, int pos)
  {
    this.adapter = adapter;
    this.chatMsgVO = chatMsgVO;
    this.pos = pos;
  }

  @Override
  public boolean onLongClick(View v)
  {
    if (!this.adapter.customerServiceFragment.selectMode)
      this.adapter.showPopup(v, this.chatMsgVO, this.pos);
    // Returns true in both modes, so the long press is always consumed and no click follows it.
    return true;
  }
}
