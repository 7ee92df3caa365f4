/*
 * Toggles the activity's anonymous checkbox, and turning it on also clears the share checkbox.
 * Either way, the draft's hide-name flag is then copied from the anonymous checkbox's new state.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

final class CheckToggleClickListener
	implements View.OnClickListener
{
	final ProductCommentUploadPicActivity activity;

	CheckToggleClickListener(ProductCommentUploadPicActivity uploadActivity) {
		activity = uploadActivity;
	}

	public final void onClick(View v)
	{
		if (activity.anonymousCb.isChecked())
		{
			activity.anonymousCb.setChecked(false);
		} else
		{
			activity.anonymousCb.setChecked(true);
			activity.shareCb.setChecked(false);
		}
		activity.draft.setHideName(ProductCommentUploadPicActivity.checkedToFlag(activity.anonymousCb));
	}
}
