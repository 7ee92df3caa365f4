/*
 * Toggles selection of a tapped gallery photo and refreshes the screen's selection state when the
 * adapter asks for it.
 */
package com.mivilor.main.app.comment.upload;

import android.view.View;
import android.widget.AdapterView;

/**
 * 具体相片的事件监听器
 */
final class ItemClickListener implements AdapterView.OnItemClickListener {

    final CommentGalleryActivity activity;

    ItemClickListener(CommentGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps on photos whose enabled flag is false are ignored: nothing is toggled or refreshed.
        if (activity.adapter.getPhoto(position).enabled == true) {
            activity.adapter.toggleSelection(view, position);
            if(activity.adapter.shouldRefresh()) {
                activity.updateSelection();
            }
        }
    }
}
