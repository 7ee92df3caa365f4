/*
 * Click handler for one option in a group of payment TextViews; label text decides the logged stat
 * code and which options are reset, and the saved value is the construction-time position.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.CmsStatistics;
import com.mivilor.main.app.nativecms.NativeCmsResources;

import java.util.Iterator;
import java.util.List;

/**
 * Handles a tap on one payment option. The option is highlighted and disabled, the others are
 * reset, and position goes to savePayment.
 */
final class PaymentTypeClickListener implements View.OnClickListener {
    final TextView textView;
    final List textViews;
    final int position;
    final O2OCheckoutActivity activity;

    PaymentTypeClickListener(O2OCheckoutActivity activity, TextView textView, List textViews, int position) {
        this.activity = activity;
        this.textView = textView;
        this.textViews = textViews;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        textView.setBackgroundResource(NativeCmsResources.Drawable2.o2o_wireframe_right_yellow);
        textView.setEnabled(false);
        // Label to stat code: "货到付现金" is 1, "货到刷卡" is 2, "网上支付" is 3, and an unmatched label stays
        // 0.
        int payType = 0;
        if ("货到付现金".equals(textView.getText().toString())) {
            payType = 1;
        } else if ("货到刷卡".equals(textView.getText().toString())) {
            payType = 2;
        } else if ("网上支付".equals(textView.getText().toString())) {
            payType = 3;
        }
        CmsStatistics.recordStat(String.valueOf(payType));
        Iterator it = textViews.iterator();
        while (it.hasNext()) {
            TextView option = (TextView) it.next();
            // Matching is by text, so the tapped view and any option sharing its label are skipped
            // here and keep their current state.
            if (!option.getText().toString().equals(textView.getText().toString())) {
                option.setBackgroundResource(NativeCmsResources.Drawable2.o2o_wireframe_grey);
                option.setEnabled(true);
            }
        }
        // The position passed on is the one given at construction, together with the activity's
        // handler.
        activity.savePayment(activity.handler, position);
    }
}
