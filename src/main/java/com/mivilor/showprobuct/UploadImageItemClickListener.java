/*
 * Routes taps on the upload grid. An image cell opens the enlarged-image activity, passing the
 * shared URI and path lists and a start index. The add cell, which is position 0 when there are
 * four or fewer paths, opens the image-source dialog instead. The activity is started with request
 * code 18, so its result returns to the hosting activity.
 */
package com.mivilor.showprobuct;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class UploadImageItemClickListener implements AdapterView.OnItemClickListener {

    UploadImageItemClickListener(UploadImageView uploadImageView) {
        this.uploadImageView = uploadImageView;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            // With more than four paths the grid has no add cell, so position 0 is an image.
            if (this.uploadImageView.listImagePath.size() > 4) {
                // With the grid trimmed, a grid cell's position is one less than the index of its
                // entry in the full URI list, so 1 is added; cell 0 sends 1.
                this.uploadImageView.currentIndex = 1 + position;
                Intent intent = new Intent(this.uploadImageView.mContext, UploadImageLargerImageActivity.class);
                intent.putStringArrayListExtra("listImageUri", this.uploadImageView.listImageUri);
                intent.putStringArrayListExtra("listImagePath", this.uploadImageView.listImagePath);
                intent.putExtra("currentIndex", this.uploadImageView.currentIndex);
                ((Activity) this.uploadImageView.mContext).setResult(Activity.RESULT_OK, intent);
                ((Activity) this.uploadImageView.mContext).startActivityForResult(intent, 18);
            } else {
                // The add cell asks for a camera or album source instead of opening a preview.
                this.uploadImageView.showDialog();
            }
        } else {
            // Example: with five paths, a tap on cell 2 sends index 3; with three paths, the same
            // tap sends 2.
            if (this.uploadImageView.listImagePath.size() > 4) {
                this.uploadImageView.currentIndex = 1 + position;
            } else {
                this.uploadImageView.currentIndex = position;
            }
            Intent intent = new Intent(this.uploadImageView.mContext, UploadImageLargerImageActivity.class);
            intent.putStringArrayListExtra("listImageUri", this.uploadImageView.listImageUri);
            intent.putStringArrayListExtra("listImagePath", this.uploadImageView.listImagePath);
            intent.putExtra("currentIndex", this.uploadImageView.currentIndex);
            ((Activity) this.uploadImageView.mContext).setResult(Activity.RESULT_OK, intent);
            ((Activity) this.uploadImageView.mContext).startActivityForResult(intent, 18);
        }
    }

    private final UploadImageView uploadImageView;
}
