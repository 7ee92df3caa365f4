/*
 * A tap opens the adapter's photo chooser for this row, then logs tracker code "3" with the row
 * number plus one, so row 0 reports "1".
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

import com.mivilor.main.app.comment.tracker.CommentTracker;

final class ReviewActionClickListener implements View.OnClickListener {

    final CommentUploadAdapter page;
    final int index;

    ReviewActionClickListener(CommentUploadAdapter page, int index) {
        this.page = page;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        page.showChoosePhotoDialog(index);
        CommentTracker.trackUploadClick(String.valueOf(index+1), "3");
    }

}
