/*
 * Shows a paid phone top-up order as read-only. It reads the same intent extras the order screen
 * reads and offers home and order-list buttons in the title bar. onCreate sets the layout, binds
 * the views in initializeView, and then fills them in loadData.
 */
package com.mivilor.main.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.main.mystore.order.MyOrderBamboo;
import com.mivilor.type.MobileProdInfo;
import com.mivilor.util.ImageCache;
import com.mivilor.util.PaymentGatewayHelper;

import java.text.DecimalFormat;

public class MobileOrderPaySuccessActivity extends MainActivity {

    private TextView orderNoText;
    private ImageView prodImage;
    private TextView mobileNumText;
    private TextView locationText;
    private TextView moneyText;
    private TextView priceText;
    private LinearLayout payWayLayout;
    private TextView payWayText;

    // 充值产品信息
    private MobileProdInfo prodInfo;
    private long gatewayId;         // 支付渠道 id
    private long orderId;           // 订单号
    private String orderCode;       // 订单编号
    private String bankName = "";   // 支付渠道名称

    /**
     * 格式化价格
     */
    private static String formatPrice(int price) {
        // Converts an amount in hundredths to two decimals: 250 becomes ￥2.50 and 7 becomes ￥0.07.
        return "￥" + new DecimalFormat("########0.00").format(price / 100d);
    }

    @Override
    public void handleResult(Message msg) {
        super.handleResult(msg);
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        // The order-number and pay-way text ids differ from the order screen's, because these
        // views come from the pay-success layout.
        orderNoText = (TextView) findViewById(R.id.charge_confirm_order_no_tv);
        prodImage = (ImageView) findViewById(R.id.charge_confirm_prod_img);
        mobileNumText = (TextView) findViewById(R.id.charge_confirm_mobile_num_tv);
        locationText = (TextView) findViewById(R.id.charge_confirm_location_tv);
        moneyText = (TextView) findViewById(R.id.charge_confirm_money_tv);
        priceText = (TextView) findViewById(R.id.charge_confirm_price_tv);
        payWayLayout = (LinearLayout) findViewById(R.id.charge_confirm_pay_way_linear);
        payWayText = (TextView) findViewById(R.id.mobile_charge_way_tv);
    }

    @Override
    public void loadData() {
        super.loadData();
        Intent intent = getIntent();
        prodInfo = (MobileProdInfo) intent.getSerializableExtra("mobileProdInfo");
        // Missing extras leave the gateway id at its current value and the order id at 0. bankName
        // becomes null if absent and is passed on as it is.
        gatewayId = intent.getLongExtra("new_gateWayId", gatewayId);
        bankName = intent.getStringExtra("new_bankName");
        orderCode = intent.getStringExtra("orderCode");
        orderId = intent.getLongExtra("orderId", 0);

        // prodInfo must be present in the extras, because these lines dereference it.
        ImageCache.getInstance().displayImage2(prodImage, prodInfo.getProdImg());
        mobileNumText.setText(prodInfo.getMobileNum());
        locationText.setText(prodInfo.getLocation() + prodInfo.getIsp());
        moneyText.setText(formatPrice(prodInfo.getChargeMoney()));
        priceText.setText(formatPrice(prodInfo.getProdPrice()));
        payWayText.setText(PaymentGatewayHelper.normalizePaymentTitle(bankName));
        orderNoText.setText("订单编号：" + orderCode);

        // For users who came from Alipay, the payment row is marked not clickable.
        if ((User.aliplayInfo != null) || User.isFromAliplay) {
            payWayLayout.setClickable(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.mobile_charge_pay_succ);
        initializeView(this);
        setLeftButton("回首页");
        // The right title button is handled in onClick and opens the order list.
        setRightButton("查看订单");
        setTitle("支付成功");
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the home screen, the same target as the left title button.
        HomeActivity.jumpToHomeOrApollo(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_left_btn:
                HomeActivity.jumpToHomeOrApollo(this);
                break;
            case R.id.common_title_right_btn:
                // Finishes after opening the order list, so this screen does not stay below it.
                startActivity(new Intent(this, MyOrderBamboo.class));
                this.finish();
                break;
        }
        // The base handler runs after both cases and for any other view.
        super.onClick(v);
    }

}
