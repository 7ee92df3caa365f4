package com.mivilor.main.app.ishare.controls;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One item of the ishare carousel: the button's text (a TimeTextView, which can draw the
 * listening circle), the tip under it, and the tag area whose first child shows the QR code.
 */
public class CouponButton extends LinearLayout {

    private final TextView textView;
    private final TextView tipView;
    private final LinearLayout tagLayout;
    private int index;

    public CouponButton(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(com.mivilor.main.R.layout.ishare_coupon_button, this, true);
        textView = (TextView) findViewById(com.mivilor.main.R.id.coupon_button_text);
        tipView = (TextView) findViewById(com.mivilor.main.R.id.coupon_button_tip);
        tagLayout = (LinearLayout) findViewById(com.mivilor.main.R.id.coupon_button_tag);
    }

    /** The button's text; the send item's is cast to TimeTextView. */
    public TextView getTextView() {
        return textView;
    }

    public TextView getTipView() {
        return tipView;
    }

    /** The tag area; its first child is the TextView that shows the QR code. */
    public LinearLayout getTagLayout() {
        return tagLayout;
    }

    /** The item's place in the carousel. */
    public void setIndex(int index) {
        this.index = index;
    }
}
