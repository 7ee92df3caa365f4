/*
 * Click handler for the label arrow that flips the fragment's labelsExpanded flag, logs the line
 * count with the new state, and has the fragment update the labels for that state.
 */
package com.mivilor.main.app.comment;

import android.view.View;

import com.mivilor.main.core.logging.Logger;

/**
 * 全部标签展开事件
 *
 */
final class ExpandToggleClickListener implements View.OnClickListener {

    final CommentListFragment fragment;

    ExpandToggleClickListener(CommentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.labelsExpanded = !fragment.labelsExpanded;
        Logger.e("所有分类的行数",fragment.labelLayout.getLines(), this.fragment.labelsExpanded);
        fragment.updateLabelExpand();
    }
}
