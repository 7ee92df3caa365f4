/*
 * Image-loading callbacks for a sent image bubble. While loading, the progress bar replaces the
 * image view. On completion the view shows the bitmap, which is then written to realImagePath.
 * Failure and cancel do nothing, so the progress bar stays visible in those cases.
 */
package com.mivilor.main.app.im.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.mivilor.main.app.im.chat.ImageFileUtils;

class ChatListViewAdaterListener13 implements ImageLoadingListener {
  final ChatListViewAdater adapter;
  final String realImagePath;
  final ChatListViewAdater.ViewHolder holder;
  
  ChatListViewAdaterListener13(ChatListViewAdater adapter,ChatListViewAdater.ViewHolder holder,String realImagePath){
    this.adapter=adapter;
    this.holder=holder;
    this.realImagePath=realImagePath;
  }
  
  public void onLoadingStarted(String imagePath, View view) {

    holder.sendPorterDuffView.setVisibility(View.GONE);
    holder.senderMsgImageProgressbar.setVisibility(View.VISIBLE);
  }

  public void onLoadingFailed(String imagePath, View view, FailReason failReason) {

  }

  public void onLoadingComplete(String imagePath, View view, final Bitmap bitmap) {
    // The views are swapped before the null check, so a null result still hides the progress bar
    // and only the save is skipped.
    holder.sendPorterDuffView.setVisibility(View.VISIBLE);
    holder.senderMsgImageProgressbar.setVisibility(View.GONE);
    holder.sendPorterDuffView.setBitmap(bitmap);
    // 存在本地
    if (bitmap != null) {
      ImageFileUtils.saveBitmap(bitmap, realImagePath);
    }
  }
  public void onLoadingCancelled(String imagePath, View view) {

  }
}
