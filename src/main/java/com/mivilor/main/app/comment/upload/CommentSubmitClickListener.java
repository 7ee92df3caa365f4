/*
 * Validates the comment form when submit is tapped. If it passes, requestExpKeyWord is called with
 * the text, and its reply goes to CommentSubmitHandlerCallback, which finishes the submission.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

import com.mivilor.main.app.comment.CommentResourceIds;
import com.mivilor.main.app.comment.util.CommentTextUtil;
import com.mivilor.main.app.comment.util.ListTypes;
import com.mivilor.main.component.dialog.UiUtils;

final class CommentSubmitClickListener
	implements View.OnClickListener
{
	final ProductCommentUploadPicActivity   activity;

	CommentSubmitClickListener(ProductCommentUploadPicActivity uploadActivity) {
		activity = uploadActivity;
	}

	public final void onClick(View v)
	{
		String content = activity.contentEdit.getText().toString().trim();
		// contentLength is the trimmed length minus the count from countEmoji. For example, 4
		// characters with a count of 3 leave 1, which fails the 2-character minimum.
		int content_noempty_length = CommentTextUtil.countEmoji(content);
		int contentLength = content.length() - content_noempty_length;
		// For typeThree the 2-character minimum always applies. For other types it is waived when
		// the rating bar shows exactly 5.
		if (activity.operationType.longValue() == ListTypes.typeThree)
		{
			if (contentLength < 2)
			{
				UiUtils.showToast(activity.getString(CommentResourceIds.StringIds.comment_max_length_tips_others));
				return;
			}
		}
		else if ((contentLength < 2) && (activity.productRatingBar.getRating() != 5.0F))
		{
			UiUtils.showToast(activity.getString(CommentResourceIds.StringIds.comment_max_length_tips));
			return;
		}
		// For mall orders with an editable merchant rating, all three shop scores must be non-zero
		// before submitting.
		if (activity.draft.isMall() && activity.draft.isMerchantRateEditable() && ((activity.draft.getServicePoint() == 0) || (activity.draft.getDeliveryPoint() == 0) || (activity.draft.getDescriptionPoint() == 0)))
			UiUtils.showToast("未完整评价店铺满意度~");
		else
			ProductCommentUploadPicActivity.requestExpKeyWord(content, new CommentSubmitHandlerCallback(this, content));
	}
}
