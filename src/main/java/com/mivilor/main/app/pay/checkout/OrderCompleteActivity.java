/*
 * Shows the order code from the orderCode extra on a confirmation screen; clicks do nothing and
 * onResume only calls the base class.
 */
package com.mivilor.main.app.pay.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.core.app.MainActivity;

/**
 * 提交订单成功显示
 */
public class OrderCompleteActivity extends MainActivity {

    private TextView orderCodeView; // 订单号
    private LayoutInflater inflater;
    private String orderCode;

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PayResourceIds.LayoutIds.pay_checkout_order_complete);
        // When the extra is missing, orderCode is null, and TextView.setText treats null as empty
        // text.
        orderCode = this.getIntent().getStringExtra("orderCode");
        inflater = LayoutInflater.from(this);
        orderCodeView = (TextView) findViewById(PayResourceIds.Id2.pay_checkout_order_complete_ordercode);
        orderCodeView.setText(orderCode);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
