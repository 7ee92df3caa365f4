/*
 * Watches the feedback text box. Each edit updates the counter shown as length/200 and asks the
 * activity to recompute whether the report can be committed, while getContent gives the trimmed
 * text.
 */
package com.mivilor.main.app.mystore.config.feedback.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.config.FeedBackActivity;

public final class FeedbackTextWatcher implements TextWatcher {
    private FeedBackActivity activity;
    private EditText feedbackEdit;
    private TextView textNum;

    public FeedbackTextWatcher(FeedBackActivity feedBackActivity) {
        activity = feedBackActivity;
        feedbackEdit = (EditText) activity.findViewById(MyStoreResources.id.feedback_edit);
        textNum = (TextView) activity.findViewById(MyStoreResources.id.text_num);
        // Registering here means counting starts as soon as the watcher is built.
        feedbackEdit.addTextChangedListener(this);
    }

    public final String getContent() {
        String content = feedbackEdit.getText().toString().trim();
        return content;
    }

    public final void afterTextChanged(Editable s) {
        // Counts the untrimmed length, so spaces add to the shown number even though getContent
        // trims them.
        textNum.setText(feedbackEdit.getText().length() + "/200");
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateCommitState();
    }
}
