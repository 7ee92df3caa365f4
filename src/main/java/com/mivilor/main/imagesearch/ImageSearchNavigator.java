/*
 * Task that uploads the activity's image and then, only if a search is still active, opens the
 * next screen. A non-empty search name opens keyword results. A failed upload or an empty name
 * sends message 3 through the activity's handler and opens the top list for the activity's
 * category. The search flag is read after the upload returns, so a cancel during the upload
 * suppresses all navigation.
 */
package com.mivilor.main.imagesearch;

import android.content.Intent;
import android.os.Message;

import com.mivilor.main.category.TopListActivity;
import com.mivilor.main.product.SearchResultActivity;

final class ImageSearchNavigator implements Runnable {
    final ImageSearchActivity activity;

    ImageSearchNavigator(ImageSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean hasResult = activity.uploadImage(activity.imagePath);
        // When searching is false the upload result is discarded and cancelUpload is not called
        // here.
        if (activity.searching) {
            Intent i;
            if (hasResult) {
                // Both null and "" count as no keyword and take the same fallback path as a failed
                // upload.
                if (activity.searchName == null || activity.searchName.equals("")) {
                    Message msg = activity.handler.obtainMessage();
                    msg.what = 3;
                    activity.handler.sendMessage(msg);

                    i = new Intent(activity.getApplicationContext(), TopListActivity.class);
                    i.putExtra("categoryId", activity.categoryId);
                    activity.startActivity(i);
                } else {
                    i = new Intent(activity.getApplicationContext(), SearchResultActivity.class);
                    i.putExtra("TYPES_INTENT_KEYWORD", activity.searchName);
                    activity.startActivity(i);
                }
            } else {
                Message msg = activity.handler.obtainMessage();
                msg.what = 3;
                activity.handler.sendMessage(msg);

                i = new Intent(activity.getApplicationContext(), TopListActivity.class);
                i.putExtra("categoryId", activity.categoryId);
                activity.startActivity(i);
            }
            // Runs after either navigation, so every branch that starts an activity also cancels
            // the upload.
            activity.cancelUpload();
        }
    }
}
