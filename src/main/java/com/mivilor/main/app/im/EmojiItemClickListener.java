/*
 * Handles taps in the emoji grid. It reads the text of the second child of the tapped item, which
 * must be a LinearLayout. Text containing "emotion_del_normal" marks the delete key and removes a
 * character from the input. Any other text is turned into an emotion span and inserted.
 * Exceptions, such as a cast failing on a different item layout, are printed and swallowed.
 */
package com.mivilor.main.app.im;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class EmojiItemClickListener implements AdapterView.OnItemClickListener {
    final CustomerServiceFragment fragment;

    EmojiItemClickListener(CustomerServiceFragment customerServiceFragment) {
        this.fragment = customerServiceFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView,
            View view, int position, long id) {
        try {
            LinearLayout linearLayout = (LinearLayout) view;
            TextView textView = (TextView) linearLayout
                    .getChildAt(1);
            String text = textView.getText().toString();
            if (!text.contains("emotion_del_normal")) {
                fragment.insertEmotion(fragment.buildEmotionSpan(text));
            } else {
                fragment.deleteInputChar();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
