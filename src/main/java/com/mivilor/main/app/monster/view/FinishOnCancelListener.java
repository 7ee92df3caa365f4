/*
 * Finishes the activity hosting the camera view when the permission dialog is dismissed without
 * choosing a button.
 */
package com.mivilor.main.app.monster.view;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The view's context must be an Activity, or the cast in onCancel fails.
 */
final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    final CameraSurfaceView view;

    FinishOnCancelListener(CameraSurfaceView cameraSurfaceView) {
        super();
        view = cameraSurfaceView;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ((Activity) view.context).finish();
    }
}
