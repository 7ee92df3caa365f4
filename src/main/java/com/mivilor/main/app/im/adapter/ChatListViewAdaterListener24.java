/*
 * Click handler for a product card. Outside select mode it opens product detail when the message
 * has a pmId and does nothing otherwise. In select mode it toggles the checked flag and refreshes
 * the list.
 */
package com.mivilor.main.app.im.adapter;

import android.view.View;

import com.mivilor.main.app.im.vo.ChatMsgVO;

class ChatListViewAdaterListener24 implements View.OnClickListener {
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int pos;
  boolean isChecked;
  
  ChatListViewAdaterListener24(ChatListViewAdater adapter,ChatMsgVO chatMsgVO,int pos){
    this.adapter=adapter;
    this.chatMsgVO=chatMsgVO;
    this.pos=pos;
  }

  public void onClick(View v) {
    if (chatMsgVO.getPmId() != null && !adapter.customerServiceFragment.selectMode) {
      adapter.gotoProductDetail(chatMsgVO.getPmId().toString());
    }
    // The two mode checks exclude each other, so one click never both navigates and toggles.
    if (adapter.customerServiceFragment.selectMode) {
      if (chatMsgVO.isChecked()) {
	isChecked = false;
      } else {
	isChecked = true;
      }
      chatMsgVO.setChecked(isChecked);
      
      adapter.notifyDataSetChanged();
      adapter.onChooseChangeListener.onComplete();
    }
  }
}
