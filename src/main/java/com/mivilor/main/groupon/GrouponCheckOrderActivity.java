/*
 * Drives the checkout screen for a group-buy order. It reads the group-buy, set, product and
 * merchant ids and a starting quantity from the intent, sends users who are not logged in to the
 * login screen, resolves a region id and asks the server for a draft order. Each server reply
 * comes back through handleResult, keyed by the request id given to ApiRequestTask; the draft
 * order fills the screen in loadData. Quantity changes go through refreshAmounts, and the address,
 * balance and gateway are picked in child screens whose results arrive in onActivityResult. Submit
 * checks the inputs, sends the order, and on success opens a confirmation screen or an online
 * payment screen.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivilor.main.AccountBalanceActivity;
import com.mivilor.main.ChooseBankActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.model.User;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.main.mystore.order.OrderConfirmNetPayActivity;
import com.mivilor.main.mystore.order.OrderConfirmOrPaySucceedActivity;
import com.mivilor.main.mystore.receiver.MyReceiver;
import com.mivilor.main.mystore.receiver.MyReceiverEdit;
import com.mivilor.main.view.CustomDialog;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.PaymentGatewayHelper;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.address.GoodReceiverVO;
import com.prinevo.mobile.vo.groupon.GrouponAreaVO;
import com.prinevo.mobile.vo.groupon.GrouponOrderSubmitResult;
import com.prinevo.mobile.vo.groupon.GrouponOrderVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.order.SavePayByAccountResult;
import com.prinevo.mobile.vo.pay.PaymentMethodVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobilePaymentBank;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.List;

/**
 * 生成订单页面
 */
public class GrouponCheckOrderActivity extends MainActivity implements View.OnFocusChangeListener {
    /**
     * Sends the login token, grouponId, serialId and User.areaId; the draft order comes back under
     * R.id.groupon_creategrouponorder. Both callers set User.areaId just before calling, so the
     * request carries the region that was just resolved.
     */
    private void createGrouponOrder() {
        new ApiRequestTask("createGrouponOrder", handler,R.id.groupon_creategrouponorder, new GrouponOrderTypeToken(this).getType())
                .execute(UserPrefs.getInstance().getLoginToken(), grouponId,
                        serialId, User.areaId);
    }

    /**
     * Called with the reply to getGrouponAreaList. A null reply stores region 1 and the default
     * name in preferences. A list starts from 0 and takes the id of the first area whose province
     * matches User.provinceId, storing that id and name. Example: provinceId 5 and areas (province
     * 3, id 7), (province 5, id 12) give areaId 12. With no match, 0 goes into User.areaId but not
     * into preferences, which still hold 1 from initializeView. Every path ends in
     * createGrouponOrder.
     */
    private void handleAreaList(Message msg) {
        long areaId = 1L;
        if (msg.obj != null) {
            List<GrouponAreaVO> areaVOLst = (List<GrouponAreaVO>) msg.obj;
            // 没有匹配的省份时地域ID为0
            areaId = 0L;
            for (int i = 0; i < areaVOLst.size(); i++) {
                GrouponAreaVO grouponAreaVO = areaVOLst.get(i);
                if (User.provinceId == grouponAreaVO.getProvinceId()) {
                    areaId = grouponAreaVO.getId();
                    spManager.putValue(SP_AREAID, areaId);
                    spManager.putValue(SP_AREANAME, grouponAreaVO.getName());
                    break;
                }
            }
        } else {
            spManager.putValue(SP_AREAID, 1L);
            spManager.putValue(SP_AREANAME, "上海");
        }
        User.areaId = areaId;
        createGrouponOrder();
    }

    /**
     * Recomputes orderAmount as price times buyNum, rounded half-up to two places; price 19.99 and
     * buyNum 3 give 59.97. The same figure goes into all three amount views. price must already be
     * set by loadData. With adjustToSubmit true, a balance payment above 0 is dropped, because its
     * amount was chosen for the old total.
     */
    private void refreshAmounts(boolean adjustToSubmit) {
        orderAmount = new BigDecimal(price).multiply(new BigDecimal(buyNum)).setScale(2, BigDecimal.ROUND_HALF_UP);

        amountTextView.setText("￥" + new DecimalFormat("0.00").format(orderAmount));
        productTotalPriceTextView.setText("￥" + new DecimalFormat("0.00").format(orderAmount));
        paymentAmountTextView.setText("￥" + new DecimalFormat("0.00").format(orderAmount));                /*
         *  若余额大于0，重新付款或修改购买件数时，
         *  重置余额为0
         */
        if (accountPay > 0 && adjustToSubmit) {
            // The progress shown here is cancelled in the order_savepaybyaccount branch of
            // handleResult.
            showProgress();
            accountPay = 0;
            accountPayAmount = new BigDecimal(accountPay);
            // Writes a balance payment of 0 back to the server so the server matches the local
            // reset; the reply updates the labels.
            new ApiRequestTask("savePayByAccount", handler, R.id.order_savepaybyaccount, new PayByAccountResultTypeToken(this).getType())
                    .execute(UserPrefs.getInstance().getLoginToken(), accountPay, "", 2);

            // With no gateway chosen, the order now needs online payment, so the intro text turns
            // red to ask for a method.
            if (bankName == null || bankName.equals("")) {
                payMethodIntroTextView.setTextColor(getResources().getColor(R.color.red));
            }
        }
    }

