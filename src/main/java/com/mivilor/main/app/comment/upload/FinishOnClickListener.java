/*
 * Closes the gallery screen when clicked and sets no result here, so nothing new reaches the
 * caller.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

final class FinishOnClickListener implements View.OnClickListener {

    final CommentGalleryActivity activity;

    FinishOnClickListener(CommentGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
