/*
 * Holds the row views that HistoryAdapter looks up once per inflated row and stores as the view's
 * tag, so a recycled row skips findViewById.
 */
package com.mivilor.main.app.mystore.coupon;

import android.widget.ImageView;
import android.widget.TextView;

final class CouponHistoryViewHolder {

    ImageView statusIcon;
    TextView statusText, descText, couponTagText;
    TextView amountText;
    TextView titleText;
    TextView subDescText;
    TextView timeText;
    TextView fromToText;
    /**
     * Set once in the constructor and never reassigned.
     */
    final CouponHistoryActivity activity;

    private CouponHistoryViewHolder(CouponHistoryActivity couponhistoryactivity) {
        super();
        activity = couponhistoryactivity;
    }

    CouponHistoryViewHolder(CouponHistoryActivity couponhistoryactivity, byte unused) {
        this(couponhistoryactivity);
    }

}
