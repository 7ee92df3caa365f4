/*
 * Confirmation screen for a mobile phone top-up: it shows the product passed in the mobileProdInfo
 * extra, lets the user pick a payment gateway, creates the order and then starts payment. Shared
 * fields carry the flow: gatewayId and bankName come from ChooseBankActivity's result or, for
 * Alipay users, from the loaded gateway list, while orderCode and orderId are set once
 * createMobileOrder succeeds. The pay button therefore acts in one of three ways: with an order,
 * it queries gateways and hands off to ChargeConfirmPayCallBack; with no gateway, it opens the
 * bank chooser; otherwise it creates the order. Payment outcomes arrive in onActivityResult and
 * open a success or order screen.
 */
package com.mivilor.main.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.alipay.AlipayUtil;
import com.mivilor.main.ChooseBankActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.MobileOrder;
import com.mivilor.type.MobileProdInfo;
import com.mivilor.type.ResultVO;
import com.mivilor.unionpay.UnionPayStringUtil;
import com.mivilor.util.DebugLog;
import com.mivilor.util.ImageCache;
import com.mivilor.util.PaymentGatewayHelper;
import com.mivilor.util.UserPrefs;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobilePaymentBank;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

/**
 * 充值确认界面
 * 
 */
public class ChargeConfirmActivity extends MainActivity {

