/*
 * A click anywhere on the bound view flips the row's anonymous checkbox and copies the resulting
 * hide-name value into that row's CommentItem, so the form data follows the box.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;

import com.mivilor.main.app.comment.vo.CommentItem;

final class AnonymousToggleClickListener implements View.OnClickListener {


    final CommentUploadAdapter page;

    final CommentUploadAdapter.ViewHolder holder;
    final CommentItem formData;

     AnonymousToggleClickListener(CommentUploadAdapter page, CommentUploadAdapter.ViewHolder holder, CommentItem formData) {
        this.page = page;
        this.holder = holder;
        this.formData = formData;

    }

    @Override
    public final void onClick(View v) {
        // The box is set first and read afterwards, so getHideNameValue always sees the new state;
        // clicking a checked box stores the unchecked value.
        if(holder.anonymousCheckBox.isChecked()) {
            holder.anonymousCheckBox.setChecked(false);
            formData.setHideName(CommentUploadAdapter.getHideNameValue(holder.anonymousCheckBox));
        }else {
            holder.anonymousCheckBox.setChecked(true);
            formData.setHideName(CommentUploadAdapter.getHideNameValue(holder.anonymousCheckBox));
        }
    }
}
