/*
 * Callbacks from the image loader for an image the user sent. While the image loads, its view is
 * hidden and a progress bar shows. On completion the bitmap is shown and, when non-null, written
 * to realImagePath.
 */
package com.mivilor.main.app.im.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.im.chat.ImageFileUtils;
import com.mivilor.main.core.util.BitmapLoadingListener;

class SentImageLoadingListener extends BitmapLoadingListener
{
  final ChatListViewAdater adapter;
  final ChatListViewAdater.ViewHolder holder;
  final String realImagePath;

  SentImageLoadingListener(ChatListViewAdater adapter, ChatListViewAdater.ViewHolder holder, String realImagePath)
  {
    this.adapter = adapter;
    this.holder = holder;
    this.realImagePath = realImagePath;
  }

  @Override
  public void onLoadingCancelledImp(String imageUri, View view)
  {
  }

  @Override
  public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage)
  {
    // Reverses the start callback, making the image view visible and hiding the progress bar
    // before the bitmap is set.
    this.holder.sendPorterDuffView.setVisibility(View.VISIBLE);
    this.holder.senderMsgImageProgressbar.setVisibility(View.GONE);
    this.holder.sendPorterDuffView.setBitmap(loadedImage);
    if (loadedImage != null)
      ImageFileUtils.saveBitmap(loadedImage, this.realImagePath);
  }

  /**
   * Does nothing, so after a failed or cancelled load the image stays hidden and the progress bar
   * stays up.
   */
  @Override
  public void onLoadingFailedImp(String imageUri, View view, FailReason failReason)
  {
  }

  @Override
  public void onLoadingStartedImp(String imageUri, View view)
  {
    this.holder.sendPorterDuffView.setVisibility(View.GONE);
    this.holder.senderMsgImageProgressbar.setVisibility(View.VISIBLE);
  }
}
