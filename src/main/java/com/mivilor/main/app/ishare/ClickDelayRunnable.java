/*
 * Holds the coupon item click listener that posts this runnable 200 ms after a share click.
 */
package com.mivilor.main.app.ishare;

final class ClickDelayRunnable implements Runnable {
    final CouponItemClickListener clickListener;

    ClickDelayRunnable(CouponItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    @Override
    public void run() {
    }

}
