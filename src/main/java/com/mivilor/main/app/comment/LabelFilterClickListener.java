/*
 * Click handler for a review label chip: tapping an unselected chip selects it and reloads
 * comments filtered by that label, and tapping a selected one reloads the unfiltered list.
 */
package com.mivilor.main.app.comment;

import android.view.View;

final class LabelFilterClickListener implements View.OnClickListener {
    final CommentListFragment fragment;
    final long rangeEnd;
    final long rangeStart;

    LabelFilterClickListener(CommentListFragment commentListFragment, long rangeStart, long rangeEnd) {
        this.fragment = commentListFragment;
        this.rangeEnd = rangeEnd;
        this.rangeStart = rangeStart;
    }
    @Override
    public final void onClick(View v) {
        if (v.isSelected()) {
            fragment.resetList();
            fragment.commentFilter = "total";
            fragment.loadComments();
        } else {
            fragment.resetList();
            v.setSelected(true);
            fragment.commentFilter = "labels";
            // The constructor's rangeStart and rangeEnd are written to selectedProductId and
            // selectedLabelId, so callers must pass them in that order.
            fragment.selectedProductId = rangeStart;
            fragment.selectedLabelId = rangeEnd;
            fragment.loadComments();
        }
    }

}
