/*
 * Click handler that, in select mode, toggles the message's checked flag. Otherwise it clears the
 * message's fail flag, removes it from the adapter's list, redraws, and passes it to the
 * fragment's resendMessage.
 */
package com.mivilor.main.app.im.adapter;

import android.view.View;

import com.mivilor.main.app.im.vo.ChatMsgVO;

class ChatListViewAdaterListener26 implements View.OnClickListener {
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int pos;
  boolean isChecked;
  
  ChatListViewAdaterListener26(ChatListViewAdater adapter,ChatMsgVO chatMsgVO,int pos){
    this.adapter=adapter;
    this.chatMsgVO=chatMsgVO;
    this.pos=pos;
  }

  public void onClick(View v) {
    if (adapter.customerServiceFragment.selectMode) {
      if (chatMsgVO.isChecked()) {
		isChecked = false;
	      } else {
		isChecked = true;
	      }
      chatMsgVO.setChecked(isChecked);
      adapter.notifyDataSetChanged();
      adapter.onChooseChangeListener.onComplete();
    } else {
      // The fail flag is cleared and the message dropped from the list before resendMessage is
      // called, so the row is already gone when the resend starts.
      chatMsgVO.setFail(false);
      adapter.chatMsgList.remove(chatMsgVO);
      adapter.notifyDataSetChanged();
      adapter.customerServiceFragment.resendMessage(chatMsgVO);
    }
  }
}
