/*
 * Click handler that flips the message's checked flag on each click, with no select-mode check,
 * then redraws the list and calls onChooseChangeListener.onComplete.
 */
package com.mivilor.main.app.im.adapter;

import android.view.View;

import com.mivilor.main.app.im.vo.ChatMsgVO;

class ChatListViewAdaterListener23 implements View.OnClickListener {
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int pos;
  boolean isChecked;
  
  ChatListViewAdaterListener23(ChatListViewAdater adapter,ChatMsgVO chatMsgVO,int pos){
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
	    // Calling the listener after the redraw means it runs once the message's flag is already
	    // updated.
	    chatMsgVO.setChecked(isChecked);
	    adapter.notifyDataSetChanged();
	    adapter.onChooseChangeListener.onComplete();
  }
}
