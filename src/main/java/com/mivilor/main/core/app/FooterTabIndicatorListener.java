package com.mivilor.main.core.app;

/**
 * One run of the coin animation: a coin flies along a curve into the floating coin, and the run
 * is counted (runNum starts from 0 again when the screen stops).
 */
final class FooterTabIndicatorListener implements Runnable {

    private final MainActivity activity;

    FooterTabIndicatorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.capriciousIV == null || activity.isFinishing()) {
            return;
        }
        activity.runCurveAnimation(activity.runNum);
        activity.runNum++;
    }
}
