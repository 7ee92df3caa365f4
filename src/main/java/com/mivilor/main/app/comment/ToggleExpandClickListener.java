/*
 * Flips CommentListFragment's labelsExpanded flag on each tap, logs the labels view's line setting
 * with the new flag, and has the fragment redraw the labels for that state.
 */
package com.mivilor.main.app.comment;

import android.view.View;

import com.mivilor.main.core.log.Logger;

final class ToggleExpandClickListener implements View.OnClickListener {
    final CommentListFragment fragment;

    ToggleExpandClickListener(CommentListFragment commentlistfragment) {
        fragment = commentlistfragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.labelsExpanded = !fragment.labelsExpanded;
        Logger.e("所有分类的行数", fragment.labelsTextView.getLines(), fragment.labelsExpanded);
        fragment.refreshLabelExpandState();
    }
}
