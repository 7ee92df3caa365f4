/*
 * Handles the Boolean reply to a PhotoUploadThread request, unless the activity has finished. An
 * OK reply with data true sets the draft status to 2 and sends 46 to the activity handler.
 * Anything else sets status 3 and sends 47.
 */
package com.mivilor.main.app.comment.upload;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;

final class UploadBooleanResultHandler implements Handler.Callback
{
	final ProductCommentUploadPicActivity.PhotoUploadThread uploadTask;

	UploadBooleanResultHandler(ProductCommentUploadPicActivity.PhotoUploadThread uploadTask)
	{
		this.uploadTask = uploadTask;
	}

	public final boolean handleMessage(Message msg)
	{
		if (!uploadTask.activity.isFinished())
		{
			ResultVO<Boolean> resultVO = (ResultVO)msg.obj;
			if ((resultVO.isOKHasData() && ((Boolean)resultVO.getData()).booleanValue()))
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
