/*
 * Opens a help entry when its row is tapped. The first two rows are shown as web pages through the
 * activity's getUrlIntent, with the question as the title and the answer as the page address.
 * Every other row opens HelpAnswerActivity with the question and answer as text extras.
 */
package com.mivilor.main.app.mystore.config;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

final class HelpItemClickListener implements View.OnClickListener {
    final HelpFeedbackActivity.QuestionAdapter adapter;
    final int position;
    final HelpFeedbackActivity.QuestionItem item;

    HelpItemClickListener(HelpFeedbackActivity.QuestionAdapter adapter, int position,
                          HelpFeedbackActivity.QuestionItem questionItem) {
        this.adapter = adapter;
        this.position = position;
        this.item = questionItem;
    }

    @Override
    public final void onClick(View view) {
        // Only positions 0 and 1 take the web path, so those entries' answer field must hold a
        // URL; moving them would send a URL string to the text screen.
        if (position == 0 || position == 1) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("title", item.getQuestion());
            map.put("url", item.getAnswer());
            Intent intent = adapter.activity.getUrlIntent("yhd://web", "help", map);
            adapter.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(adapter.activity, HelpAnswerActivity.class);
            intent.putExtra("question", this.item.getQuestion());
            intent.putExtra("answer", this.item.getAnswer());
            adapter.activity.startActivity(intent);
        }

    }
}
