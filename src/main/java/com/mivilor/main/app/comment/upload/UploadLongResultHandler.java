/*
 * Handles the Long reply to a PhotoUploadThread request, unless the activity has finished. A reply
 * whose data is present and not 0 sets the draft status to 2 and sends 46. Anything else sets
 * status 3 and sends 47.
 */
package com.mivilor.main.app.comment.upload;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;

final class UploadLongResultHandler implements Handler.Callback
{
	final ProductCommentUploadPicActivity.PhotoUploadThread uploadTask;

	UploadLongResultHandler(ProductCommentUploadPicActivity.PhotoUploadThread uploadTask)
	{
		this.uploadTask = uploadTask;
	}

	public final boolean handleMessage(Message msg)
	{
		if (!uploadTask.activity.isFinished())
		{
			ResultVO<Long> resultVO = (ResultVO)msg.obj;
			// Unlike the Boolean and map handlers, this check does not call isOKHasData. It needs
			// only non-null, non-zero data.
			if ((resultVO != null) && (resultVO.getData() !=null) && (!"0".equals(resultVO.getData().toString())))
			{
				uploadTask.draft.setStatus(2);
				uploadTask.activity.handler.sendEmptyMessage(46);
				return false;
			}
			uploadTask.draft.setStatus(3);
			uploadTask.activity.handler.sendEmptyMessage(47);
		}
		return false;
	}
}
