/*
 * Handles the map reply to a PhotoUploadThread request, unless the activity has finished. An OK
 * reply whose out entry equals True, ignoring case, sets the draft status to 2 and sends 46.
 * Anything else sets status 3 and sends 47.
 */
package com.mivilor.main.app.comment.upload;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class UploadMapResultHandler implements Handler.Callback
{
	final ProductCommentUploadPicActivity.PhotoUploadThread uploadTask;

	UploadMapResultHandler(ProductCommentUploadPicActivity.PhotoUploadThread uploadTask)
	{
		this.uploadTask = uploadTask;
	}

	public final boolean handleMessage(Message msg)
	{
		if (!uploadTask.activity.isFinished())
		{
			ResultVO<HashMap<String, String>> resultVO = (ResultVO)msg.obj;
			// A missing out key gives null, which equalsIgnoreCase treats as not equal, so the
			// upload counts as failed.
			if ((resultVO.isOKHasData()) && ("True".equalsIgnoreCase(resultVO.getData().get("out"))))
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
