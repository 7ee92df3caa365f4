/*
 * Click handler that toggles the message's checked flag on every click, without reading select
 * mode. It then refreshes the list and fires onChooseChangeListener.onComplete.
 */
package com.mivilor.main.app.im.adapter;

import android.view.View;

import com.mivilor.main.app.im.vo.ChatMsgVO;

class ChatListViewAdaterListener19 implements View.OnClickListener {
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int pos;
  /**
   * Holds only the last value written; the message's own flag decides the next toggle.
   */
  boolean isChecked;
  
  ChatListViewAdaterListener19(ChatListViewAdater adapter,ChatMsgVO chatMsgVO,int pos){
    this.adapter=adapter;
    this.chatMsgVO=chatMsgVO;
    this.pos=pos;
  }

  public void onClick(View v) {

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
