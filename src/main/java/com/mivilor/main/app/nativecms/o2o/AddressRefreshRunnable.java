package com.mivilor.main.app.nativecms.o2o;

/**
 * Reads receiverVo when run, not when the runnable is created.
 */
final class AddressRefreshRunnable implements Runnable {
    final O2OCheckoutActivity activity;

    AddressRefreshRunnable(O2OCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        O2OCheckoutActivity.saveReceiver(activity, activity.receiverVo);
    }
}
