/*
 * Shows one help question and its answer, both taken from the launching intent's "question" and
 * "answer" extras. If the intent is missing or an extra is empty, that text view is left as the
 * layout defines it.
 */
package com.mivilor.main.app.mystore.config;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.core.app.MainActivity;

public class HelpAnswerActivity extends MainActivity {

    private TextView questionView;
    private TextView answerView;
    private String question;
    private String answer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MyStoreResources.Layout2.mystore_help_answer_activity);
        setActionBar();
        mTitleName.setText("帮助详情");
        mLeftOperationImageView
                .setBackgroundResource(MyStoreResources.Drawable2.back_normal);

        Intent intent = getIntent();
        if (intent != null) {
            question = intent.getStringExtra("question");
            answer = intent.getStringExtra("answer");
        }

        questionView = (TextView) this.findViewById(MyStoreResources.Id.tv_ques);
        answerView = (TextView) this.findViewById(MyStoreResources.Id.tv_answer);

        // Only non-empty values are written, so an absent extra does not blank out the layout's
        // text.
        if (!TextUtils.isEmpty(question)) {
            questionView.setText(question);
        }
        if (!TextUtils.isEmpty(answer)) {
            answerView.setText(answer);
        }

    }

}
