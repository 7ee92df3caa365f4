package com.mivilor.main.app.mystore.config;

import android.content.DialogInterface;

import com.mivilor.main.component.ui.DialogUtils.PositiveCallback;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.util.BitmapUtil;

/**
 * Confirms cache clearing: it empties the bitmap cache, shows the completion toast at once, and
 * runs file deletion through ClearCacheRunnable on a new thread, so the directory walks stay off
 * the calling thread.
 */
final class ClearCacheConfirmListener implements PositiveCallback {
    final SettingActivity activity;

    ClearCacheConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialogInterface, int i) {
        BitmapUtil.getInstance().clearCache();
        UiUtils.showToastMessage("清理完成！");
        new Thread(new ClearCacheRunnable(this)).start();
    }
}
