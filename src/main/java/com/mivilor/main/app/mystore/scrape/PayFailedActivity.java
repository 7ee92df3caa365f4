/*
 * Shows the payment failure page. The "orderCode" parameter is formatted into the description, and
 * the "failReason" parameter is shown only when it holds a real value.
 */
package com.mivilor.main.app.mystore.scrape;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.mystore.R;
import com.mivilor.main.core.app.MainActivity;

public class PayFailedActivity extends MainActivity {

    private String orderCode;

    private String failReason;

    private TextView reasonView;

    private TextView descView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mystore_pay_failed_layout);
        setActionBar();
        mTitleName.setText("支付失败");
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        orderCode = getStringParam("orderCode");
        failReason = getStringParam("failReason");
        descView = (TextView) this.findViewById(R.id.mystore_pay_failed_dec_tv);
        descView.setText(String.format(getString(R.string.pay_fail_des), orderCode));
        reasonView = (TextView) this.findViewById(R.id.mystore_pay_failed_reason_tv);
        // The reason row is hidden for null, for empty text and for the literal text "null" in any
        // case. For example, "NULL" and "Null" both hide the row; any other text is formatted into
        // it and shown.
        if (!TextUtils.isEmpty(failReason) && !"null".equalsIgnoreCase(failReason)) {
            reasonView.setVisibility(View.VISIBLE);
            reasonView.setText(String.format(getString(R.string.pay_fail_reason), failReason));
        } else {
            reasonView.setVisibility(View.GONE);
        }
    }
}
