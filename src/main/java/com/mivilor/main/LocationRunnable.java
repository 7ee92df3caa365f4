package com.mivilor.main;

/**
 * Waits for the location for a while; when none has come by then, the location section is told
 * (as R.id.province_locaiotn_result), which shows that locating failed.
 */
final class LocationRunnable implements Runnable {
    /** How long the location may take. */
    static final long TIMEOUT = 10 * 1000L;

    final ProvinceActivity activity;

    LocationRunnable(ProvinceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(TIMEOUT);
        } catch (InterruptedException e) {
            return;
        }
        if (activity.locatedProvinceId == 0 && !activity.isFinishing()) {
            activity.handler.sendEmptyMessage(R.id.province_locaiotn_result);
        }
    }
}
