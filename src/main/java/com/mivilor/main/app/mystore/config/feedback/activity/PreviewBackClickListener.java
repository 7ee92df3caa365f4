/*
 * Handles the preview's back button. It returns the preview's current selected paths under
 * "all_path" with RESULT_CANCELED instead of RESULT_OK, then finishes, so the caller receives the
 * paths in both cases.
 */
package com.mivilor.main.app.mystore.config.feedback.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class PreviewBackClickListener
    implements android.view.View.OnClickListener
{

    final CommentGalleryPreviewActivity activity;

    PreviewBackClickListener(CommentGalleryPreviewActivity commentGalleryPreviewActivity)
    {
        activity = commentGalleryPreviewActivity;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent();
        intent.putExtra("all_path", activity.getSelectedPaths());
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }
}
