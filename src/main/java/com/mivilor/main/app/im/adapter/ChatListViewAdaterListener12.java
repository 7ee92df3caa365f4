/*
 * Click handler for a product message. In select mode it toggles the message's checked flag and
 * refreshes the list. Otherwise it records a product click and opens product detail for the
 * derived id.
 */
package com.mivilor.main.app.im.adapter;

import android.view.View;

import com.mivilor.main.app.im.tracking.ImTracker;
import com.mivilor.main.app.im.vo.ChatMsgVO;

class ChatListViewAdaterListener12 implements View.OnClickListener {
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int position;
  boolean isChecked;
  
  ChatListViewAdaterListener12(ChatListViewAdater adapter,ChatMsgVO chatMsgVO,int position){
    this.adapter=adapter;
    this.chatMsgVO=chatMsgVO;
    this.position=position;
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
	ImTracker.trackProductClick();
	String pmId = "";
	if (chatMsgVO.getPmId() != null)
	  pmId = chatMsgVO.getPmId().toString();
	else {
	  // With no pmId the id is the text after the last '/'. Because split drops trailing empty
	  // strings, "a/b/42" gives "42" and "a/b/" gives "b". The result is passed on unfiltered.
	  String links[] = chatMsgVO.getMessage().split("/");
	  if (links.length > 0) {
	    pmId = links[links.length - 1];
	  }
	}
	adapter.gotoProductDetail(pmId);
	}
	}
  
}
