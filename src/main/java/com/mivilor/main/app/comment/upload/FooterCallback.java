/*
 * Reacts to onAllUploaded by moving the upload list's selection past the adapter's last item and
 * then adding the footer view.
 */
package com.mivilor.main.app.comment.upload;

final class FooterCallback implements UploadCallback {

    final CommentUploadPicActivity activity;

    FooterCallback(CommentUploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAllUploaded() {
        activity.listView.setSelection(activity.adapter.getCount());
        activity.listView.addFooterView(activity.footerView);
    }
}
