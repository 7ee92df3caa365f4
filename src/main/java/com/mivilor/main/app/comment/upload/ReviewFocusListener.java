/*
 * The review box is emptied the first time it gains focus for a given CommentItem. That is
 * recorded in the item, so later focus changes keep whatever the user typed. The clearing is
 * logged once with tracker code "2", and losing focus does nothing.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

import com.mivilor.main.app.comment.tracker.CommentTracker;
import com.mivilor.main.app.comment.vo.CommentItem;

final class ReviewFocusListener implements View.OnFocusChangeListener {
    final CommentUploadAdapter page;
    final CommentItem formData;
    final CommentUploadAdapter.ViewHolder holder;

    final int index;

    ReviewFocusListener(CommentUploadAdapter page, CommentItem formData, CommentUploadAdapter.ViewHolder holder, int index) {
        this.page = page;
        this.formData = formData;
        this.holder = holder;

        this.index = index;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            if (!formData.isContentCleared()) {
                holder.commentEdit.setText("");
                formData.markContentCleared();
                CommentTracker.trackUploadClick(String.valueOf(index+1), "2");
            }
        }
    }

}
