/*
 * Runnable that decides whether the label area needs an expand arrow: when the labels wrap onto
 * more than two lines it clips the layout to two lines' height and shows the arrow, otherwise it
 * hides the arrow.
 */
package com.mivilor.main.app.comment;

import android.view.View;
import android.widget.LinearLayout;

/**
 * 全部标签是否出现展开按钮
 *
 */
final class ExpandCheckRunnable implements Runnable {

    final CommentListFragment fragment;

    ExpandCheckRunnable(CommentListFragment commentListFragment) {
        fragment = commentListFragment;
    }

    public final void run() {
        if (fragment.labelLayout.getLines() > 2) {
            // The height is exactly two lines, for example a 40 px line height gives 80 px; the
            // new params object replaces any margins set before.
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, fragment.labelLayout.getLineHeight() * 2);
            fragment.labelLayout.setLayoutParams(layoutparams);
            fragment.labelArrow.setVisibility(View.VISIBLE);
        } else {
            fragment.labelArrow.setVisibility(View.GONE);
        }
    }

}
