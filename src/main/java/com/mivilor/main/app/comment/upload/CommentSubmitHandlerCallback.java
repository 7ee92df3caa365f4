/*
 * Receives the keyword lookup result on a Handler and completes the submission. It masks each
 * returned keyword in the text, fills the draft with the picked images, the rating, the text and
 * the anonymity flag, starts a PhotoUploadThread and sets the draft status to 1. When the result
 * is not OK or has empty data, the same steps run with the unmasked text.
 */
package com.mivilor.main.app.comment.upload;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.net.bean.ResultVO;

final class CommentSubmitHandlerCallback implements Handler.Callback
{
	final String   content;
	final CommentSubmitClickListener   submitListener;

	CommentSubmitHandlerCallback(CommentSubmitClickListener clickListener, String submittedContent) {
		submitListener = clickListener;
		content = submittedContent;
	}

	public final boolean handleMessage(Message msg)
	{
		ResultVO<String> resultVO = (ResultVO)msg.obj;

		if ((resultVO.isOKHasData()) && (!TextUtils.isEmpty(resultVO.getData()))){
			// The data is a comma-separated list. Each keyword is replaced everywhere in the text
			// by the masking character followed by the keyword's last character, so a keyword
			// "abc" becomes "某c" and shrinks from three characters to two.
			String[] keywords = resultVO.getData().split(",");
			String newContent = this.content;
			int j = keywords.length;
			// mask each keyword, keeping only its last character
			for (int i = 0; i < j; i++)
			{
				String keyword = keywords[i];
				int k = keyword.length();
				StringBuffer masked = new StringBuffer();
				newContent = newContent.replace(keyword, masked.append("某").append(keyword.charAt(k - 1)).toString());
			}
			// The draft is filled from the activity's current widgets at reply time, not at the
			// moment of the tap.
			this.submitListener.activity.draft.setImagePaths(this.submitListener.activity.pickedPaths);
			this.submitListener.activity.draft.setRate((int)this.submitListener.activity.productRatingBar.getRating());
			this.submitListener.activity.draft.setText(newContent);
			this.submitListener.activity.draft.setHideName(ProductCommentUploadPicActivity.checkedToFlag(this.submitListener.activity.anonymousCb));
			this.submitListener.activity.new PhotoUploadThread(this.submitListener.activity.draft).start();
			// Status 1 is set after the thread starts. The upload result handlers later move it to
			// 2 or 3.
			this.submitListener.activity.draft.setStatus(1);
			UiUtils.hideKeyboard(this.submitListener.activity.contentEdit);
			return false;
		}

		this.submitListener.activity.draft.setImagePaths(this.submitListener.activity.pickedPaths);
		this.submitListener.activity.draft.setRate((int)this.submitListener.activity.productRatingBar.getRating());
		this.submitListener.activity.draft.setText(this.content);
		this.submitListener.activity.draft.setHideName(ProductCommentUploadPicActivity.checkedToFlag(this.submitListener.activity.anonymousCb));
		this.submitListener.activity.new PhotoUploadThread(this.submitListener.activity.draft).start();
		this.submitListener.activity.draft.setStatus(1);
		UiUtils.hideKeyboard(this.submitListener.activity.contentEdit);
		return false;

	}
}
