/*
 * Image-loading callbacks for a received image bubble. The progress bar shows while loading. On
 * completion the bitmap is shown, saved to realImagePath when non-null, and a click handler is
 * attached to the image view. That handler reads the adapter, message and fileName back from this
 * object.
 */
package com.mivilor.main.app.im.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.mivilor.main.app.im.chat.ImageFileUtils;
import com.mivilor.main.app.im.vo.ChatMsgVO;

class ChatListViewAdaterListener17 implements ImageLoadingListener {
  final ChatListViewAdater adapter;
  final String realImagePath;
  final ChatListViewAdater.ViewHolder holder;
  final ChatMsgVO chatMsgVO;
  final int pos;
  final String fileName;
  
  ChatListViewAdaterListener17(ChatListViewAdater adapter,ChatListViewAdater.ViewHolder holder,String realImagePath,ChatMsgVO chatMsgVO,int pos,String fileName){
    this.adapter=adapter;
    this.holder=holder;
    this.realImagePath=realImagePath;
    this.chatMsgVO=chatMsgVO;
    this.pos=pos;
    this.fileName=fileName;
  }
  
  public void onLoadingStarted(String imageUri, View view) {
    holder.receiverMsgImageProgressbar.setVisibility(View.VISIBLE);
  }
  /**
   * Failure leaves the progress bar visible and attaches no click handler.
   */
  public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

  }

  public void onLoadingCancelled(String imageUri, View view) {

  }

  public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
    // setBitmap runs before the null check, so a null result is passed to the view as is.
    holder.receivePorterDuffView.setBitmap(loadedImage);
    holder.receivePorterDuffView.setVisibility(View.VISIBLE);
    holder.receiverMsgImageProgressbar.setVisibility(View.GONE);
    if (loadedImage != null) {
      // 大图首先存到本地
      ImageFileUtils.saveBitmap(loadedImage, realImagePath);
    }
    
    // The click listener is set only after a completed load, so a failed or cancelled load leaves
    // the view without this handler.
    holder.receivePorterDuffView.setOnClickListener(new ChatListViewAdaterListener17Click(this));
}
}
