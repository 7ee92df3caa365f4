/*
 * Toggles a label filter on CommentListFragment: tapping the selected label goes back to the total
 * list, and tapping another selects only that label and filters by its id and value; both paths
 * reload the comments.
 */
package com.mivilor.main.app.comment;

import android.view.View;

final class FilterClickListener implements View.OnClickListener {
    final CommentListFragment fragment;
    final long labelId;
    final long labelValue;

    FilterClickListener(CommentListFragment commentlistfragment, long l, long l1) {
        fragment = commentlistfragment;
        labelId = l;
        labelValue = l1;
    }

    @Override
    public final void onClick(View view) {
        if (view.isSelected()) {
            fragment.clearLabelSelection();
            fragment.filterType = "total";
            fragment.requestComments();
            return;
        } else {
            // Every label is cleared first, so just one stays selected.
            fragment.clearLabelSelection();
            view.setSelected(true);
            fragment.filterType = "labels";
            fragment.selectedLabelId = labelId;
            fragment.selectedLabelValue = labelValue;
            fragment.requestComments();
            return;
        }
    }
}