    private TextView productTotalPriceTextView;
    private TextView accountAmountTextView = null;
    private TextView paymentAmountTextView = null;

    /**
     * Count of saved addresses from getGoodReceiverListByToken. It stays 0 until that reply
     * arrives, and it decides whether tapping the address row opens the address list or the
     * new-address form.
     */
    private int receiverCount;


    /**
     * Routes each reply by msg.what, which is the request id handed to ApiRequestTask. A null
     * msg.obj is treated as having no network response. Ids not listed here go to the superclass.
     */
    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.address_getgoodreceiverlistbytoken:
                // A null list keeps the previous count.
                if (msg.obj != null) {
                    List<GoodReceiverVO> _lst = (List<GoodReceiverVO>) msg.obj;
                    receiverCount = _lst.size();
                }
                break;
            // A draft with an error shows the server's message and closes the screen. A good draft
            // fills the screen through loadData. No reply at all shows the no-network notice and
            // also closes the screen.
            case R.id.groupon_creategrouponorder:
                if (msg.obj != null) {
                    grouponOrder = (GrouponOrderVO) msg.obj;
                    if (grouponOrder.getHasError()) {
                        showToast(grouponOrder.getErrorInfo());
                        cancelProgress();
                        finish();
                    } else {
                        loadData();
                        //统计接口
                        try {
                            // Tracking errors are caught so that they cannot stop the loaded
                            // screen from showing.
                            StatTracker.trackEvent48000(grouponId + "", pmId + "", merchantId + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    cancelProgress();
                } else {
                    showNetNull();
                    finish();
                }
                break;
            // Progress is cancelled only when a result object arrives. An error result leaves the
            // screen open so the user can change inputs and submit again.
            case R.id.groupon_submitgrouponorder:
                if (msg.obj != null) {
                    submitResult = (GrouponOrderSubmitResult) msg.obj;
                    cancelProgress();
                    if (submitResult.isHasError()) {
                        showToast(submitResult.getErrorInfo());
                    } else {
                        Long orderId = submitResult.getOrderId();
                        // A result with no error but no order id counts as a failed order, and the
                        // screen stays open.
                        if (orderId == null) {
                            Log.i("GrouponCheckOrderActivity", "order id is null. contacts interfaces");
                            this.showToast("下单失败");
                            return;
                        }
                        showToast(R.string.groupon_checkorder_submitsuccess_text);

                        //统计接口
                        try {
                            String strGrouponId = "" + grouponId;
                            String strSerialId = "" + serialId;
                            String strBuyNum = "" + quantity;
                            String strGoodRecerviedId = "" + goodReceiverId;
                            String strAccountPay = "" + accountPay;
                            String strRemark = "" + remark;
                            String strGateWay = "" + gateWayId;
                            String url = "http://m.groupbuy.example/submitGrouponOrder_" + User.areaId + "_" +
                                    strGrouponId + "_" + strSerialId + "_"
                                    + strBuyNum + "_" + strGoodRecerviedId + "_" + strAccountPay + "_"
                                    + strRemark + "_" + strGateWay;
                            String url2 = "http://m.groupbuy.example/createGrouponOrder_" + User.areaId + "_" + strGrouponId + "_" + strSerialId;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Log.i("GrouponCheckOrderActivity", "orderId:" + orderId);
                        // fullPayment true means the balance covered the whole order, so the
                        // confirmation screen gets the id as a String. Otherwise the online
                        // payment screen gets the id as a Long, plus the group-buy, product and
                        // merchant ids. Both paths close this screen.
                        if (fullPayment) {
                            Intent intent = new Intent(_activity, OrderConfirmOrPaySucceedActivity.class);
                            intent.putExtra("ORDER_ID", String.valueOf(orderId));
                            intent.putExtra("isFullPayment", fullPayment);
                            intent.putExtra("is_groupon_order", true);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, OrderConfirmNetPayActivity.class);
                            intent.putExtra("newOrderId", orderId);
                            intent.putExtra("isGroupon", true);
                            intent.putExtra("grouponId", grouponId);
                            intent.putExtra("pmId", pmId);
                            intent.putExtra("merchantId", merchantId);
                            intent.putExtra("is_groupon_order", true);
                            startActivity(intent);
                        }
                        finish();
                    }
                } else {
                    // Unlike the draft request, a failed submit leaves the screen open.
                    showNetNull();
                    showToast("下单失败");
                }
                break;
            case R.id.groupon_getgrouponarealist:
                handleAreaList(msg);
                break;
            // Only refreshAmounts sends this request, with a balance of 0, so on success the
            // balance row shows a zero deduction and the full order amount is due again.
            // fullPayment is cleared because no balance is applied now. Any result code other than
            // 1 only shows a toast.
            case R.id.order_savepaybyaccount:
                cancelProgress();
                if (msg.obj != null) {
                    SavePayByAccountResult result = (SavePayByAccountResult) msg.obj;
                    if (result.getResultCode() == 1) {
                        /*
                         * 更新账户余额
						 */
                        accountAmountTextView.setText("－￥" + new DecimalFormat("0.0").format(accountPay));
                        balanceOfAccountTextView.setText("否");
                        remainingAmount = orderAmount.doubleValue();
                        // This prints the double directly instead of through DecimalFormat: 59.97
                        // shows as "￥59.97" and 60 shows as "￥60.0".
                        paymentAmountTextView.setText("￥" + remainingAmount);
                        fullPayment = false;
                    } else {
                        showToast("余额更新失败");
                        return;
                    }

                } else {
                    showNetNull();
                }
                break;
            // The gateway list is loaded in onCreate only for users who came through the Alipay
            // flow. The loop does not break, so if several bank names contain the fixed client
            // name, the last one wins. Its id becomes gateWayId and the method row is disabled, so
            // the user cannot pick another gateway.
            case R.id.pay_getbankvolist:
                if (msg.obj != null && (User.aliplayInfo != null || User.isFromAliplay)) {
                    ResultVO resultVO = (ResultVO) msg.obj;
                    List<MyMobilePaymentBank> bankVOList = (List<MyMobilePaymentBank>) resultVO.getData();
                    for (MyMobilePaymentBank bank : bankVOList) {
                        if (bank != null && bank.getName() != null
                                && bank.getName().contains("支付宝客户端")) {
                            gateWayId = (long) bank.getId();
                            bankName = bank.getName();
                            payMethodTextView.setText(PaymentGatewayHelper.normalizePaymentTitle(bank.getName()));
                            payMethodLinear.setEnabled(false);
                            payMethodIntroTextView.setTextColor(getResources().getColor(R.color.groupon_gray_text_color));
                        }
                    }
                }
                // Cancels the progress started in onCreate, whether or not a matching bank was
                // found.
                cancelProgress();
                break;
            default:
                super.handleResult(msg);
                break;
        }
    }

    // 抢购ID
    private Long grouponId;
    // 抢购套装ID
    private Long serialId;
    // 抢购件数
    private Long quantity;
    // 用户购买件数
    int buyNum = 1;
    /**
     * Set from the draft reply. loadData reads it and needs it non-null.
     */
    private GrouponOrderVO grouponOrder;
    private GrouponOrderSubmitResult submitResult;
    /**
     * Null until an address is chosen. Submit is refused while it is null, and onResume reloads
     * the address list while it stays null.
     */
    private Long goodReceiverId;
    // 在线支付Id
    private Long gateWayId;
    // 支付方式名称
    private String bankName;

    /**
     * Null until loadData runs refreshAmounts. The submit, balance and gateway handlers compare
     * against it.
     */
    private BigDecimal orderAmount;
    /**
     * BigDecimal form of accountPay, created in loadData and replaced whenever accountPay changes.
     * Submit sends its value and sends nothing while it is null.
     */
    private BigDecimal accountPayAmount;
    private List<PaymentMethodVO> paymentMethods;

    /**
     * True only when the group-buy has a non-empty remark prompt. Submit then requires a non-empty
     * remark.
     */
    private Boolean remarkRequired;
    /**
     * Read from the remark box when it loses focus. onClick and onTouch clear focus first, so the
     * latest text is picked up before the submit checks.
     */
    private String remark;
    // 抢购名称 TextView
    private TextView nameTextView;
    private LinearLayout chooseLinear;
    private TextView chooseTextView;
    // 购买件数 EditText
    EditText buyNumEditText;
    TextView totalNumTextView;
    private TextView sellNumTextView;
    // 减购买件数 Button
    Button minusButton;
    // 加购买件数 Button
    Button addButton;
    private TextView priceTextView;

    private TextView amountTextView;
    // 收货地址 LinearLayout
    private LinearLayout addressLinear;
    private TextView addressTextView;
    // 账户支付 LinearLayout
    private LinearLayout payOfAccountLinear;
    private LinearLayout payMethodLinear;
    private TextView payMethodTextView;
    // 商家留言 LinearLayout
    private LinearLayout remarkLinear;
    private EditText remarkEditText;
    private TextView remarkTextView = null;
    // 提交订单 Button
    private Button submitButton;
    // 取消 Button
    private Button cancelButton;
    // 支付方式说明
    private TextView payMethodIntroTextView;
    private TextView balanceOfAccountTextView;
    // 是否完全用余额付款
    private boolean fullPayment = false;
    // 抢购限制下限
    Integer limitLower;
    // 抢购限制上限
    Integer limitUpper;
    // 抢购价
    private Double price;
    // 商品ID
    private Long pmId;
    // 经销商Id
    private Long merchantId;
    // 余额
    private double accountPay;
    // 剩余抢购金额
    private double remainingAmount;

    /**
     * Preference keys for the cached region id and name. A stored id of 0 makes initializeView
     * resolve the region again.
     */
    private static final String SP_AREAID = "GROUPON_SHAREDPREFERENCES_AREAID";
    private static final String SP_AREANAME = "GROUPON_SHAREDPREFERENCES_AREANAME";

    private ScrollView scrollView;

    /**
     * Reads the intent extras; missing ids default to 0 and the quantity to 1. It then binds the
     * views and their click handlers. A user who is not logged in goes to the login screen, and
     * this screen closes before any request is sent. Otherwise the progress shown at the end stays
     * until the draft reply is handled.
     */
    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);

