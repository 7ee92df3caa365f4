/*
 * Long-click handler that shows the adapter's popup menu for this message and position unless the
 * fragment is in select mode.
 */
package com.mivilor.main.app.im.adapter;

import android.view.View;

import com.mivilor.main.app.im.vo.ChatMsgVO;

class ChatListViewAdaterListener18 implements View.OnLongClickListener {
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int pos;
  
  ChatListViewAdaterListener18(ChatListViewAdater adapter,ChatMsgVO chatMsgVO,int pos){
    this.adapter=adapter;
    this.chatMsgVO=chatMsgVO;
    this.pos=pos;
  }

  public boolean onLongClick(View v) {

      if (!adapter.customerServiceFragment.selectMode) {
		adapter.showPopup(v, chatMsgVO, pos);
	    }
	    // The press is reported as handled in either mode, so no plain click follows it.
	    return true;
  }
}
