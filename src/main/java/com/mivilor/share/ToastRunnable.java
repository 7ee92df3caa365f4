/*
 * Shows the message as a short toast, using the share helper's context when the runnable is run.
 */
package com.mivilor.share;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    ToastRunnable(TencentShareHelper owner, String message){
        this.owner = owner;
        this.message = message;
    }

    final TencentShareHelper owner;
    final String message;

    @Override
    public final void run() {
      Toast.makeText(owner.context, message, Toast.LENGTH_SHORT).show();
    }
}
