package com.mivilor.main.view;

/**
 * Redraw ticker that invalidates about every 50 ms so dust animates without touch input.
 */
class ScrapeView$UpdateRunnable implements Runnable {
    final ScrapeView this$0;

    private boolean mIsStop;

    ScrapeView$UpdateRunnable(ScrapeView this$0) {
        this.this$0 = this$0;
        this.mIsStop = false;
    }

    @Override
    public void run() {
        while (!this.mIsStop) {
            try {
                Thread.sleep(50L);
            } catch (Exception e) {
            }
            // postInvalidate is used because this runs off the UI thread.
            this.this$0.postInvalidate();
        }
    }

    public void stop() {
        this.mIsStop = true;
    }
}
