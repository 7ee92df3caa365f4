/*
 * Toggles the share checkbox only when the activity reports the comment as valid. Otherwise it
 * forces the box off and shows a tip. Turning share on clears the anonymous box, which mirrors
 * CheckToggleClickListener. Turning share off records shareTouched.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

import com.mivilor.main.app.comment.CommentResourceIds;
import com.mivilor.main.component.dialog.UiUtils;

final class ShareCheckClickListener
	implements View.OnClickListener
{
	final ProductCommentUploadPicActivity activity;

	ShareCheckClickListener(ProductCommentUploadPicActivity uploadActivity) {
		activity = uploadActivity;
	}

	public final void onClick(View v)
	{
		if (!activity.isCommentValid())
		{
			activity.shareCb.setChecked(false);
			UiUtils.showToast(activity.getString(CommentResourceIds.StringIds.yipintang_share_unable_tip));
		}
		else
		{
			if (activity.shareCb.isChecked())
			{
				activity.shareCb.setChecked(false);
				activity.shareTouched = true;
			}
			else
			{
				activity.shareCb.setChecked(true);
				activity.anonymousCb.setChecked(false);
			}
			activity.draft.setHideName(ProductCommentUploadPicActivity.checkedToFlag(activity.anonymousCb));
		}
	}
}
