/*
 * Callbacks from the image loader for a received image message. Starting a load shows the progress
 * bar. Completion shows the bitmap, hides the progress bar, writes the bitmap to realImagePath and
 * only then makes the image tappable.
 */
package com.mivilor.main.app.im.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.im.chat.ImageFileUtils;
import com.mivilor.main.app.im.vo.ChatMsgVO;
import com.mivilor.main.core.util.BitmapLoadingListener;

class ReceivedImageLoadingListener extends BitmapLoadingListener
{
  final ChatListViewAdater adapter;
  final ChatListViewAdater.ViewHolder holder;
  final String realImagePath;
  final ChatMsgVO chatMsgVO;
  final int pos;
  final String fileName;

  ReceivedImageLoadingListener(ChatListViewAdater adapter, ChatListViewAdater.ViewHolder holder, String realImagePath, ChatMsgVO chatMsgVO, int pos, String fileName)
  {
    this.adapter = adapter;
    this.holder = holder;
    this.realImagePath = realImagePath;
    this.chatMsgVO = chatMsgVO;
    this.pos = pos;
    this.fileName = fileName;
  }

  @Override
  public void onLoadingCancelledImp(String imageUri, View view)
  {
  }

  @Override
  public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage)
  {
    this.holder.receivePorterDuffView.setBitmap(loadedImage);
    this.holder.receivePorterDuffView.setVisibility(View.VISIBLE);
    this.holder.receiverMsgImageProgressbar.setVisibility(View.GONE);
    // Saving is skipped for a null bitmap. A non-null one is written to disk at realImagePath.
    if (loadedImage != null)
      ImageFileUtils.saveBitmap(loadedImage, this.realImagePath);
    // The click listener gets this object, so it can read chatMsgVO and fileName when it builds
    // the full-size path.
    this.holder.receivePorterDuffView.setOnClickListener(new ReceivedImageClickListener(this));
  }

  /**
   * Empty, like cancellation, so after a failed load the progress bar stays as onLoadingStartedImp
   * left it.
   */
  @Override
  public void onLoadingFailedImp(String imageUri, View view, FailReason failReason)
  {
  }

  @Override
  public void onLoadingStartedImp(String imageUri, View view)
  {
    this.holder.receiverMsgImageProgressbar.setVisibility(View.VISIBLE);
  }
}
