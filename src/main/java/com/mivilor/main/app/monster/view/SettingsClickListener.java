/*
 * Dialog button handler that opens the system application settings screen, then finishes the
 * activity that hosts the camera view.
 */
package com.mivilor.main.app.monster.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

final class SettingsClickListener implements DialogInterface.OnClickListener {
    final CameraSurfaceView view;

    SettingsClickListener(CameraSurfaceView cameraSurfaceView) {
        super();
        view = cameraSurfaceView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_SETTINGS");
        // Settings are launched before finishing, so the user lands there rather than on the
        // previous screen; the context must be an Activity.
        view.context.startActivity(intent);
        ((Activity) view.context).finish();
    }
}
