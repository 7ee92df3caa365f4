/*
 * Once the user confirms the dialog, this listener shows a progress indicator and tells the
 * activity that clearing has begun. It then starts a background thread that runs ClearCacheTask,
 * which reports back through the activity's handler.
 */
package com.mivilor.main.mystore.config;

import android.content.DialogInterface;

import com.mivilor.util.DialogConfirmListener;

final class ClearCacheConfirmListener
        implements DialogConfirmListener
{

    final SettingActivity activity;

    ClearCacheConfirmListener(SettingActivity settingactivity)
    {
        super();
        activity = settingactivity;
    }

    @Override
    public final void onConfirm(DialogInterface dialoginterface)
    {
        activity.showProgress("\u6B63\u5728\u6E05\u9664", true);
        activity.onClearCacheStart();
        (new Thread(new ClearCacheTask(this))).start();
    }
}
