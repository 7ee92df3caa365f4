/*
 * Runnable that shows a short toast with the owner's context. It is meant to be posted to the main
 * thread, because Toast needs a Looper thread.
 */
package com.mivilor.share;

import android.widget.Toast;

final class ToastTask implements Runnable {
    final TencentShareHelper owner;
    final String message;

    ToastTask(TencentShareHelper shareHelper, String text) {
        this.owner = shareHelper;
        this.message = text;
    }

    @Override
    public final void run() {
        Toast.makeText(this.owner.context, this.message, Toast.LENGTH_SHORT).show();
    }
}
