/*
 * Countdown step for the seckill remain-time view. Each run splits the view's remaining
 * milliseconds into hours, minutes and seconds, writes them to three text views, subtracts one
 * second and posts the view's tick runnable again one second later through the view's handler.
 * Ticking ends when the time reaches zero or the static detached flag is set.
 */
package com.mivilor.main;

final class RemainTimeTicker implements Runnable {

    RemainTimeTicker(VipPriceProductSeckillRemainTimeView view) {
        this.view = view;
    }

    // Ticks once per second: shows hours (days folded in), minutes and seconds left
    public final void run()
    {
        // At zero or below nothing is posted again, so the countdown stops here.
        if (view.remainTime <= 0L)
        {
            if (view.listener != null);
        } else
        if (view.remainTime >= 0x5265c00L)
        {
        	// The next tick is scheduled before the text changes, and it is skipped once the view
        	// is detached.
        	if (!VipPriceProductSeckillRemainTimeView.detached)
        		view.handler.postDelayed(view.tickRunnable, 1000L);
            long l2 = view.remainTime / 0x5265c00L;
            long l4 = (view.remainTime - 0x5265c00L * l2) / 0x36ee80L;
            long l6 = (view.remainTime - 0x5265c00L * l2 - 0x36ee80L * l4) / 60000L;
            long l8 = (((view.remainTime - 0x5265c00L * l2) - 0x36ee80L * l4) - 60000L * l6) / 1000L;
            // Days are folded into hours: 90,061,000 ms gives 1 day, 1 h, 1 min and 1 s, so the
            // hour text gets 25, the minute text 1 and the second text 1.
            VipPriceProductSeckillRemainTimeView.setTimeText(view.hourText, 24L * l2 + l4);
            VipPriceProductSeckillRemainTimeView.setTimeText(view.minuteText, l6);
            VipPriceProductSeckillRemainTimeView.setTimeText(view.secondText, l8);
            // The time is reduced after it is shown, so the first tick shows the starting value.
            view.remainTime = view.remainTime - 1000L;
        } else
        {
        	if (!VipPriceProductSeckillRemainTimeView.detached)
        		view.handler.postDelayed(view.tickRunnable, 1000L);
            long l = view.remainTime / 0x36ee80L;
            long l1 = (view.remainTime - 0x36ee80L * l) / 60000L;
            long l3 = ((view.remainTime - 0x36ee80L * l) - 60000L * l1) / 1000L;
            VipPriceProductSeckillRemainTimeView.setTimeText(view.hourText, l);
            VipPriceProductSeckillRemainTimeView.setTimeText(view.minuteText, l1);
            VipPriceProductSeckillRemainTimeView.setTimeText(view.secondText, l3);
            view.remainTime = view.remainTime - 1000L;
        }
    }

    final VipPriceProductSeckillRemainTimeView view;
}
