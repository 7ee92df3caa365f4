/*
 * Closes CommentGalleryActivity on click without calling setResult, so the caller gets whatever
 * result was already set, by default RESULT_CANCELED.
 */
package com.mivilor.main.app.mystore.config.feedback.activity;

import android.view.View;

final class FinishClickListener
    implements android.view.View.OnClickListener
{

    final CommentGalleryActivity activity;

    FinishClickListener(CommentGalleryActivity commentGalleryActivity)
    {
        activity = commentGalleryActivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }
}
