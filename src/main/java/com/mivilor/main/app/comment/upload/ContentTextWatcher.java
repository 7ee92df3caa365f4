/*
 * Copies the edited text into the given comment draft on every change, so the draft keeps up with
 * the field.
 */
package com.mivilor.main.app.comment.upload;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivilor.main.app.comment.vo.CommentDraft;

public final class ContentTextWatcher implements TextWatcher {

    private CommentDraft comment;

    public ContentTextWatcher(CommentDraft comment) {
        this.comment = comment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence rawText, int start, int before, int count) {
        // toString gives an immutable String, so the draft does not hold the live editable text.
        comment.setText(rawText.toString());
    }

}
