package com.mivilor.main.comment;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.MainActivity;
import com.mivilor.util.DebugLog;

import java.lang.ref.WeakReference;

/**
 * 处理各种码事件
 */
final class CommentHandler extends Handler {
  final CommentListAdapter owner;
  /**
   * Held weakly so pending messages do not keep the activity alive. Messages that arrive after it
   * has been collected are ignored.
   */
  WeakReference<MainActivity> activityRef;
  
  /**
   * Constructor
   * @param commentListAdapter
   * @param mainActivity
   */
  public CommentHandler(CommentListAdapter commentListAdapter, MainActivity mainActivity) {
    owner = commentListAdapter;
    this.activityRef = new WeakReference(mainActivity);
  }
  
  public final void handleMessage(Message msg) {
    if (activityRef.get() == null)
      return;
    switch (msg.what)
    {
    // Shows the success toast. When every comment went through and a listener is set, onAllSuccess
    // is also reported.
    case 46:
      activityRef.get().showToast("评论成功~");
      if ((owner.isAllCommented()) && (owner.listener != null)) {
        owner.listener.onAllSuccess();
        DebugLog.debug(new Object[] { "allSuccess()" });
      }
      break;
    case 47:
      activityRef.get().showToast("评论失败~");
      break;
    case 48:
      activityRef.get().showToast("图片上传失败~");
      break;
    }
    super.handleMessage(msg);
  }
}
