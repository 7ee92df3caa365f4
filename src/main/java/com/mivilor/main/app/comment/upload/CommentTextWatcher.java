/*
 * Calls the activity's updateSubmitState after every edit of the comment text. The other two
 * TextWatcher callbacks do nothing.
 */
package com.mivilor.main.app.comment.upload;

import android.text.Editable;
import android.text.TextWatcher;

final class CommentTextWatcher implements TextWatcher
{
	final ProductCommentUploadPicActivity   activity;

	CommentTextWatcher(ProductCommentUploadPicActivity uploadActivity)
	{
		activity = uploadActivity;
	}

	public final void afterTextChanged(Editable s)
	{
		activity.updateSubmitState();
	}

	public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
	{
	}

	public final void onTextChanged(CharSequence charSequence, int start, int before, int count)
	{
	}
}
