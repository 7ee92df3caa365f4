/*
 * Runs on the handler that QrCodeLoadTask posts to. It stores the drawable in highlightDrawable
 * before calling showQrCode, so the field is set when showQrCode runs.
 */
package com.mivilor.main.app.ishare;

import android.graphics.drawable.BitmapDrawable;

final class QrCodeApplyTask
    implements Runnable
{

    final BitmapDrawable drawable;
    final QrCodeLoadTask task;

    QrCodeApplyTask(QrCodeLoadTask task, BitmapDrawable drawable)
    {
        super();
        this.task = task;
        this.drawable = drawable;
    }

    @Override
    public final void run()
    {
        task.activity.highlightDrawable = drawable;
        task.activity.showQrCode();
    }
}
