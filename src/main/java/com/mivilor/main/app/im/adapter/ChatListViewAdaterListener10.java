/*
 * Click handler for a file message. In select mode it toggles the message's checked flag, redraws
 * the list and notifies the adapter's choose-change listener. Otherwise it asks the system to open
 * the file at filePath in an app that can view it, and grants read access to the file's URI.
 */
package com.mivilor.main.app.im.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.mivilor.main.app.im.chat.ImageFileUtils;
import com.mivilor.main.app.im.vo.ChatMsgVO;

import java.util.Locale;

class ChatListViewAdaterListener10 implements View.OnClickListener {
  final ChatListViewAdater adapter;
  final ChatMsgVO chatMsgVO;
  final String filePath;
  final int position;
  boolean isChecked;
  
  ChatListViewAdaterListener10(ChatListViewAdater adapter,ChatMsgVO chatMsgVO,int position,String filePath){
    this.adapter=adapter;
    this.chatMsgVO=chatMsgVO;
    this.position=position;
    this.filePath=filePath;
  }
  
  public void onClick(View v) {
    // selectMode is read at click time, so the same listener switches behavior when the fragment
    // enters or leaves selection.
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
	Intent intent = new Intent();
	intent.setAction(android.content.Intent.ACTION_VIEW);
	intent.addCategory(android.content.Intent.CATEGORY_DEFAULT);
	// NEW_TASK lets startActivity succeed even when mContext is not an activity.
	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	Uri uri = ImageFileUtils.getFileUri(adapter.mContext, filePath);
	// The MIME type is taken from the file extension, or left open when it is unknown.
	String ext = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase(Locale.US);
	String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
	intent.setDataAndType(uri, mime != null ? mime : "*/*");
	adapter.mContext.startActivity(intent);
	}
	}
}
