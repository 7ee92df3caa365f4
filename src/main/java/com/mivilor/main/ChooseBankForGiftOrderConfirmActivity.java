/*
 * Shows the payment method groups passed as JSON in the PAYMENT_METHODS extra, parsed with the
 * inherited gson into a list for GiftPaymentGroupAdapter. No network call is made; initializeView
 * calls loadData directly. onResume and onPause record the start and end of the paymentselect
 * statistics page.
 */
package com.mivilor.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.mivilor.net.StatTracker;
import com.mivilor.util.DebugLog;

import java.util.List;

public class ChooseBankForGiftOrderConfirmActivity  extends MainActivity {

    private ListView paymentListView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_card_payment);
        initializeView(this);
        setTitle("选择付款方式");
        setLeftButton();

    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);

        paymentListView = (ListView)findViewById(R.id.payment_method_listview);

        loadData();
    }

    @Override
    public void loadData() {
        String paymentMethodjson = getIntent().getStringExtra("PAYMENT_METHODS");
        // A raw List is filled with whatever element type PaymentMethodGroupListType describes.
        List groups = gson.fromJson(paymentMethodjson, new PaymentMethodGroupListType(this).getType());
        GiftPaymentGroupAdapter adapter = new GiftPaymentGroupAdapter(this, groups);
        paymentListView.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        StatService.onPageEnd(this, "paymentselect");
        DebugLog.error("统计：支付方式选择结束");
        super.onPause();
    }

    @Override
    protected void onResume() {
        StatService.onPageStart(this, "paymentselect");
        DebugLog.error("统计：支付方式选择启动");
        // Unlike ChooseBankActivity, this sends the page event without any payment or merchant
        // ids.
        StatTracker.trackPage550000();
        super.onResume();
    }
}
