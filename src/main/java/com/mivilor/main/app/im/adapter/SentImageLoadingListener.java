package com.mivilor.main.app.im.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.im.chat.ImageFileUtils;
import com.mivilor.main.core.util.BitmapLoadingListener;

/**
 * Loader callbacks for an image. The progress bar shows while loading, and the image shows once
 * loading is done.
 */
class SentImageLoadingListener extends BitmapLoadingListener
{
  final ChatListViewAdater adapter;
  final ChatListViewAdater.ViewHolder holder;
  final String realImagePath;

  SentImageLoadingListener(ChatListViewAdater paramChatListViewAdater, ChatListViewAdater.ViewHolder paramViewHolder, String paramString)
  {
    this.adapter = paramChatListViewAdater;
    this.holder = paramViewHolder;
    this.realImagePath = paramString;
  }

  @Override
  public void onLoadingCancelledImp(String paramString, View paramView)
  {
  }

  @Override
  public void onLoadingCompleteImp(String paramString, View paramView, Bitmap paramBitmap)
  {
    this.holder.sendPorterDuffView.setVisibility(0);
    this.holder.senderMsgImageProgressbar.setVisibility(8);
    this.holder.sendPorterDuffView.setBitmap(paramBitmap);
    // setBitmap above runs even for a null bitmap; only a non-null one is cached to realImagePath.
    if (paramBitmap != null)
      ImageFileUtils.saveBitmap(paramBitmap, this.realImagePath);
  }

  /**
   * Failure and cancel leave the views as they are, so the progress bar stays visible.
   */
  @Override
  public void onLoadingFailedImp(String paramString, View paramView, FailReason paramFailReason)
  {
  }

  @Override
  public void onLoadingStartedImp(String paramString, View paramView)
  {
    this.holder.sendPorterDuffView.setVisibility(8);
    this.holder.senderMsgImageProgressbar.setVisibility(0);
  }
}
