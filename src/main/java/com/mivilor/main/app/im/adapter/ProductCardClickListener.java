/*
 * Handles taps on a product card. Outside select mode it opens the product detail for the
 * message's pmId. In select mode it toggles the message's checked state and refreshes the list.
 */
package com.mivilor.main.app.im.adapter;

import android.view.View;

import com.mivilor.main.app.im.vo.ChatMsgVO;

class ProductCardClickListener implements View.OnClickListener
{
  boolean isChecked;
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int pos;

  ProductCardClickListener(ChatListViewAdater adapter, ChatMsgVO chatMsgVO, int pos)
  {
    this.adapter = adapter;
    this.chatMsgVO = chatMsgVO;
    this.pos = pos;
  }

  @Override
  public void onClick(View v)
  {
    // A card without pmId does nothing outside select mode. The two branches never both run,
    // because both test selectMode.
    if ((this.chatMsgVO.getPmId() != null) && (!this.adapter.customerServiceFragment.selectMode))
      this.adapter.gotoProductDetail(this.chatMsgVO.getPmId().toString());
    if (this.adapter.customerServiceFragment.selectMode)
    {
      if (this.chatMsgVO.isChecked())
        this.isChecked = false;
      else
        this.isChecked = true;
      this.chatMsgVO.setChecked(this.isChecked);
      this.adapter.notifyDataSetChanged();
      this.adapter.onChooseChangeListener.onComplete();
    }
  }
}
