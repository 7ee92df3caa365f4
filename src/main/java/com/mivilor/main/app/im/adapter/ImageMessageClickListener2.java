package com.mivilor.main.app.im.adapter;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.mivilor.main.app.im.ShowImageActivity;
import com.mivilor.main.app.im.vo.ChatMsgVO;

import java.io.File;

/**
 * Tap on an image message. In choose mode it toggles selection; otherwise it shows the full image
 * in ShowImageActivity.
 */
class ImageMessageClickListener2
  implements View.OnClickListener
{
  boolean isChecked;
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int pos;
  final String fileName;

  ImageMessageClickListener2(ChatListViewAdater paramChatListViewAdater, ChatMsgVO paramChatMsgVO, int paramInt, String paramString)
  {
    this.adapter = paramChatListViewAdater;
    this.chatMsgVO = paramChatMsgVO;
    this.pos = paramInt;
    this.fileName = paramString;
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
      // The folder is customerId_csrId under IM, then RealImage. Ids 12 and 34 with "a.jpg" give
      // "IM/12_34/RealImage/a.jpg", and a null id is written as "null".
      String str = Environment.getExternalStorageDirectory() + File.separator + "prinevo" + File.separator + "IM" + File.separator + this.chatMsgVO.getCustomerId() + "_" + this.chatMsgVO.getCsrId() + File.separator + "RealImage" + File.separator + this.fileName;
      Intent localIntent = new Intent(this.adapter.mContext, ShowImageActivity.class);
      localIntent.putExtra("bigPath", str);
      this.adapter.mContext.startActivity(localIntent);
    }
  }
}
