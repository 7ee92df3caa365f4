/*
 * Turns a choice in an item dialog into a picture action for one slot of the upload list, passing
 * the stored slot position to the adapter.
 */
package com.mivilor.main.app.comment.upload;

import android.content.DialogInterface;

import com.mivilor.main.component.dialog.ItemClickCallback;

final class DialogChoiceListener implements ItemClickCallback {
    final /*synthetic*/ CommentUploadAdapter adapter;
    final /*synthetic*/ int position;

    DialogChoiceListener(CommentUploadAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override  
    public final void onItemSelected(DialogInterface dialog, int which) {
        // Index 0 opens image picking and index 1 shows the user's own images; any other index
        // does nothing.
        if (which == 0) {
            this.adapter.showPickImage(this.position);
        } else if (which == 1) {
            this.adapter.showMyImage(this.position);
        }
    }
}
