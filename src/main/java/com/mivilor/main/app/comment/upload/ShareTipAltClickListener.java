/*
 * Shows the yipintang_share_tip string in the activity's share tip popup when its view is tapped.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

import com.mivilor.main.app.comment.CommentResourceIds;

final class ShareTipAltClickListener
	implements View.OnClickListener
{
	final ProductCommentUploadPicActivity activity;

	ShareTipAltClickListener(ProductCommentUploadPicActivity uploadActivity) {
		activity = uploadActivity;
	}

	public final void onClick(View v)
	{
		ProductCommentUploadPicActivity.showShareTipPopup(activity, activity.getString(CommentResourceIds.StringIds.yipintang_share_tip));
	}
}
