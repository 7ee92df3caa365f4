/*
 * Turns upload-result messages into toasts. Code 46 reports success and then checks the shared
 * comment list. Codes 47 and 48 only show failure toasts. The handler keeps the caller's list
 * reference rather than a copy, so state changes made elsewhere are seen on each check.
 */
package com.mivilor.main.app.comment.upload;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.comment.vo.CommentItem;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传评论的handler类
 */
final class CommentUploadHandler extends Handler {

	private List<CommentItem> commentList = new ArrayList<CommentItem>();
	private AllSuccessListener listener;

	public CommentUploadHandler(List<CommentItem> commentList) {
		this.commentList  = commentList;
	}
	
	public interface AllSuccessListener{
		void onAllSuccess();
	}
	
	/**
	 * 表示所有都评论成功的监听器
	 */
	public final void setListener(AllSuccessListener listener) {
		this.listener = listener;
	}
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 46:
			UiUtils.showToastMessage("评价成功~");
			
			//下面的循环用来判断是否全部评价成功，false表示商品未评价完成
			Logger.log("onCommentListener", listener);
			// Example: states 2,2,1 leave this false, while 2,2,2 keep it true. An empty list also
			// counts as all successful.
			boolean allSuccess = true;
			for (int i = 0; i < commentList.size(); i++) {
				CommentItem commentItem = commentList.get(i);
				if (commentItem.getState() != 2) {
					allSuccess = false;
				}
			}
			// With no listener set, success is not reported and nothing else happens.
			if (allSuccess && listener != null) {
				listener.onAllSuccess();
				Logger.log("allSuccess()");
			}
			
			break;
		case 48:
			UiUtils.showToastMessage("图片上传失败~");
			break;
		case 47:
			UiUtils.showToastMessage("评价失败，请稍后再试~");
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
