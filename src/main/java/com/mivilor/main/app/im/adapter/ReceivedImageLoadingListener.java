package com.mivilor.main.app.im.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.im.chat.ImageFileUtils;
import com.mivilor.main.app.im.vo.ChatMsgVO;
import com.mivilor.main.core.util.BitmapLoadingListener;

/**
 * Loader callbacks for a received image. The image becomes tappable only after a load completes.
 */
class ReceivedImageLoadingListener extends BitmapLoadingListener
{
  final ChatListViewAdater adapter;
  final ChatListViewAdater.ViewHolder holder;
  final String realImagePath;
  final ChatMsgVO chatMsgVO;
  final int pos;
  final String fileName;

  ReceivedImageLoadingListener(ChatListViewAdater paramChatListViewAdater, ChatListViewAdater.ViewHolder paramViewHolder, String paramString1, ChatMsgVO paramChatMsgVO, int paramInt, String paramString2)
  {
    this.adapter = paramChatListViewAdater;
    this.holder = paramViewHolder;
    this.realImagePath = paramString1;
    this.chatMsgVO = paramChatMsgVO;
    this.pos = paramInt;
    this.fileName = paramString2;
  }

  @Override
  public void onLoadingCancelledImp(String paramString, View paramView)
  {
  }

  @Override
  public void onLoadingCompleteImp(String paramString, View paramView, Bitmap paramBitmap)
  {
    // setBitmap runs even for a null bitmap; only a non-null one is cached to realImagePath.
    this.holder.receivePorterDuffView.setBitmap(paramBitmap);
    this.holder.receivePorterDuffView.setVisibility(0);
    this.holder.receiverMsgImageProgressbar.setVisibility(8);
    if (paramBitmap != null)
      ImageFileUtils.saveBitmap(paramBitmap, this.realImagePath);
    // The listener is set here rather than at bind time, so after a failed or cancelled load this
    // listener attaches no tap handler.
    this.holder.receivePorterDuffView.setOnClickListener(new ReceivedImageClickListener(this));
  }

  @Override
  public void onLoadingFailedImp(String paramString, View paramView, FailReason paramFailReason)
  {
  }

  @Override
  public void onLoadingStartedImp(String paramString, View paramView)
  {
    // Start only shows the progress bar. The image view's visibility is left as it is until the
    // load completes.
    this.holder.receiverMsgImageProgressbar.setVisibility(0);
  }
}
