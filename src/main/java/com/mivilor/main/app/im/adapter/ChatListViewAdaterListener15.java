/*
 * Long-click handler that opens the adapter's popup for this message and position, except in
 * select mode.
 */
package com.mivilor.main.app.im.adapter;

import android.view.View;

import com.mivilor.main.app.im.vo.ChatMsgVO;

class ChatListViewAdaterListener15 implements View.OnLongClickListener {
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int pos;
  
  ChatListViewAdaterListener15(ChatListViewAdater adapter,ChatMsgVO chatMsgVO,int pos){
    this.adapter=adapter;
    this.chatMsgVO=chatMsgVO;
    this.pos=pos;
  }

  public boolean onLongClick(View v) {
      if (!adapter.customerServiceFragment.selectMode) {
		adapter.showPopup(v, chatMsgVO, pos);
      }
      // Returns true in both modes, so the long press is consumed and no click follows it.
      return true;
  }
}
