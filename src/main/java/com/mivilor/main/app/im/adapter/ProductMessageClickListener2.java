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

  ProductMessageClickListener2(ChatListViewAdater adapter, ChatMsgVO chatMsgVO, int position)
  {
    this.adapter = adapter;
    this.chatMsgVO = chatMsgVO;
    this.position = position;
  }

  @Override
  public void onClick(View v)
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
      String productId = "";
      if (this.chatMsgVO.getPmId() != null)
      {
        productId = this.chatMsgVO.getPmId().toString();
      }
      else
      {
        // without a product id, take the last path segment of the message link
        String[] segments = this.chatMsgVO.getMessage().split("/");
        if (segments.length > 0)
          productId = segments[(segments.length - 1)];
      }
      // The derived id is passed on as it is. With no pmId and a message of "/", productId stays empty
      // and is still passed.
      this.adapter.gotoProductDetail(productId);
    }
  }
}
