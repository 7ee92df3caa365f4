/*
 * Handles taps on the emotion grid by reading the text of each cell's second child, which decides
 * between inserting an emotion span and deleting one input character.
 */
package com.mivilor.main.app.im;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class EmotionItemClickListener implements AdapterView.OnItemClickListener {
    final CustomerServiceFragment fragment;

    EmotionItemClickListener(CustomerServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            TextView textView = (TextView) ((LinearLayout) view)
                    .getChildAt(1);
            String text = textView.getText().toString();
            // A label containing emotion_del_normal marks the delete cell, and any other label is
            // built into an emotion span.
            if (!text.contains("emotion_del_normal")) {
                fragment.insertEmotion(fragment.buildEmotionSpan(text));
                return;
            } else {
                fragment.deleteInputChar();
                return;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
