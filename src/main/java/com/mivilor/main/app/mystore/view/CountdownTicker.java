package com.mivilor.main.app.mystore.view;

/**
 * 订单剩余时间倒计时: each run shows the remaining time and takes a second off; once nothing is
 * left it calls the finish listener and posts no more. A day or more shows days, hours and
 * minutes (the label after the first figure reads 天); less shows hours, minutes and seconds.
 */
final class CountdownTicker implements Runnable {

    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final long HOUR = 60 * 60 * 1000L;
    private static final long MINUTE = 60 * 1000L;

    private final OrderRemainTimeView view;

    CountdownTicker(OrderRemainTimeView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view.remainTime <= 0) {
            if (view.finishListener != null) {
                view.finishListener.onFinish();
            }
            return;
        }
        if (!view.detached) {
            view.handler.postDelayed(view.ticker, 1000L);
        }
        long time = view.remainTime;
        if (time >= DAY) {
            OrderRemainTimeView.showDayUnit(view, true);
            OrderRemainTimeView.setTwoDigitText(view.hourText, time / DAY);
            OrderRemainTimeView.setTwoDigitText(view.minuteText, time % DAY / HOUR);
            OrderRemainTimeView.setTwoDigitText(view.secondText, time % HOUR / MINUTE);
        } else {
            OrderRemainTimeView.showDayUnit(view, false);
            OrderRemainTimeView.setTwoDigitText(view.hourText, time / HOUR);
            OrderRemainTimeView.setTwoDigitText(view.minuteText, time % HOUR / MINUTE);
            OrderRemainTimeView.setTwoDigitText(view.secondText, time % MINUTE / 1000L);
        }
        view.remainTime -= 1000L;
    }
}
