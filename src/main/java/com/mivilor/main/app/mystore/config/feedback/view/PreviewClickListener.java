/*
 * Calls toggleChrome on a page tap, reaching the activity through the adapter's owning view, whose
 * context must be the gallery preview activity.
 */
package com.mivilor.main.app.mystore.config.feedback.view;

import android.view.View;

import com.mivilor.main.app.mystore.config.feedback.activity.CommentGalleryPreviewActivity;

final class PreviewClickListener implements View.OnClickListener {
    final PicturePreviewView.PreviewPagerAdapter adapter;

    PreviewClickListener(PicturePreviewView.PreviewPagerAdapter adapter1) {
        adapter = adapter1;
    }

    @Override
    public final void onClick(View view) {
        ((CommentGalleryPreviewActivity) adapter.owner.context).toggleChrome();
    }
}
