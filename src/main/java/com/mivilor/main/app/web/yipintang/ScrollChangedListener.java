package com.mivilor.main.app.web.yipintang;

import android.app.Dialog;
import android.view.View;

/**
 * The camera option of the add-photo dialog: closes the dialog and opens the camera.
 */
final class ScrollChangedListener implements View.OnClickListener {
    private final YiPinTangShareOrderActivity activity;
    private final Dialog dialog;

    ScrollChangedListener(YiPinTangShareOrderActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.openCamera();
    }
}
