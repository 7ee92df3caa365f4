/*
 * Handler callback for the share-profit reply. Whatever the result, it opens the share screen with
 * commentShareProfitActivity.shareType, finishes this activity and hides the progress indicator.
 */
package com.mivilor.main.app.comment.upload;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.comment.share.commentShareProfitActivity;
import com.mivilor.main.core.net.bean.ResultVO;

final class ShareProfitHandlerCallback implements Handler.Callback
{
	final ProductCommentUploadPicActivity activity;

	ShareProfitHandlerCallback(ProductCommentUploadPicActivity uploadActivity)
	{
		activity = uploadActivity;
	}

	public final boolean handleMessage(Message msg)
	{
		ResultVO resultVO = (ResultVO)msg.obj;
		resultVO.isOKHasData();
		activity.startShareActivity(commentShareProfitActivity.shareType);
		activity.finish();
		activity.cancelProgress();
		return false;
	}
}
