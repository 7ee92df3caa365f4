/*
 * Dialog button handler that finishes the activity hosting the camera view, closing the screen
 * when the user declines.
 */
package com.mivilor.main.app.monster.view;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The view's context must be an Activity, or the cast in onClick fails.
 */
final class FinishClickListener implements DialogInterface.OnClickListener {
    final CameraSurfaceView view;

    FinishClickListener(CameraSurfaceView cameraSurfaceView) {
        super();
        view = cameraSurfaceView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((Activity) view.context).finish();
    }
}
