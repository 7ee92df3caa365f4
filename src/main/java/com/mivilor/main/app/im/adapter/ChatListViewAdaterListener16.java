/*
 * Click handler for an image message. In select mode it flips the checked flag, redraws the list
 * and notifies the choose-change listener. Otherwise it launches ShowImageActivity, passing the
 * locally saved full image's path as "bigPath".
 */
package com.mivilor.main.app.im.adapter;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.mivilor.main.app.im.ShowImageActivity;
import com.mivilor.main.app.im.vo.ChatMsgVO;

import java.io.File;

class ChatListViewAdaterListener16 implements View.OnClickListener {
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final int pos;
  final String fileName;
  boolean isChecked;
  
  ChatListViewAdaterListener16(ChatListViewAdater adapter,ChatMsgVO chatMsgVO,int pos,String fileName){
    this.adapter=adapter;
    this.chatMsgVO=chatMsgVO;
    this.pos=pos;
    this.fileName=fileName;
  }

  public void onClick(View v) {
      // Selection takes precedence: while the fragment is in select mode the image is not opened.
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
		// The path combines external storage, prinevo/IM, customerId_csrId and RealImage with
		// the file name, so the viewer finds the saved copy.
		String imagePath = Environment.getExternalStorageDirectory() + File.separator + "prinevo" + File.separator + "IM" + File.separator + chatMsgVO.getCustomerId() + "_" + chatMsgVO.getCsrId()
				+ File.separator + "RealImage" + File.separator + fileName;
		// Only customerId, csrId and fileName change the path; customerId 4 and csrId 11 put the
		// file under a 4_11 directory. The viewer receives the path even if the save has not
		// happened.
		Intent intent = new Intent(adapter.mContext, ShowImageActivity.class);
		intent.putExtra("bigPath", imagePath);
		adapter.mContext.startActivity(intent);
      }
  }
}
