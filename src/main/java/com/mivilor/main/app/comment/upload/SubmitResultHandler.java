/*
 * Handles the submit reply for one upload task, but only if the page has not finished. If the
 * reply is null, has no data, or its data is the Long 0, the item is set to state 3 and message 47
 * is sent. Otherwise the item is set to state 2 and message 46 is sent. In both cases the list is
 * then redrawn.
 */
package com.mivilor.main.app.comment.upload;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;

final class SubmitResultHandler
  implements Handler.Callback
{
  final CommentUploadAdapter.UploadTask holder;

  SubmitResultHandler(CommentUploadAdapter.UploadTask holder)
  {
    this.holder = holder;
  }

  @Override
  public final boolean handleMessage(Message msg)
  {
    if (!((MainActivity)this.holder.adapter.context).isFinished()) {
      ResultVO resultVO = (ResultVO)msg.obj;
      if ((resultVO == null) || (resultVO.getData() == null) || ("0".equals(((Long)resultVO.getData()).toString()))) {
        this.holder.item.setState(3);
        this.holder.adapter.uploadHandler.sendEmptyMessage(47);
      } else {
        this.holder.item.setState(2);
        this.holder.adapter.uploadHandler.sendEmptyMessage(46);
      }

      this.holder.adapter.notifyDataSetChanged();
    }
    return false;
  }
}
