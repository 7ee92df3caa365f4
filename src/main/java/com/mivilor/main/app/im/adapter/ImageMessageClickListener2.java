/*
 * Tap handler for an image message. In select mode it toggles the checked state and refreshes the
 * list. Otherwise it starts ShowImageActivity with the full-size image path in the bigPath extra.
 */
package com.mivilor.main.app.im.adapter;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.mivilor.main.app.im.ShowImageActivity;
import com.mivilor.main.app.im.vo.ChatMsgVO;

import java.io.File;

class ImageMessageClickListener2
  implements View.OnClickListener
{
  boolean isChecked;
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int pos;
  final String fileName;

  ImageMessageClickListener2(ChatListViewAdater adapter, ChatMsgVO chatMsgVO, int pos, String fileName)
  {
    this.adapter = adapter;
    this.chatMsgVO = chatMsgVO;
    this.pos = pos;
    this.fileName = fileName;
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
      // The folder is keyed by both ids joined with an underscore, under prinevo/IM and RealImage.
      // For example, customerId 12, csrId 7 and b.png give .../prinevo/IM/12_7/RealImage/b.png.
      String bigPath = Environment.getExternalStorageDirectory() + File.separator + "prinevo" + File.separator + "IM" + File.separator + this.chatMsgVO.getCustomerId() + "_" + this.chatMsgVO.getCsrId() + File.separator + "RealImage" + File.separator + this.fileName;
      Intent intent = new Intent(this.adapter.mContext, ShowImageActivity.class);
      intent.putExtra("bigPath", bigPath);
      this.adapter.mContext.startActivity(intent);
    }
  }
}
