/*
 * Click handler for an image message. In select mode it toggles the message's checked flag and
 * updates the list. Otherwise it opens ShowImageActivity with the full-size image path in the
 * "bigPath" extra.
 */
package com.mivilor.main.app.im.adapter;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.mivilor.main.app.im.ShowImageActivity;
import com.mivilor.main.app.im.vo.ChatMsgVO;

import java.io.File;

class ChatListViewAdaterListener14 implements View.OnClickListener {
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int pos;
  final String fileName;
  boolean isChecked;
  
  ChatListViewAdaterListener14(ChatListViewAdater adapter,ChatMsgVO chatMsgVO,int pos,String fileName){
    this.adapter=adapter;
    this.chatMsgVO=chatMsgVO;
    this.pos=pos;
    this.fileName=fileName;
  }

  public void onClick(View v) {
      // The mode is checked on each click, so one listener serves both selection and viewing.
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
		// The path is built as external storage/prinevo/IM/customerId_csrId/RealImage/fileName,
		// the same layout used wherever the full image is saved.
		String imagePath = Environment.getExternalStorageDirectory() + File.separator + "prinevo" + File.separator + "IM" + File.separator + chatMsgVO.getCustomerId() + "_" + chatMsgVO.getCsrId()
				+ File.separator + "RealImage" + File.separator + fileName;
		// Only the message's customer and csr ids and fileName vary; customerId 7 and csrId 9 give
		// a directory named 7_9 under IM. The path is passed whether or not the file is there yet.
		Intent intent = new Intent(adapter.mContext, ShowImageActivity.class);
		intent.putExtra("bigPath", imagePath);
		adapter.mContext.startActivity(intent);
      }
  }
}