        Intent intent = getIntent();
        grouponId = intent.getLongExtra("GROUPON_DETAIL_INTENT_GROUPONID", 0);
        pmId = intent.getLongExtra("pmId", 0);
        merchantId = intent.getLongExtra("merchantId", 0);
        buyNum = intent.getIntExtra("buy_num", 1);
        serialId = intent.getLongExtra("GROUPON_DETAIL_INTENT_SERIALID", 0);

        scrollView = (ScrollView) findViewById(R.id.groupon_checkorder_scroll);

        nameTextView = (TextView) findViewById(R.id.groupon_createorder_name_textview);
        chooseLinear = (LinearLayout) findViewById(R.id.groupon_checkorder_choose_linear);
        chooseTextView = (TextView) findViewById(R.id.groupon_checkorder_choose_textview);
        buyNumEditText = (EditText) findViewById(R.id.groupon_checkorder_buynum_edittext);
        totalNumTextView = (TextView) findViewById(R.id.groupon_checkorder_totalnum);
        sellNumTextView = (TextView) findViewById(R.id.groupon_checkorder_sell_num);
        minusButton = (Button) findViewById(R.id.groupon_checkorder_minus_button);
        minusButton.setOnClickListener(this);
        addButton = (Button) findViewById(R.id.groupon_checkorder_add_button);
        addButton.setOnClickListener(this);
        priceTextView = (TextView) findViewById(R.id.groupon_checkorder_price_textview);
        amountTextView = (TextView) findViewById(R.id.groupon_checkorder_amount_textview);
        addressLinear = (LinearLayout) findViewById(R.id.groupon_checkorder_address_linear);
        addressLinear.setOnClickListener(this);
        addressTextView = (TextView) findViewById(R.id.groupon_checkorder_address_textview);
        payOfAccountLinear = (LinearLayout) findViewById(R.id.groupon_checkorder_payofaccount_linear);
        payOfAccountLinear.setOnClickListener(this);
        payMethodLinear = (LinearLayout) findViewById(R.id.groupon_checkorder_paymethod_linear);
        payMethodLinear.setOnClickListener(this);
        payMethodTextView = (TextView) findViewById(R.id.groupon_checkorder_paymethod_textview);
        remarkLinear = (LinearLayout) findViewById(R.id.groupon_checkorder_remark_linear);
        remarkEditText = (EditText) findViewById(R.id.groupon_checkorder_remark_edittext);
        remarkTextView = (TextView) findViewById(R.id.groupon_checkorder_remark_textview);
        submitButton = (Button) findViewById(R.id.groupon_checkorder_submit_button);
        submitButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.groupon_checkorder_cancel_button);
        cancelButton.setOnClickListener(this);
        payMethodIntroTextView = (TextView) findViewById(R.id.paymethod_intro_textview);
        productTotalPriceTextView = (TextView) findViewById(R.id.groupon_checkorder_producttotalprice);
        accountAmountTextView = (TextView) findViewById(R.id.groupon_checkorder_accountamount);
        paymentAmountTextView = (TextView) findViewById(R.id.groupon_checkorder_paymentyamount);
        balanceOfAccountTextView = (TextView) findViewById(R.id.groupon_checkorder_balanceofaccount_textview);

        // 检查用户是否登录
        if (!UserPrefs.getInstance().isLoggedIn()) {
            Intent intentUserLand = new Intent(_activity, UserLand.class);
            startActivity(intentUserLand);
            finish();
        } else {
            // 用户登录
            long areaId = spManager.getLong(SP_AREAID, 1L);

            // A stored 0 is replaced by region 1 before any lookup, so the fallback is kept even
            // if the lookup fails. The area list is fetched only when User.provinceId is not 1,
            // and handleAreaList then creates the order.
            if (areaId == 0) {
                User.areaId = 1;
                spManager.putValue(SP_AREAID, 1L);
                spManager.putValue(SP_AREANAME, "上海");

                if (User.provinceId != 1) {
                    // 加载 地域ID
                    new ApiRequestTask("getGrouponAreaList", handler,
                            R.id.groupon_getgrouponarealist, new CheckOrderAreaTypeToken(
                            this).getType()).execute(NetConfig
                            .getTrader());
                } else {
                    createGrouponOrder();
                }
            } else {
                User.areaId = areaId;
                // 创建抢购订单
                createGrouponOrder();
            }
            showProgress();
        }
    }

    /**
     * Fills the screen from grouponOrder and sets limitLower, limitUpper and price, which the
     * quantity handlers rely on. A draft without a group-buy closes the screen.
     */
    @Override
    public void loadData() {
        GrouponVO grouponVO = grouponOrder.getGrouponVO();
        if (grouponVO == null) {
            DebugLog.error("Woa,grouponVO==null !!");
            finish();
            return;
        }
        // The scroll view's touch handler clears focus from both edit boxes, which runs their
        // focus checks.
        scrollView.setOnTouchListener(this);

        nameTextView.setText(getString(R.string.groupon_name_text) + grouponVO.getName());

        if (grouponVO.getGrouponSerialVO() != null) {
            chooseLinear.setVisibility(View.VISIBLE);
            chooseTextView.setText(grouponVO.getGrouponSerialVO().getProductColor() + "/" + grouponVO.getGrouponSerialVO().getProductSize());
        }

        if (grouponVO.getLimitLower() != null && grouponVO.getLimitLower() > 0) {
            limitLower = grouponVO.getLimitLower();
        } else {
            limitLower = 1;
        }

        // Only the value 1 is raised to the lower limit. With limitLower 3, buy_num 1 becomes 3,
        // while buy_num 5 stays 5.
        if (buyNum == 1) {
            buyNum = limitLower;
        }

        totalNumTextView.setText(String.valueOf(buyNum) + "件");
        buyNumEditText.setText(String.valueOf(buyNum));
        minusButton.setBackgroundResource(R.drawable.sub_btn_disable);

        String sellNumText = MessageFormat.format(getString(R.string.groupon_checkorder_sell_num), limitLower);
        sellNumTextView.setText(sellNumText);

        // Typed quantities are checked and applied when the box loses focus, in onFocusChange.
        buyNumEditText.setOnFocusChangeListener(this);

        Editable editable = buyNumEditText.getText();
        // Moves the caret to the end of the number so typing adds to it.
        Selection.setSelection(editable, editable.length());
        buyNumEditText.addTextChangedListener(new OrderCountTextWatcher(this));

        if (grouponVO.getLimitUpper() != null) {
            limitUpper = grouponVO.getLimitUpper();
        } else {
            limitUpper = 0;
        }
        price = grouponVO.getPrice();

        priceTextView.setText("￥" + new DecimalFormat("0.00").format(price));
        // No balance is applied yet, so the amount left equals the order amount.
        remainingAmount = new BigDecimal(price).multiply(new BigDecimal(buyNum))
                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // false because there is no balance to reset on the first display, so no savePayByAccount
        // request is sent.
        refreshAmounts(false);

        addressTextView.setHint("请选择收货地址");
        if (grouponOrder.getOrderVO() != null) {
            if (grouponOrder.getOrderVO().getGoodReceiver() != null) {
                goodReceiverId = grouponOrder.getOrderVO().getGoodReceiver().getId();
                addressTextView.setText(CommonUtils.formatGoodReceiver(grouponOrder.getOrderVO().getGoodReceiver()));
            }
        }
        // Built only once, so a balance choice made before a later loadData call is kept.
        if (accountPayAmount == null) // 初始化余额支付金额
            accountPayAmount = new BigDecimal(accountPay);

        paymentMethods = grouponOrder.getPmVOList();
        remark = "";
        remarkRequired = false;
        if (grouponVO.getRemarkerPrompt() != null
                && !grouponVO.getRemarkerPrompt().equals("")) {
            remarkLinear.setVisibility(View.VISIBLE);
            remarkRequired = true;
            remarkTextView.setText(grouponVO.getRemarkerPrompt());
            remarkEditText.setOnFocusChangeListener(this);
        }
        accountAmountTextView.setText("￥" + new DecimalFormat("0.00").format(accountPay));
    }

    /**
     * Request codes for the address list and the balance screen. The gateway chooser uses the
     * literal 100.
     */
    private final int addressRequestCode = 90;
    private final int accountRequestCode = 91;
    private final int noRequestCode = 0;

    /**
     * Applies results from the child screens; cancelled results change nothing. The balance screen
     * is opened only when orderAmount exists, so the subtraction below has a value. Example: order
     * 59.97 with balance 20 leaves 39.97, fullPayment is false, and the intro text turns red if no
     * bank is set. A balance of 60 leaves -0.03, which is 0 or less, so fullPayment is true.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case addressRequestCode:
                if (resultCode == Activity.RESULT_OK) {
                    GoodReceiverVO result = (GoodReceiverVO) data
                            .getSerializableExtra("GROUPON_CHECKORDER_INTENT_GOODRECEIVERVO");
                    goodReceiverId = result.getId();
                    addressTextView.setText(CommonUtils.formatGoodReceiver(result));
                }
                break;
            case accountRequestCode:
                if (resultCode == Activity.RESULT_OK) {
                    accountPay = data.getDoubleExtra("GROUPON_CHECKORDER_INTENT_ACCOUNTPAY", 0);
                    Log.i("GrouponCheck", "payByAccount:" + accountPay);
                    Log.i("GrouponCheck", "bankName:" + bankName);
                    accountPayAmount = new BigDecimal(accountPay);

                    accountAmountTextView.setText("－￥" + new DecimalFormat("0.00").format(accountPay));
                    // Rounded half-even here, while the order amount is rounded half-up.
                    remainingAmount = orderAmount.subtract(new BigDecimal(accountPay))
                            .setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue();
                    paymentAmountTextView.setText("￥" + new DecimalFormat("0.00").format(remainingAmount));

                    if (accountPay > 0) {
                        balanceOfAccountTextView.setText("￥" + new DecimalFormat("0.00").format(accountPay));
                        if (remainingAmount <= 0) {
                            // 账户余额全额支付，不需要点击致支付方式
                            fullPayment = true;
                            payMethodIntroTextView.setTextColor(getResources().getColor(R.color.groupon_gray_text_color));
                        } else {
                            fullPayment = false;
                            //余额部分支付
                            if (TextUtils.isEmpty(bankName)) {
                                payMethodIntroTextView.setTextColor(Color.RED);
                            }
                        }
                    } else {
                        // A balance of 0 shows "否" (no), and online payment is needed again.
                        balanceOfAccountTextView.setText("否");
                        fullPayment = false;
                        if (TextUtils.isEmpty(bankName)) {
                            payMethodIntroTextView.setTextColor(Color.RED);
                        }
                    }
                }
                break;
            case 100:
                if (resultCode == RESULT_OK) {
                    // -1 if the chooser gave no gateway id.
                    gateWayId = data.getLongExtra("new_gateWayId", -1);
                    bankName = data.getStringExtra("new_bankName");
                    payMethodIntroTextView.setTextColor(getResources().getColor(R.color.groupon_gray_text_color));
                    payMethodTextView.setText(PaymentGatewayHelper.normalizePaymentTitle(bankName));
                }
                break;
        }
    }

    /**
     * Every click first clears focus from both edit boxes and hides the keyboard, so a typed
     * quantity or remark is applied before the click acts.
     */
    @Override
    public void onClick(View v) {
        buyNumEditText.clearFocus();
        remarkEditText.clearFocus();
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        switch (v.getId()) {
            case R.id.common_title_left_btn:
                showDialog(0);
                break;
            case R.id.common_title_right_btn:
            case R.id.groupon_checkorder_submit_button:
                // Snapshot of the quantity that submit sends.
                quantity = (long) buyNum;
                // Checks run in order: address, then a payment method when the balance is below
                // the order amount and neither a gateway nor full payment is set, then a required
                // remark. Only the first failing check is shown.
                if (goodReceiverId == null) {
                    showToast(R.string.groupon_checkorder_pleasechooseaddress_text);
                } else if (accountPayAmount != null
                        && accountPayAmount.compareTo(orderAmount) < 0
                        && gateWayId == null && !fullPayment) {
                    showToast(R.string.groupon_checkorder_pleasechoosepaymethod_text);
                } else if (remarkRequired
                        && (remark == null || remark.equals(""))) {
                    showToast(R.string.groupon_checkorder_pleaseremarker_text);
                } else {
                    // A balance of 60 against an order of 59.97 passes, so gateway 0 marks a
                    // balance-only order.
                    if (accountPayAmount != null
                                && accountPayAmount.compareTo(orderAmount) >= 0) {
                        gateWayId = 0L;    // 余额全额支付，不使用在线支付
                    }
                Log.i("GrouponCheckOrderActivity", "gateWayId:" + gateWayId);
                if (accountPayAmount != null) {

                    String appId = ServerConfig.getAppId();
                    new ApiRequestTask("submitGrouponOrder", handler, R.id.groupon_submitgrouponorder, new SubmitResultTypeToken(this).getType()).execute(
                            UserPrefs.getInstance().getLoginToken(), grouponId, serialId,
                            quantity, goodReceiverId,
                            accountPayAmount.doubleValue(), remark,
                            User.areaId, gateWayId, appId);
                }
                // Shown even when no request was sent because accountPayAmount was null.
                showProgress(false);
            }
                break;
            case R.id.groupon_checkorder_minus_button:
                // Stops at the lower limit: with limitLower 2 and buyNum 2, it goes to 1 and back
                // to 2. refreshAmounts(true) still runs and resets any balance.
                buyNum--;
                if (buyNum < limitLower) {
                    buyNum = limitLower;
                }
                buyNumEditText.setText(String.valueOf(buyNum));
                totalNumTextView.setText(String.valueOf(buyNum) + "件");
                Editable editable = buyNumEditText.getText();
                Selection.setSelection(editable, editable.length());
                refreshAmounts(true);
                break;
            case R.id.groupon_checkorder_add_button:
                buyNum++;
                // The cap applies only when limitUpper is above 0; with 0, each tap adds one with
                // no limit.
                if (limitUpper > 0) {
                    if (buyNum > limitUpper) {
                        buyNum = limitUpper;
                    }
                }
                buyNumEditText.setText(String.valueOf(buyNum));
                totalNumTextView.setText(String.valueOf(buyNum) + "件");
                Editable editable2 = buyNumEditText.getText();
                Selection.setSelection(editable2, editable2.length());
                refreshAmounts(true);
                break;
            case R.id.groupon_checkorder_address_linear:
                StatTracker.trackEvent48000_1_1();
                // With saved addresses, the list opens for a result with the current address
                // preselected. With none, the new-address form opens without a result, so the new
                // address is picked up later through onResume and the next tap.
                if (receiverCount > 0) {
                    Intent intentMyReceiver = new Intent(this, MyReceiver.class);
                    intentMyReceiver.putExtra("SET_GOODRECEIVER",
                            R.id.set_goodreceiver_from_groupon);
                    if (goodReceiverId != null) {
                        intentMyReceiver.putExtra("GOODRECEIVER_ID",
                                goodReceiverId);
                    }
                    intentMyReceiver.putExtra("pmId",pmId);
                    intentMyReceiver.putExtra("merchantId",merchantId);
                    startActivityForResult(intentMyReceiver, addressRequestCode);
                } else {
                    Intent intentMyReceiverEdit = new Intent(this,
                            MyReceiverEdit.class);
                    intentMyReceiverEdit.putExtra("SET_GOODRECEIVER",
                            R.id.set_goodreceiver_from_groupon);
                    intentMyReceiverEdit.putExtra("pmId",pmId);
                    intentMyReceiverEdit.putExtra("merchantId",merchantId);
                    startActivity(intentMyReceiverEdit);
                }
                break;
            case R.id.groupon_checkorder_payofaccount_linear:
                // An address must be shown before the balance screen opens. It gets the order
                // amount and order type 2, and its result comes back under accountRequestCode.
                if (addressTextView.getText().toString().equals("")) {
                    showToast(R.string.order_please_choose_address_str);
                }else if (orderAmount != null) {
                    Intent intentAccountBalance = new Intent(this,
                            AccountBalanceActivity.class);
                    intentAccountBalance.putExtra("ORDER_AMOUNT",
                            orderAmount.doubleValue());
                    intentAccountBalance.putExtra("ORDER_PAY_TYPE", 2);
                    startActivityForResult(intentAccountBalance, accountRequestCode);
                }
                break;
            case R.id.groupon_checkorder_paymethod_linear:
                //不显示紧用余额账号
                if (accountPayAmount != null && accountPayAmount.compareTo(orderAmount) < 0) {
                    StatTracker.trackEvent48000_3_1();
                    Intent intentGateway = new Intent(_activity, ChooseBankActivity.class);
                    if (gateWayId != null && gateWayId != 0) {
                        intentGateway.putExtra("bankGatewayId", gateWayId);
                    }
                    intentGateway.putExtra("my_order_type", 2);
                    intentGateway.putExtra("pmId",pmId);
                    intentGateway.putExtra("merchantId",merchantId);
                    startActivityForResult(intentGateway, 100);
                }
                break;
            case R.id.groupon_checkorder_cancel_button:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        Dialog _dialog;
        switch (id) {
            case 0:
                CustomDialog.Builder builder;
                builder = new CustomDialog.Builder(this);
                builder.setTitle("提醒");
                builder.setMessage("您确定要取消当前订单吗？");

                builder.setPositiveButton("确定", new FinishOnClickListener(this));
                builder.setNegativeButton("取消", new NoOpClickListener(this));
                _dialog = builder.create();
                CommonUtils.setDialogWidth(_dialog, this);
                break;
            default:
                _dialog = super.onCreateDialog(id);
                break;
        }
        return _dialog;
    }    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initializeView, which looks up views in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.groupon_checkorder);

        this.initializeView(this);

        setTitle(R.string.groupon_checkorder_title_text);
        setLeftButton("取消");
        setRightButton("提交订单", true);

        // For users from the Alipay flow, the gateway is picked from the loaded list, so the
        // method arrow is hidden.
        if (User.aliplayInfo != null || User.isFromAliplay) {
            showProgress();
            PaymentGatewayHelper.loadGatewayList(handler, R.id.pay_getbankvolist, 1);
            if (findViewById(R.id.groupon_checkorder_paymethod_img) != null) {
                findViewById(R.id.groupon_checkorder_paymethod_img).setVisibility(View.GONE);
            }
        }

    }

    /**
     * When the quantity box loses focus, an empty box or a number outside the limits shows the
     * limit text and puts buyNum back. Example: limits 2 to 5, typing 7 restores the old value. A
     * new valid value becomes buyNum and runs refreshAmounts(true). The remark box saves its text
     * on blur and moves the caret to the end on focus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String limitText;
        switch (v.getId()) {
            case R.id.groupon_checkorder_buynum_edittext:
                if (!hasFocus) {
                    limitText = MessageFormat.format(
                            getString(R.string.groupon_checkorder_limit_text),
                            limitLower, limitUpper);
                    if (((EditText) v).getText().toString().equals("")) {
                        showToast(limitText);
                        buyNumEditText.setText(String.valueOf(buyNum));
                        buyNumEditText.setFocusable(true);
                    } else {
                        int resultNum = Integer.valueOf(buyNumEditText.getText()
                                .toString());
                        if (resultNum < limitLower
                                || (limitUpper > 0 && resultNum > limitUpper)) {
                            showToast(limitText);
                            buyNumEditText.setText(String.valueOf(buyNum));
                            buyNumEditText.setFocusable(true);
                        } else {
                            // refreshAmounts runs only when the value really changed, so blurring
                            // an unchanged box keeps the chosen balance.
                            if (resultNum != buyNum) {
                                buyNum = resultNum;
                                refreshAmounts(true);
                            }
                            buyNumEditText.setText(String.valueOf(buyNum));
                        }
                    }
                }
                Editable editable = buyNumEditText.getText();
                Selection.setSelection(editable, editable.length());
                break;
            case R.id.groupon_checkorder_remark_edittext:
                if (!hasFocus) {
                    remark = remarkEditText.getText().toString();
                } else {
                    remarkEditText.setSelection(remarkEditText.getText().length());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Removing dialog 0 first makes the next show build it again through onCreateDialog.
            // The method returns false for every key.
            removeDialog(0);
            showDialog(0);
        }
        return false;
    }    @Override
    protected void onResume() {
        super.onResume();
        // Runs the login check again when the user returns, since the login screen may have been
        // left without logging in.
        if (!UserPrefs.getInstance().isLoggedIn()) {
            Intent intentUserLand = new Intent(_activity, UserLand.class);
            startActivity(intentUserLand);
            finish();
        }

        // While no address is chosen, the address list is fetched again so receiverCount includes
        // one made in the new-address form.
        if (this.goodReceiverId == null) {
            new ApiRequestTask("getGoodReceiverListByToken", handler, R.id.address_getgoodreceiverlistbytoken, new ReceiverListTypeToken(this).getType())
                    .execute(UserPrefs.getInstance().getLoginToken());
        }
    }

    /**
     * Attached to the scroll view in loadData. It clears focus from both edit boxes to apply their
     * checks, and hides the keyboard before the superclass handles the touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        buyNumEditText.clearFocus();
        remarkEditText.clearFocus();
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        switch (v.getId()) {
            default:
                break;
        }
        return super.onTouch(v, event);
    }
}
