/*
 * Click handler that inverts the message's checked flag on each click, then redraws the adapter
 * and calls its choose-change listener, independent of select mode.
 */
package com.mivilor.main.app.im.adapter;

import android.view.View;

import com.mivilor.main.app.im.vo.ChatMsgVO;

class ChatListViewAdaterListener2 implements View.OnClickListener {
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int position;
  boolean isChecked;
  
  ChatListViewAdaterListener2(ChatListViewAdater adapter,ChatMsgVO chatMsgVO,int position){
    this.adapter=adapter;
    this.chatMsgVO=chatMsgVO;
    this.position=position;
  }
  
  public void onClick(View v) {
      // A message checked beforehand becomes unchecked, and the reverse.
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
