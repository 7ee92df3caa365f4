/*
 * Runnable that dismisses the held Dialog when run; RemindClickListener posts it with a delay
 * after showing its confirmation dialog.
 */
package com.mivilor.main.app.flashbuy.adapter;

import android.app.Dialog;

final class DismissRunnable implements Runnable {
    
    final RemindClickListener clickListener;
    final Dialog dialog;
    
    DismissRunnable(RemindClickListener listener, Dialog dlg) {
        this.clickListener = listener;
        this.dialog = dlg;
    }
    
    @Override
    public void run() {
        this.dialog.dismiss();
    }

}
