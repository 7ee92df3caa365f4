/*
 * Clamps CommentListFragment's labels text view to two lines and shows the expand button when the
 * text runs longer; otherwise it hides the button.
 */
package com.mivilor.main.app.comment;

import android.view.View;
import android.widget.LinearLayout;

final class CollapseLinesRunnable implements Runnable {
    final CommentListFragment fragment;

    
    CollapseLinesRunnable(CommentListFragment commentlistfragment) {
        fragment = commentlistfragment;
    }

    @Override
    public final void run() {
        // 如果行数大于2.则需要考虑展开和收缩的按钮
        if (fragment.labelsTextView.getLineCount() > 2) {
            // Width -1 is MATCH_PARENT, and the height is two line heights, so a 20 px line height
            // gives 40 px.
            fragment.labelsTextView.setLayoutParams(new LinearLayout.LayoutParams(-1,
                    fragment.labelsTextView.getLineHeight() * 2));
            fragment.expandButton.setVisibility(View.VISIBLE);
        }
        else {
          // 如果行数不大于2.则去掉展开和收缩的按钮
            fragment.expandButton.setVisibility(View.GONE);
        }
    }
}
