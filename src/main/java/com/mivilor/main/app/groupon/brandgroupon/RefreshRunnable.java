/*
 * Runnable that reloads the detail activity's data through BrandGrouponDetailActivity.reloadData
 * whenever it runs.
 */
package com.mivilor.main.app.groupon.brandgroupon;

final class RefreshRunnable implements Runnable {
    final BrandGrouponDetailActivity activity;
    RefreshRunnable(BrandGrouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BrandGrouponDetailActivity.reloadData(activity);
    }
}
