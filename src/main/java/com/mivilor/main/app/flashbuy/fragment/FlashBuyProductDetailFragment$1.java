/*
 * Runs the sale countdown on countdownHandler every 100 ms. Each run recomputes remainingTime as
 * promoTime minus the server clock, writes an "ends in" or "starts in" label to remindTimeText,
 * and greys parts of that label.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.mivilor.main.app.flashbuy.format.TimeFormatter;
import com.mivilor.main.core.app.AppContext;

class FlashBuyProductDetailFragment$1 implements Runnable {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$1(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void run() {
        this.this$0.remainingTime = this.this$0.promoTime - AppContext.getServerTime();
        String s = TimeFormatter.format(this.this$0.remainingTime.longValue());
        // A negative or zero remaining time shows the all-zero label rather than a negative
        // countdown.
        if (this.this$0.remainingTime <= 0L) {
            s = "0 天00:00:00.0";
        }
        if (this.this$0.promoStarted) {
            this.this$0.remindTimeText.setText((CharSequence)(" " + s + " 后结束"));
        } else {
            this.this$0.remindTimeText.setText((CharSequence)(" " + s + " 后开始"));
            // When the sale has not started and the countdown reaches zero, the code calls
            // access$5000, reloads the product detail and removes countdownTask2.
            if (this.this$0.remainingTime <= 0L) {
                FlashBuyProductDetailFragment.access$5000(this.this$0);
                this.this$0.loadProductDetail();
                this.this$0.countdownHandler.removeCallbacks(this.this$0.countdownTask2);
            }
        }
        String s2 = this.this$0.remindTimeText.getText().toString();
        // For " 0 天00:00:00.0 后开始", 天 is at 3 and 后 at 15, so 0..3 and 4..15 turn grey; 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        int index = s2.indexOf("天");
        int index2 = s2.indexOf("后");
        Spannable builder = new SpannableString(s2);
        // grey out the day count and the time part
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#757575")), 0, index, 33);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#757575")), index + 1, index2, 33);
        this.this$0.remindTimeText.setText((CharSequence)builder);
        // Once forcePromoted is set, the loop stops after this run.
        if (!this.this$0.forcePromoted) {
            this.this$0.countdownHandler.postDelayed((Runnable)this, 100L);
        }
    }
}
