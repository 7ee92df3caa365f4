package com.mivilor.main;

/** Builds the province sections off the main thread (message 999 tells when they are ready). */
final class ProvinceLoadThread extends Thread {
    final ProvinceActivity activity;

    ProvinceLoadThread(ProvinceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ProvinceActivity.loadProvinceData(activity);
    }
}
