/*
 * Click handler that opens the share tip popup through the activity's static helper.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

import com.mivilor.main.app.comment.CommentResourceIds;

final class ShareTipClickListener
	implements View.OnClickListener
{
	final ProductCommentUploadPicActivity activity;

	ShareTipClickListener(ProductCommentUploadPicActivity uploadActivity) {
		activity = uploadActivity;
	}

	public final void onClick(View v)
	{
		// Shows the yipintang_share_tip text through showShareTipPopup. ShareTipAltClickListener
		// makes the identical call.
		ProductCommentUploadPicActivity.showShareTipPopup(activity, activity.getString(CommentResourceIds.StringIds.yipintang_share_tip));
	}
}
