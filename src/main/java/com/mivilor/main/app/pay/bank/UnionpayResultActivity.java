/*
 * Starts a UnionPay phone payment from a transaction number in the launching intent and then
 * routes the user by the result the SDK returns. onCreate stores order fields for later navigation
 * and starts the payment only when a sign extra is present; otherwise it shows a toast and closes.
 * On a success result carrying result_data it opens the pay-success page with the order
 * parameters. Any other outcome opens the order detail page, unless the intent said it came from
 * there.
 */
package com.mivilor.main.app.pay.bank;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.mivilor.main.app.pay.R;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.unionpay.UPPayAssistEx;

import java.util.HashMap;

/**
 * 银联手机支付结果页
 */
public class UnionpayResultActivity extends MainActivity {

    private String tn;

    private String sign;

    private String from;
    //跳转到“支付成功”页所需参数
    private long orderId;

    private String orderCode;

    private String bankCode;

    private String gateWayId;

    private boolean mobileCharge;

    private boolean fullPayment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_unionpay_result);

        setActionBar();
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        mTitleName.setText("银联支付");
        Intent data = getIntent();
        sign = data.getStringExtra("sign");
        from = data.getStringExtra("from");
        tn = data.getStringExtra("tn");
        //跳转到“支付成功”页所需参数
        orderId = data.getLongExtra("orderId", 0);
        orderCode = data.getStringExtra("orderCode");
        bankCode = data.getStringExtra("bankCode");
        gateWayId = data.getStringExtra("gateWayId");
        mobileCharge = data.getBooleanExtra("mobileCharge", false);
        fullPayment = data.getBooleanExtra("isFullPayment", false);

        // The presence of the sign extra alone decides whether payment starts.
        if (sign != null) {
            Log.i("UnionpayResult", sign);
            sign.getBytes();
            // The SDK gets this activity as its context and the tn read above; its outcome comes
            // back through onActivityResult.
            UPPayAssistEx.startPay(this, null, null, tn, "00");
        } else {
            // 无签名时提示并返回
            UiUtils.showToastMessage("网络不给力,请稍后再试!");
            finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            Bundle bundle = data.getExtras();
            bundle.getByteArray("xml");
            String result = bundle.getString("pay_result");

            // The comparison ignores case, so "SUCCESS" also counts as success.
            if (result.equalsIgnoreCase("success")) {
                // A success result without result_data is treated like a failure and falls through
                // to the order detail route.
                if (data.hasExtra("result_data")) {
                    bundle.getString("result_data");
                    UiUtils.showToastMessage("支付成功");
                    HashMap<String, String> params = new HashMap<>();
                    params.put("orderId", String.valueOf(orderId));
                    params.put("orderCode", orderCode);
                    params.put("gateWayId", gateWayId);
                    params.put("bankCode", bankCode);
                    // The key is the lowercase "mobilecharge" even though the intent extra was
                    // "mobileCharge"; the receiving page must read this spelling.
                    params.put("mobilecharge", String.valueOf(mobileCharge));
                    params.put("isFullPayment", String.valueOf(fullPayment));
                    params.put("paymentType", "1");
                    params.put("isMall", "false");
                    startActivity(getUrlIntent("yhd://orderconfirmorpaysucceed", "pay", params));
                    finish();
                    // Returning here skips the order detail fallback, so a successful payment
                    // opens only the success page.
                    return;
                }
            }
        } else {
            Log.d("UnionpayResult", "data is null");
        }
        // Putting the constant first also covers a null from, which then leads to the order detail
        // page.
        if (!"yhd://orderDetail".equals(from)) {
            //银联手机支付失败返回订单详情页
            HashMap<String, String> params = new HashMap<>();
            params.put("orderId", String.valueOf(orderId));
            startActivity(getUrlIntent("yhd://orderDetail", "yhd://waponlinepay", params));
        }
        finish();
    }

    /**
     * Finishing on restart means that once this page has been stopped, returning to it closes it
     * instead of showing it again.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        finish();
    }

}
