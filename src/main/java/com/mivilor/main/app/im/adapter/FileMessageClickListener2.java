/*
 * Tap handler for a file message. In select mode it toggles the message's checked state, refreshes
 * the adapter and fires onChooseChangeListener. Outside select mode it starts an ACTION_VIEW
 * intent for the file at filePath.
 */
package com.mivilor.main.app.im.adapter;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.im.chat.ImageFileUtils;
import com.mivilor.main.app.im.vo.ChatMsgVO;

class FileMessageClickListener2
  implements View.OnClickListener
{
  /**
   * Mirrors the last state written. Each tap inverts chatMsgVO.isChecked(), so a checked message
   * becomes unchecked whatever this field held.
   */
  boolean isChecked;
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int position;
  final String filePath;

  FileMessageClickListener2(ChatListViewAdater adapter, ChatMsgVO chatMsgVO, int position, String filePath)
  {
    this.adapter = adapter;
    this.chatMsgVO = chatMsgVO;
    this.position = position;
    this.filePath = filePath;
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
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.addCategory("android.intent.category.DEFAULT");
      // FLAG_ACTIVITY_NEW_TASK is needed when mContext is not an Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      // The Uri comes from getFileUri for the stored path, and the read-grant flag above covers
      // it. The MIME type is fixed to text/plain.
      intent.setDataAndType(ImageFileUtils.getFileUri(this.adapter.mContext, this.filePath), "text/plain");
      this.adapter.mContext.startActivity(intent);
    }
  }
}
