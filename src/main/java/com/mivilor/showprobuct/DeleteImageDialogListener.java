/*
 * Handles confirmation of deleting the image currently shown in the enlarged-image activity. It
 * removes that entry from the activity's shared URI and path lists. If no paths remain, it returns
 * both lists to the caller and finishes the activity. Otherwise it pulls the index back into range
 * and refreshes the title and pager.
 */
package com.mivilor.showprobuct;

import android.app.Activity;
import android.content.DialogInterface;

import com.mivilor.util.PositiveButtonListener;

final class DeleteImageDialogListener implements PositiveButtonListener {

    DeleteImageDialogListener(UploadImageLargerImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
        // remove arrayList element
        activity.imageUris.remove(1 + activity.currentIndex);
        activity.imagePaths.remove(activity.currentIndex);
        if (activity.imagePaths.size() == 0) {
            activity.resultIntent.putStringArrayListExtra("listImageUri1", activity.imageUris);
            activity.resultIntent.putStringArrayListExtra("listImagePath1", activity.imagePaths);
            activity.setResult(Activity.RESULT_OK, activity.resultIntent);
            activity.finish();
        } else {
            // Deleting the last page leaves the index past the end; e.g. with 3 paths and index 2
            // deleted, the size becomes 2, 1+2 > 2, so the index drops to 1.
            if ((1 + activity.currentIndex) > activity.imagePaths.size()) {
                activity.currentIndex--;
            }
            if (activity.currentIndex < 0) {
                activity.currentIndex = 0;
            }
            activity.setTitle((1 + activity.currentIndex) + "/" + activity.imagePaths.size());
            activity.pagerAdapter.notifyDataSetChanged();
            activity.imagePager.setCurrentItem(activity.currentIndex);
        }
    }

    private final UploadImageLargerImageActivity activity;
}
