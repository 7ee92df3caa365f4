/*
 * Watches the comment box. After each edit it refreshes the submit state and shows the current
 * character count, hiding the counter while the text is empty.
 */
package com.mivilor.main.app.web.yipintang;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.mivilor.main.app.web.AppResources;

final class CommentTextWatcher implements TextWatcher {
    
    final YiPinTangShareOrderActivity activity;

    CommentTextWatcher(YiPinTangShareOrderActivity activity){
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        activity.updateSubmitState();
        // INVISIBLE rather than GONE keeps the counter's space in the layout, so the form does not
        // shift when the first character is typed.
        if (TextUtils.isEmpty(s)) {
            activity.wordCountView.setVisibility(View.INVISIBLE);
        } else {
            activity.wordCountView.setVisibility(View.VISIBLE);
            // The count is the Editable's length in chars; for example, 25 typed characters fill
            // "25" into the format string.
            activity.wordCountView.setText(activity.getString(AppResources.StringRes.yipintang_comment_word_num, String.valueOf(s.length())));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        
    }
}
