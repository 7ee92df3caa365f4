/*
 * Shows a created phone top-up order built from intent extras, and lets the user change the
 * payment channel or start payment. onCreate must set the layout, then call initializeView to bind
 * the views, then call loadData to fill them. Tapping the channel row opens ChooseBankActivity
 * with request code 55. onActivityResult stores the returned gateway id and name, and the next
 * picker launch passes that gateway id back. Tapping pay without a login token routes to login;
 * otherwise the gateway list is loaded and handed to MobileOrderGenerateCallBack.
 */
package com.mivilor.main.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.alipay.AlipayUtil;
import com.mivilor.main.ChooseBankActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.net.StatTracker;
import com.mivilor.type.MobileProdInfo;
import com.mivilor.unionpay.UnionPayStringUtil;
import com.mivilor.util.ImageCache;
import com.mivilor.util.PaymentGatewayHelper;
import com.mivilor.util.UserPrefs;

import java.text.DecimalFormat;

public class MobileOrderGenerateActivity extends MainActivity {

    private TextView tipsText;
    private TextView orderNoText;
    private ImageView prodImage;
    private TextView mobileNumText;
    private TextView locationText;
    private TextView moneyText;
    private TextView priceText;
    private LinearLayout payWayLayout;
    private TextView payWayText;
    private Button payButton;

    // 充值产品信息
    MobileProdInfo prodInfo;
    // 支付渠道 id
    long gatewayId;
    // 订单号
    long orderId;
    // 订单编号
    String orderCode;
    // 支付渠道名称
    String bankName = "";
    private String paymentMethodId = "1"; // 支付方式
    boolean isMall = true;

    /**
     * 格式化价格
     */
    private static String formatPrice(int price) {
        // Takes an amount in hundredths and always shows two decimals with at least one integer
        // digit: 1999 gives ￥19.99 and 5 gives ￥0.05.
        return "￥" + new DecimalFormat("########0.00").format(price / 100d);
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);

        tipsText = (TextView) findViewById(R.id.mobile_charge_tips_tv);
        orderNoText = (TextView) findViewById(R.id.mobile_order_no_tv);

        prodImage = (ImageView) findViewById(R.id.charge_confirm_prod_img);
        mobileNumText = (TextView) findViewById(R.id.charge_confirm_mobile_num_tv);
        locationText = (TextView) findViewById(R.id.charge_confirm_location_tv);
        moneyText = (TextView) findViewById(R.id.charge_confirm_money_tv);
        priceText = (TextView) findViewById(R.id.charge_confirm_price_tv);

        payWayLayout = (LinearLayout) findViewById(R.id.charge_confirm_pay_way_linear);
        payWayText = (TextView) findViewById(R.id.mobile_oder_pay_way_tv);
        payButton = (Button) findViewById(R.id.charge_confirm_pay_btn);
        // BufferType.SPANNABLE makes getText return a Spannable, so the cast below works.
        // Characters 14 to 23 are then colored red, so the parsed tips text needs at least 23
        // characters or setSpan throws.
        tipsText.setText(Html.fromHtml(getApplication().getResources().getString(R.string.order_generate_tips)),
                TextView.BufferType.SPANNABLE);
        ((Spannable) tipsText.getText()).setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 14, 23,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        payButton.setOnClickListener(this);
        payWayLayout.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        Intent intent = getIntent();
        prodInfo = (MobileProdInfo) intent.getSerializableExtra("mobileProdInfo");
        // When the extra is missing, the gateway id falls back to the field's current value, which
        // is 0 on first load. bankName becomes null if its extra is absent.
        gatewayId = intent.getLongExtra("new_gateWayId", gatewayId);
        bankName = intent.getStringExtra("new_bankName");
        orderCode = intent.getStringExtra("orderCode");
        orderId = intent.getLongExtra("orderId", 0);

        // For a user who came from Alipay, the channel row stops responding and its arrow is
        // hidden. The arrow is hidden only if the layout contains it.
        if ((User.aliplayInfo != null) || User.isFromAliplay) {
            payWayLayout.setClickable(false);
            if (findViewById(R.id.mobile_order_pay_way_arrow_img) != null)
                findViewById(R.id.mobile_order_pay_way_arrow_img).setVisibility(View.GONE);
        }

        // This line and every line after it dereference prodInfo, so the mobileProdInfo extra is
        // required.
        ImageCache.getInstance().displayImage2(prodImage, prodInfo.getProdImg());
        mobileNumText.setText(prodInfo.getMobileNum());
        // The location and getIsp values are joined with no separator.
        locationText.setText(prodInfo.getLocation() + prodInfo.getIsp());
        moneyText.setText(formatPrice(prodInfo.getChargeMoney()));
        priceText.setText(formatPrice(prodInfo.getProdPrice()));
        payWayText.setText(PaymentGatewayHelper.normalizePaymentTitle(bankName));

        orderNoText.setText("订单编号：" + orderCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 55 is the channel picker started in onClick. A cancelled pick leaves the gateway id
        // and the name unchanged.
        switch (requestCode) {
            case 55:
                if (resultCode == Activity.RESULT_OK) {
                    // If the id extra is missing, the gateway resets to 0.
                    gatewayId = data.getLongExtra("new_gateWayId", 0);
                    bankName = data.getStringExtra("new_bankName");
                    if (payWayText != null)
                        payWayText.setText(PaymentGatewayHelper.normalizePaymentTitle(bankName));
                    // Records the channel change against the order code, with an empty first
                    // argument.
                    StatTracker.trackEvent51100("", orderCode);
                }
                break;
            default:
                break;
        }
        // Called for every request code, 55 included. AlipayUtil receives the pay-success runnable
        // and a null last argument.
        AlipayUtil.handleAlipayResult(this, requestCode, resultCode, data, new MobileOrderPaySuccessRunnable(this),
                null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.setContentView(R.layout.mobile_charge_order);
        this.setTitle("订单生成");
        setLeftButton("回首页");

        initializeView(this);
        loadData();
    }

    @Override
    public void onBackPressed() {
        // Back always leaves for the home screen, the same target as the left title button.
        HomeActivity.jumpToHomeOrApollo(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_left_btn:
                HomeActivity.jumpToHomeOrApollo(this);
                break;
            case R.id.charge_confirm_pay_way_linear:
                // The picker receives the current gateway id, the order id, payment method "1" and
                // a fixed mall flag. Its result comes back as request 55.
                Intent it = new Intent(this, ChooseBankActivity.class);
                it.putExtra("mobileCharge", true);
                it.putExtra("isMall", true);
                it.putExtra("paymentMethodId", paymentMethodId);
                it.putExtra("bankGatewayId", gatewayId);
                it.putExtra("my_orderId", orderId);
                startActivityForResult(it, 55);
                break;
            case R.id.charge_confirm_pay_btn:
                // With no stored login token, the login flow starts with MobileFeeChargeActivity
                // as its target class, and no gateway list is loaded.
                if (UnionPayStringUtil.isEmpty(UserPrefs.getInstance().getLoginToken())) {
                    startActivityForLogin(MobileFeeChargeActivity.class);
                    break;
                }
                // Loads the gateway list with argument 3. The callback, which holds this activity,
                // receives the result.
                PaymentGatewayHelper.loadGatewayListWithCallback(new MobileOrderGenerateCallBack(this), 3);
                break;
        }
        // The base click handler runs after every case, including after the home jump.
        super.onClick(v);
    }

}
