package com.mivilor.main.app.nativecms.anniversary.views;

/**
 * The tick of TimeTextView's ring: while the view runs, the red arc sweeps the share of the time
 * from startTime to endTime that has passed, and the tick comes again a second later.
 */
final class TickRunnable implements Runnable {
    final TimeTextView view;

    TickRunnable(TimeTextView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        if (!view.running) {
            return;
        }
        long total = view.endTime - view.startTime;
        long passed = System.currentTimeMillis() - view.startTime;
        view.progressAngle = total <= 0 ? 360 : Math.min(360, Math.max(0, passed * 360 / total));
        view.invalidate();
        view.postDelayed(this, 1000);
    }
}
