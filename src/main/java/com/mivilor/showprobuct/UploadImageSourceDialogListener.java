/*
 * Dispatches the chosen entry of the image-source dialog to the upload view: item 0 starts camera
 * capture, item 1 opens the album, and any other index does nothing.
 */
package com.mivilor.showprobuct;

import android.content.DialogInterface;

final class UploadImageSourceDialogListener implements DialogInterface.OnClickListener {
    
    UploadImageSourceDialogListener(UploadImageView uploadImageView) {
        this.uploadImageView = uploadImageView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped item's index, so the dialog's items must stay in camera-then-album
        // order.
        if (which == 0) {//相机,camera
            this.uploadImageView.selectFromCamera();
        } else if(which == 1){//相册,album
            this.uploadImageView.selectFromAlbum();
        }
    }
    
    private final UploadImageView uploadImageView;

}
