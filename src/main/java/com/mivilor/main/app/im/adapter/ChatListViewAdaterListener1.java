/*
 * Click handler that flips one chat message's checked flag on every click, without reading select
 * mode, then redraws the list and fires the adapter's onChooseChangeListener.
 */
package com.mivilor.main.app.im.adapter;

import android.view.View;

import com.mivilor.main.app.im.vo.ChatMsgVO;

class ChatListViewAdaterListener1 implements View.OnClickListener {
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int position;
  boolean isChecked;

  ChatListViewAdaterListener1(ChatListViewAdater adapter,ChatMsgVO chatMsgVO,int position){
    this.adapter=adapter;
    this.chatMsgVO=chatMsgVO;
    this.position=position;
  }

  public void onClick(View v) {
    // 修改选中状态
    if (chatMsgVO.isChecked()) {
      isChecked = false;
    } else {
      isChecked = true;
    }
    // The new value is the inverse of the message's flag, so a second click restores it.
    chatMsgVO.setChecked(isChecked);
    adapter.notifyDataSetChanged();
    adapter.onChooseChangeListener.onComplete();
  }
}
