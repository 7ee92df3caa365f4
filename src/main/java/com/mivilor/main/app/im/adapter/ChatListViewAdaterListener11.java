/*
 * Click handler for a product message. In select mode it toggles the checked flag and refreshes
 * the list. Otherwise it records a product click and opens product detail. The id comes from the
 * message's pmId or, when that is null, from the last slash-separated part of the message text.
 */
package com.mivilor.main.app.im.adapter;

import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.im.tracking.ImTracker;
import com.mivilor.main.app.im.vo.ChatMsgVO;

class ChatListViewAdaterListener11 implements View.OnClickListener {
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int position;
  boolean isChecked;
  
  ChatListViewAdaterListener11(ChatListViewAdater adapter,ChatMsgVO chatMsgVO,int position){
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
	  String links[] = chatMsgVO.getMessage().split("/");
	  if (links.length > 0) {
	    pmId = links[links.length - 1];
	  }
	}
	// An empty id or one holding '?' (as in "item?x=1") opens nothing.
	if (!TextUtils.isEmpty(pmId) && !pmId.contains("?"))
	  adapter.gotoProductDetail(pmId);
	}
	}
}
