package com.mivilor.main.app.im.adapter;

import android.view.View;

import com.mivilor.main.app.im.tracking.ImTracker;
import com.mivilor.main.app.im.vo.ChatMsgVO;

/**
 * Tap on a product message. In choose mode it toggles selection; otherwise it records tracking and
 * opens the product page.
 */
class ProductMessageClickListener2
  implements View.OnClickListener
{
  boolean isChecked;
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int position;

  ProductMessageClickListener2(ChatListViewAdater paramChatListViewAdater, ChatMsgVO paramChatMsgVO, int paramInt)
  {
    this.adapter = paramChatListViewAdater;
    this.chatMsgVO = paramChatMsgVO;
    this.position = paramInt;
  }

  @Override
  public void onClick(View paramView)
  {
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
    else
    {
      ImTracker.recordStatus1();
      String str = "";
      if (this.chatMsgVO.getPmId() != null)
      {
        str = this.chatMsgVO.getPmId().toString();
      }
      else
      {
        // without a product id, take the last path segment of the message link
        String[] arrayOfString = this.chatMsgVO.getMessage().split("/");
        if (arrayOfString.length > 0)
          str = arrayOfString[(arrayOfString.length - 1)];
      }
      // The derived id is passed on as it is. With no pmId and a message of "/", str stays empty
      // and is still passed.
      this.adapter.gotoProductDetail(str);
    }
  }
}
