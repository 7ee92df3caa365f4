/*
 * Handles the server reply to a comment that an ImageUploadThread submitted. It shows a toast and
 * marks the thread's CommentItem with state 2 on success or 3 on failure. When a result arrived at
 * all, it also refreshes the owning adapter.
 */
package com.mivilor.main.comment;

import com.mivilor.main.MainActivity;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.prinevo.productExperience.model.AddCommentResult;

/**
 * 评价回调函数
 * 
 */
final class CommentSubmitCallback extends ResponseCallBack {

	final ImageUploadThread uploadThread;

	CommentSubmitCallback(ImageUploadThread imageUploadThread) {
		uploadThread = imageUploadThread;
	}

	@Override
	public final void callBack(Object resultObj) {
		ResultVO res = (ResultVO) resultObj;
		// A null result counts as failure, and unlike the other branches this one does not call
		// notifyDataSetChanged.
		if (res == null) {
			((MainActivity) uploadThread.owner.context).showToast("评价失败，请稍后再试");
			uploadThread.task.setState(3);
		} else {
			// Success needs non-null data whose message type is 0; missing data or any other type
			// is failure.
			if(res.getData() != null && ((AddCommentResult) res.getData()).getMessageType() == 0){
				((MainActivity) uploadThread.owner.context).showToast("评价成功");
				//评价成功，刷新界面
				uploadThread.task.setState(2);
				// Message 46 goes to the owner's pictureHelper only on success.
				uploadThread.owner.pictureHelper.sendEmptyMessage(46);
			} else {
				((MainActivity) uploadThread.owner.context).showToast("评价失败，请稍后再试");
				uploadThread.task.setState(3);
			}
			uploadThread.owner.notifyDataSetChanged();
		}
	}

}
