/*
 * Keeps a CommentItem's content in step with its comment box. Every text change writes the whole
 * current text into the item, so getView can rebind the row and submitComment can read the text
 * without touching the view.
 */
package com.mivilor.main.app.comment.upload;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivilor.main.app.comment.vo.CommentItem;

final class CommentTextWatcher2 implements TextWatcher {
    final CommentUploadAdapter adapter;
    final CommentItem item;

    CommentTextWatcher2(CommentUploadAdapter adapter, CommentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        item.setContent(String.valueOf(s));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