    /**
     * Must be present in the starting intent: loadData dereferences it with no null check, and the
     * order request reads it later.
     */
    MobileProdInfo prodInfo;
    long orderId;
    /**
     * Stays null, with orderId at 0, until createMobileOrder succeeds; once non-empty, the pay
     * button skips order creation and goes straight to payment.
     */
    String orderCode;
    private ApiRequestTask createOrderTask;
    private ImageView prodImageView;
    private TextView mobileNumView;
    private TextView locationView;
    private TextView moneyView;
    private TextView priceView;
    private LinearLayout payWayLayout;
    private Button payButton;
    private TextView payNameView;
    private LinearLayout payNameLayout;
    private TextView paymentMethodView;
    private ImageView bankImageView;
    /**
     * -1 means no gateway chosen yet; that or an empty bankName sends the pay button to the bank
     * chooser.
     */
    long gatewayId = -1;
    String bankName = "";
    boolean autoSelect = true;
    // 支付方式id
    private long paymentMethodId = 50;
    /**
     * Copied from the isGroupOn extra (default 0) and sent unchanged as the order's isGroupOn
     * parameter.
     */
    private int groupOn = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tele_charge_confirm);
        // Views must be bound before loadData writes product data into them.
        initializeView(this);
        this.setTitle("充值确认");
        this.setLeftButton();

        loadData();
    }

    @Override
    public void initializeView(Activity context) {
        super.initializeView(context);
        prodImageView = (ImageView) findViewById(R.id.charge_confirm_prod_img);
        mobileNumView = (TextView) findViewById(R.id.charge_confirm_mobile_num_tv);
        locationView = (TextView) findViewById(R.id.charge_confirm_location_tv);
        moneyView = (TextView) findViewById(R.id.charge_confirm_money_tv);
        priceView = (TextView) findViewById(R.id.charge_confirm_price_tv);
        payWayLayout = (LinearLayout) findViewById(R.id.charge_confirm_pay_way_linear);
        payButton = (Button) findViewById(R.id.charge_confirm_pay_btn);
        bankImageView = (ImageView) findViewById(R.id.mobile_charge_bank_img);
        payNameView = (TextView) findViewById(R.id.charge_confirm_pay_name_tv);
        payNameLayout = (LinearLayout) findViewById(R.id.charge_confirm_pay_name_linear);
        paymentMethodView = (TextView) findViewById(R.id.charge_payment_method_tv);

        payButton.setOnClickListener(this);
        payWayLayout.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        Intent intent = getIntent();
        prodInfo = (MobileProdInfo) intent
                .getSerializableExtra("mobileProdInfo");
        groupOn = intent.getIntExtra("isGroupOn", 0);
        ImageCache.getInstance().displayImage2(prodImageView,
                prodInfo.getProdImg());
        mobileNumView.setText(prodInfo.getMobileNum());
        locationView.setText(prodInfo.getLocation() + prodInfo.getIsp());
        moneyView.setText(formatPrice(prodInfo.getChargeMoney()));
        priceView.setText(formatPrice(prodInfo.getProdPrice()));
        // For Alipay users the gateway list (service type 3) is fetched, so handleResult can
        // preselect the Alipay client gateway.
        if (User.aliplayInfo != null || User.isFromAliplay) {
            showProgress();
            PaymentGatewayHelper.loadGatewayList(handler,
                    R.id.get_bankslist, 3);
        }
    }

    @Override
    protected void onResume() {

        StatService.onPageStart(this, "phonechargeconfirm");
        DebugLog.error("统计：确认充值启动");
        StatTracker.trackEvent51000("", "");

        super.onResume();
    }

    @Override
    protected void onPause() {
        StatService.onPageEnd(this, "phonechargeconfirm");
        DebugLog.error("统计：确认充值结束");
        super.onPause();
    }

    /**
     * The price is in cents: 1050 becomes 10.5 and is shown as ¥10.50, and 5 becomes ¥0.05, since
     * the pattern forces two decimals and at least one integer digit.
     */
    private static String formatPrice(int price) {
        DecimalFormat df = new DecimalFormat("########0.00");
        String value = "\uffe5" + df.format(price / 100d);
        return value;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 选择支付方式
            case R.id.charge_confirm_pay_way_linear:
                StatTracker.trackEvent51000_1_1();
                // Without a login token the user is sent to log in, and the bank chooser is
                // skipped.
                if (UnionPayStringUtil.isEmpty(UserPrefs.getInstance().getLoginToken())) {
                    startActivityForLogin(ChargeConfirmActivity.class);
                    break;
                } else {
                    startChooseBank();
                }
                break;
            // 确认充值
            case R.id.charge_confirm_pay_btn:
                StatTracker.trackEvent51000_2_1();
                if (UnionPayStringUtil.isEmpty(UserPrefs.getInstance().getLoginToken())) {
                    startActivityForLogin(ChargeConfirmActivity.class);
                    break;
                }
                // An existing order code means the order was already created, so a repeated tap
                // goes on to payment instead of creating a second order.
                if (!UnionPayStringUtil.isEmpty(orderCode)) {
                    queryBankOrOrder();
                }else if(gatewayId == -1 || UnionPayStringUtil.isEmpty(bankName) ){
                    // 选择银行
                    startChooseBank();
                }
                else {
                    showProgress();

                    // Cancels a previous create request before starting a new one, so two create
                    // requests are not left running at once.
                    if (createOrderTask != null)
                        createOrderTask.cancel(true);
                    String token = UserPrefs.getInstance().getLoginToken();
                    // May be an empty string when no non-loopback address is found.
                    String userIp = getLocalIpAddress();
                    String mobile = prodInfo.getMobileNum();
                    String chargeMoney = String.valueOf(prodInfo
                            .getChargeMoney());
                    String prodPrice = String.valueOf(prodInfo.getProdPrice());
                    String location = prodInfo.getLocation();
                    String id = String.valueOf(prodInfo.getId());
                    String isp = prodInfo.getIsp();
                    String gateway = String.valueOf(gatewayId);
                    String paymentMethod = String.valueOf(paymentMethodId);
                    String groupon = String.valueOf(groupOn);
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("token", token);
                    params.put("userIp", userIp);
                    params.put("mobile", mobile);
                    params.put("chargeMoney", chargeMoney);
                    params.put("prodPrice", prodPrice);
                    params.put("location", location);
                    params.put("id", id);
                    params.put("isp", isp);
                    params.put("gatewayId", gateway);
                    params.put("paymentMethodId", paymentMethod);
                    params.put("isGroupOn", groupon);
                    createOrderTask = new ApiRequestTask("createMobileOrder",
                            handler, R.id.create_mobile_order,
                            new MobileOrderTypeToken(this).getType(), params);
                    createOrderTask.execute();

                }
                break;
        }
        // Runs for every click, including those redirected to login.
        super.onClick(v);
    }

    /**
     * Passes the current paymentMethodId and gatewayId (-1 when nothing is chosen yet); the reply
     * arrives in onActivityResult under chooseBankRequestCode.
     */
    private void startChooseBank() {
        Intent intent = new Intent(ChargeConfirmActivity.this, ChooseBankActivity.class);
        intent.putExtra("mobileCharge", true);
        intent.putExtra("isMall", true);
        intent.putExtra("paymentMethodId", paymentMethodId);
        intent.putExtra("bankGatewayId", gatewayId);
        startActivityForResult(intent, chooseBankRequestCode);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case chooseBankRequestCode:
                if (resultCode == Activity.RESULT_OK) {
                    // Defaults to 0, not -1, if the extra is missing, so a missing extra still
                    // counts as chosen.
                    gatewayId = data.getLongExtra("new_gateWayId", 0);
                    bankName = data.getStringExtra("new_bankName");
                    String bankIcon = data.getStringExtra("bank_img");
                    ImageCache.getInstance().displayImage2(bankImageView, bankIcon);
                    payNameView.setText(PaymentGatewayHelper.normalizePaymentTitle(bankName));
                    payNameLayout.setVisibility(View.VISIBLE);
                    bankImageView.setVisibility(View.VISIBLE);
                    paymentMethodView.setVisibility(View.GONE);
                }
                break;
            // Either outcome carries prodInfo, the order fields and the gateway forward; RESULT_OK
            // opens MobileOrderPaySuccessActivity, and any other result code opens
            // MobileOrderGenerateActivity.
            case payResultCode:
                if (resultCode == Activity.RESULT_OK) {
                    // 支付成功
                    showToast("支付成功");
                    Intent intent = new Intent(ChargeConfirmActivity.this,
                            MobileOrderPaySuccessActivity.class);
                    intent.putExtra("mobileProdInfo", prodInfo);
                    intent.putExtra("orderCode", orderCode);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("new_bankName", bankName);
                    intent.putExtra("new_gateWayId", gatewayId);
                    startActivity(intent);
                } else {
                    // 支付失败跳转到订单页面
                    Intent intent = new Intent(ChargeConfirmActivity.this,
                            MobileOrderGenerateActivity.class);
                    intent.putExtra("mobileProdInfo", prodInfo);
                    intent.putExtra("orderCode", orderCode);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("new_bankName", bankName);
                    intent.putExtra("new_gateWayId", gatewayId);
                    startActivity(intent);

                }
                break;
        }
        // Runs after the switch for every request code, so Alipay results are handled through the
        // success and cancel runnables whatever branch ran above.
        AlipayUtil.handleAlipayResult(this, requestCode, resultCode, data, new ChargeConfirmPaySuccessRunnable(this),
                new ChargeCancelRunnable(this));
    }

    private void queryBankOrOrder() {
        showProgress();
        // Same service type 3 that loadData requests; here the list goes to a callback object
        // instead of a handler message.
        int mobileServiceType = 3;
        PaymentGatewayHelper
                .loadGatewayListWithCallback(
                        new ChargeConfirmPayCallBack(this), mobileServiceType);
    }

    /**
     * Request codes 99 and 100 tell the bank chooser's result apart from the payment result in
     * onActivityResult.
     */
    private final int chooseBankRequestCode = 99;
    private final int payResultCode = 100;

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.get_bankslist:
                cancelProgress();
                // Ignored unless the Alipay condition still holds. Any bank whose name contains
                // the Alipay client label is preselected, and payWayLayout is made unclickable so
                // the choice stays fixed; with several matches, the last one wins.
                if (msg.obj != null
                        && (User.aliplayInfo != null || User.isFromAliplay)) {
                    ResultVO vo = (ResultVO) msg.obj;
                    List<MyMobilePaymentBank> banks = (List<MyMobilePaymentBank>) vo
                            .getData();
                    for (MyMobilePaymentBank bank : banks) {
                        if (bank != null
                                && bank.getName() != null
                                && bank.getName().contains(
                                "支付宝客户端")) {
                            payWayLayout.setClickable(false);
                            gatewayId = Long.valueOf(bank.getId());
                            bankName = bank.getName();
                            payNameView
                                    .setText(PaymentGatewayHelper
                                            .normalizePaymentTitle(bank
                                                    .getName()));
                            // Checked before use because the layout may not contain this icon.
                            if (findViewById(R.id.charge_confirm_pay_name_img) != null) {
                                findViewById(R.id.charge_confirm_pay_name_img)
                                        .setVisibility(View.GONE);
                            }
                        }
                    }
                }
                break;
            case R.id.create_mobile_order:
                cancelProgress();
                ResultVO vo = (ResultVO) msg.obj;
                if (vo != null) {
                    // A return code of "0" means success; with an order id present, payment starts
                    // at once through queryBankOrOrder, so one tap both creates the order and
                    // pays. Any other code shows the same timeout toast.
                    if ("0".equals(vo.getRtn_code())) {
                        MobileOrder order = (MobileOrder) vo.getData();
                        if (order.getOrderId() != null) {
                            orderCode = order.getOrderCode();
                            orderId = order.getOrderId();
                            queryBankOrOrder();
                        }
                    } else {
                        showToast("网络超时，请重试~");
                    }
                } else {
                    showToast("创建充值订单失败~");
                }
                break;
            default:
                break;
        }
        // Every message, handled here or not, is also passed to the base class.
        super.handleResult(msg);
    }

    /**
     * Returns the first non-loopback address of the first interface that has one, IPv4 or IPv6, in
     * the order the system lists them; returns "" if there is none or a SocketException occurs.
     */
    private static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
        }
        return "";
    }

}
