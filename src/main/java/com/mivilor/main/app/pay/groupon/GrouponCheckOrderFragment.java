/*
 * Drives a group-buy order confirmation screen. On view creation it reads the group-buy, payment,
 * merchant, quantity and serial ids from the URL parameters and asks the server to create the
 * order; for users whose union login type is alipay it also fetches the payment gateway list. Each
 * server response comes back through handleMessage, keyed by message code, and fills in the
 * product, quantity limits, price, default address, default payment method and remark prompt.
 * Quantity changes from the buttons or the text field feed refreshAmounts, which recomputes the
 * total from unitPrice and quantityCount. Address, payment-method and balance choices return
 * through onActivityResult, and the submit button checks the collected state before posting the
 * order, whose result again arrives in handleMessage.
 */
package com.mivilor.main.app.pay.groupon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.bank.GrouponChooseBankActivity;
import com.mivilor.main.app.pay.checkout.PaymentBanlanceActivity;
import com.prinevo.mobile.vo.address.GoodReceiverVO;
import com.mivilor.main.app.pay.model.GrouponOrderSubmitResult;
import com.mivilor.main.app.pay.model.GrouponOrderVO;
import com.mivilor.main.app.pay.model.GrouponVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobilePaymentBank;
import com.mivilor.main.app.pay.stat.PayTracker;
import com.mivilor.main.app.pay.utils.PayUtils;
import com.mivilor.main.app.pay.vo.PaymentMethodVO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.AppSettings;
import com.mivilor.main.core.storage.UserSession;
import com.mivilor.main.core.util.UiHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 团购确认下单页面
 */
public class GrouponCheckOrderFragment extends AbstractFragment implements
        View.OnClickListener, View.OnTouchListener, View.OnFocusChangeListener {

    private ViewGroup rootView;
    private ScrollView scrollView;

    private TextView sellNumView;
    private TextView productNameView;
    private LinearLayout specLayout;
    private TextView specView;
    private TextView priceView;
    private TextView amountView;

    EditText quantityEdit;
    Button minusButton;
    Button addButton;
    TextView totalNumView;

    private LinearLayout addressLayout;
    private TextView addressView;

    private LinearLayout payMethodLayout;
    private TextView payMethodView;

    private LinearLayout remarkLayout;
    private EditText remarkEdit;
    private TextView remarkPromptView;
    private Button submitButton;
    private Button cancelButton;
    private PaymentMethodVO selectedPaymentMethod;
    private GrouponOrderVO orderVO;

    /**
     * Parsed from the grouponId URL parameter; stays null when that parameter is empty or not a
     * number, and is sent as-is to both the create and submit requests.
     */
    private Long grouponId;
    /**
     * Boxed copy of quantityCount, taken only at submit time.
     */
    private Long quantity;
    private String remark;
    private Long receiverId;
    /**
     * Gateway sent on submit: set from the chosen payment method or the gateway-list response, and
     * forced to 0 when the balance covers the whole total.
     */
    private Long gatewayId;
    private Boolean remarkRequired;
    private String payMethodName;
    private List<GoodReceiverVO> receivers;
    private List<PaymentMethodVO> paymentMethods;

    private GrouponOrderSubmitResult submitResult;

    /**
     * paymentId and merchantId come from the pmId and merchantId URL parameters and are used only
     * in tracking calls.
     */
    private Long paymentId;
    private Long merchantId;

    /**
     * Optional product serial id from the URL; sent as null when the parameter is absent.
     */
    private Long serialId;
    /**
     * Set from the group-buy price in the order response; refreshAmounts unboxes it, so it must be
     * set before any amount refresh.
     */
    private Double unitPrice;
    /**
     * unitPrice times quantityCount, rounded half-up to 2 decimals; null until the first
     * refreshAmounts call.
     */
    private BigDecimal totalAmount;
    /**
     * Amount left to pay after the balance, as computed by the balance result; refreshAmounts does
     * not update it.
     */
    private double payAmount;
    /**
     * Balance amount used in the submit checks and request; null until the order response or a
     * balance result, and submit sends nothing while it is null.
     */
    private BigDecimal accountAmount;
    /**
     * Balance chosen on the balance page; stays 0 until a balance result arrives.
     */
    private double accountPaid;
    private LinearLayout accountLayout;
    private TextView productTotalView = null;
    private TextView accountAmountView = null;
    private TextView payAmountView = null;
    private TextView balanceView;
    private TextView payIntroView;
    /**
     * Set from the balance page result and on every amount refresh: true when the balance leaves
     * nothing to pay.
     */
    private boolean fullyPaidByAccount = false;
    /**
     * Upper purchase limit; 0 means there is no upper limit, since every check tests limitUpper >
     * 0 first.
     */
    Integer limitUpper;
    /**
     * Lower purchase limit, at least 1; the order response replaces a missing or non-positive
     * value with 1.
     */
    Integer limitLower = 1;
    private int receiverCount;
    /**
     * Flag name passed both as a URL parameter and as an intent extra when opening the address
     * chooser.
     */
    private static final String addressFlagKey = "getAddressFlag";
    /**
     * Current quantity: starts at 1, can be replaced by the buyNum URL parameter, and is the
     * single value every amount and the submit request read.
     */
    int quantityCount = 1;


    /**
     * Recomputes the total and the pay amount from unitPrice, quantityCount and accountPaid;
     * updateTotalNum is true for user quantity changes and false for the first fill from the order
     * response.
     */
    final void refreshAmounts(boolean updateTotalNum) {
        // new BigDecimal on a double keeps its binary value, and the half-up scale trims it: 19.9
        // times 3 gives 59.6999… which becomes 59.70.
        totalAmount = new BigDecimal(unitPrice).multiply(
                new BigDecimal(quantityCount)).setScale(2, BigDecimal.ROUND_HALF_UP);
        amountView.setText("￥"
                + new DecimalFormat("0.00").format(totalAmount));
        productTotalView.setText("￥"
                + new DecimalFormat("0.00").format(totalAmount));
        // The amount to pay is the total minus the balance, without any lower clamp; with a total
        // of 59.70 and a balance of 20 it shows ￥39.70.
        payAmountView.setText("￥"
                + new DecimalFormat("0.00").format(totalAmount
                .subtract(BigDecimal.valueOf(accountPaid))));
        // Recomputed here so that a quantity change after the balance was chosen flips the flag:
        // with a balance of 60, a total of 59.70 gives true and 79.60 gives false.
        fullyPaidByAccount = accountPaid > 0
                && totalAmount.subtract(BigDecimal.valueOf(accountPaid)).signum() <= 0;

            /*使用余额后引导支付方式*/
        if (accountPaid > 0 && updateTotalNum) {
            // When a balance is in use but still leaves something to pay and no payment method
            // name is set, the prompt turns red to point the user at choosing one.
            if (payMethodName == null || payMethodName.equals("")) {
                payIntroView.setTextColor(getResources().getColor(
                        PayResourceIds.Color.red));
            }
        }
    }

    /**
     * Dispatches the server responses by message code: 1 receiver list, 2 created order, 3 submit
     * result, 8 payment gateway list; msg.obj is the ResultVO from the request.
     */
    @Override
    public void handleMessage(Message msg) {
        // The cast is unchecked; the cases below that use it test it for null first, except case
        // 1.
        ResultVO rm = (ResultVO) msg.obj;
        switch (msg.what) {
            // Keeps the receiver list and its size; receiverCount stays unchanged when the list is
            // null or empty.
            case 1: { // 获取可用收货地址
                receivers = (List<GoodReceiverVO>) rm.getData();
                if (receivers != null && receivers.size() > 0) {
                    receiverCount = receivers.size();
                }
                break;
            }
            // Response to the create-order request from onCreateView; a null result or null data
            // falls through to the failure toast and closes the activity.
            case 2: { // 创建立即订单
                cancelProgress();
                if (rm != null && rm.getData() != null) {
                    orderVO = (GrouponOrderVO) rm.getData();
                    // A server-reported error shows its message and closes the screen; the break
                    // below then skips the generic failure toast.
                    if (orderVO.getHasError()) {
                        UiHelper.showToast(orderVO.getErrorInfo());
                        getActivity().finish();
                    } else {
                        GrouponOrderVO o = orderVO;
                        orderVO = o;
                        GrouponVO gv = orderVO.getGrouponVO();
                        productNameView.setText("商品名称" + gv.getName());

                        // Touches on the scroll view clear focus from both edit fields and hide
                        // the keyboard, so the quantity watcher stops acting once the user
                        // scrolls.
                        scrollView.setOnTouchListener(this);

                        // The spec row is shown only for a group-buy with a serial, as colour and
                        // size joined by a slash.
                        if (gv.getGrouponSerialVO() != null) {
                            specLayout.setVisibility(View.VISIBLE);
                            String productColor = gv.getGrouponSerialVO()
                                    .getProductColor();
                            String productSize = gv.getGrouponSerialVO()
                                    .getProductSize();
                            specView.setText(productColor + "/"
                                    + productSize);

                        }

                        // A missing upper limit becomes 0, which the plus button and the watcher
                        // read as no limit.
                        if (gv.getLimitUpper() != null) {
                            limitUpper = gv.getLimitUpper();
                        } else {
                            limitUpper = 0;
                        }

                        if (gv.getLimitLower() != null
                                && gv.getLimitLower() > 0) {
                            limitLower = gv.getLimitLower();
                        } else {
                            limitLower = 1;
                        }

                        // Only the default quantity of 1 is raised to the lower limit: with no
                        // buyNum and limitLower 3 the screen starts at 3, while a buyNum of 5 is
                        // kept.
                        if (quantityCount == 1) {
                            quantityCount = limitLower;
                        }
                        totalNumView.setText(String.valueOf(quantityCount)
                                + "件");
                        quantityEdit.setText(String.valueOf(quantityCount));
                        // The minus button starts with its disabled look whatever the starting
                        // quantity is.
                        minusButton
                                .setBackgroundResource(PayResourceIds.Drawable2.pay_sub_btn_disable);

                        sellNumView
                                .setText(MessageFormat.format("{0}件起售", limitLower));

                        // Listeners are attached only after the field text is set above, so that
                        // programmatic setText does not run the watcher.
                        quantityEdit.setOnFocusChangeListener(this);
                        Editable etext = quantityEdit.getText();
                        Selection.setSelection(etext, etext.length());
                        // Reacts to typed quantities: it updates quantityCount and the amounts,
                        // then sets the minus and plus button looks against the limits.
                        quantityEdit.addTextChangedListener(new TextWatcher() {

                            @Override
                            public void onTextChanged(CharSequence s, int start,
                                                      int before, int count) {
                                // Only typing counts: onClick and onTouch clear focus before plus
                                // and minus call setText, so those changes skip this block.
                                if (quantityEdit.isFocused()) {
                                    // An emptied field leaves quantityCount and the totals at
                                    // their previous value.
                                    if (!s.toString().equals("")) {
                                        int cnt = Integer.parseInt(s.toString());
                                        // The typed value is stored before any range check, and
                                        // the totals show it. The server refuses a count below
                                        // limitLower or above limitUpper on submit.
                                        quantityCount = cnt;
                                        // totalAmount is null until refreshAmounts(false) runs
                                        // further down this response, so no refresh is attempted
                                        // before the price is known.
                                        if (totalAmount != null) {
                                            refreshAmounts(true);
                                        }
                                        // Below the lower limit the minus button looks disabled
                                        // and the plus button keeps its current look.
                                        if (cnt < limitLower) {
                                            minusButton
                                                    .setBackgroundResource(PayResourceIds.Drawable2.pay_sub_btn_disable);
                                            totalNumView.setText(String.valueOf(quantityCount)
                                                    + "件");
                                        } else {
                                            // A count of exactly 1 also shows minus disabled; any
                                            // other count at or above the lower limit enables it.
                                            if (cnt == 1) {
                                                minusButton
                                                        .setBackgroundResource(PayResourceIds.Drawable2.pay_sub_btn_disable);
                                            } else {
                                                minusButton
                                                        .setBackgroundResource(PayResourceIds.Drawable2.pay_minus_btn);
                                            }


                                            // At or above limitUpper the plus button takes its
                                            // disabled look and a toast names the limit.
                                            if (limitUpper > 0 && cnt >= limitUpper.intValue()) {
                                                addButton.setBackgroundResource(PayResourceIds.Drawable2.pay_add_btn_disable);
                                                totalNumView.setText(String.valueOf(quantityCount) + "件");

                                                UiHelper.showToast("最多只能买" + limitUpper + "件");
                                            }
                                            else if (cnt <= quantityCount) {
                                                // This branch is taken whenever the limit branch is
                                                // not, because quantityCount was set to cnt just
                                                // above.
                                                addButton
                                                        .setBackgroundResource(PayResourceIds.Drawable2.pay_plus_btn);
                                                totalNumView.setText(String.valueOf(quantityCount)
                                                        + "件");
                                            }

                                        }
                                    }
                                }
                            }

                            @Override
                            public void beforeTextChanged(CharSequence s,
                                                          int start, int count, int after) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        });
                        // The price must be set before refreshAmounts below, which unboxes it.
                        unitPrice = gv.getPrice();
                        priceView.setText("￥"
                                + new DecimalFormat("0.00").format(unitPrice));

                        // Starting pay amount for the current quantity, before any balance is
                        // applied.
                        payAmount = new BigDecimal(unitPrice).multiply(
                                new BigDecimal(quantityCount)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        // The first total is computed here, which also lets the watcher refresh
                        // amounts from now on.
                        refreshAmounts(false);

                        // The hint stays visible when the order carries no default receiver, and
                        // submit then asks for an address because receiverId is still null.
                        String addr = "请选择收货地址";
                        addressView.setHint(addr);
                        // The default receiver sets receiverId, which submit requires.
                        if (orderVO.getOrderVO() != null && orderVO.getOrderVO().getGoodReceiver() !=null) {
                            receiverId = orderVO.getOrderVO().getGoodReceiver().getId();
                            addr = orderVO.getOrderVO().getGoodReceiver().getReceiverMobile();
                            if (addr != null) {
                                addr = orderVO.getOrderVO().getGoodReceiver().getReceiverMobile();
                                addr = "\n" + addr;
                            } else {
                                addr = "";
                            }
                            // The text is name, then province, city and county, then street,
                            // followed by mobile and phone lines only when each is non-null; with
                            // a mobile and no phone it is four lines.
                            if (orderVO.getOrderVO().getGoodReceiver().getReceiverPhone() != null) {
                                addr = addr + "\n"
                                        + orderVO.getOrderVO().getGoodReceiver().getReceiverPhone();
                            }
                            addressView.setText(orderVO.getOrderVO().getGoodReceiver().getReceiveName() + "\n"
                                    + orderVO.getOrderVO().getGoodReceiver().getProvinceName() + "  "
                                    + orderVO.getOrderVO().getGoodReceiver().getCityName() + "  "
                                    + orderVO.getOrderVO().getGoodReceiver().getCountyName() + "\n"
                                    + orderVO.getOrderVO().getGoodReceiver().getAddress1()
                                    + addr);
                        }

                    // Starts the balance amount at accountPaid, normally 0, so that submit can
                    // send a request, which it does only when accountAmount is non-null.
                    if (accountAmount == null) {
                        accountAmount = new BigDecimal(accountPaid);
                    }

                    // The first payment method in the order is the default; the gateway-list
                    // response (case 8) also sets gatewayId and payMethodName, so whichever of the
                    // two responses is handled later sets them.
                    paymentMethods = orderVO.getPmVOList();
                    if (paymentMethods != null && paymentMethods.size() > 0) {
                        // 有可用支付方式
                        selectedPaymentMethod = paymentMethods.get(0);
                        gatewayId = selectedPaymentMethod.getMethodId();
                        payMethodName = selectedPaymentMethod.getMethodName();
                        payIntroView.setTextColor(getResources().getColor(
                                PayResourceIds.Color.groupon_gray_text_color));
                        payMethodView.setText(PayUtils
                                .replaceAlipayClientName(payMethodName));

                    }

                    // A remark is required only when the group-buy has a non-empty remark prompt;
                    // otherwise the remark row keeps its layout visibility.
                    remark = "";
                    remarkRequired = false;

                    String rkPrompt = gv.getRemarkerPrompt();
                    if (rkPrompt != null && !rkPrompt.equals("")) {
                        // 须填写留言
                        remarkLayout.setVisibility(View.VISIBLE);
                        remarkRequired = true;
                        remarkPromptView.setText(rkPrompt);
                        remarkEdit.setOnFocusChangeListener(this);
                    }

                    // Shows the starting balance, normally ￥0.00, without the minus sign that a
                    // balance result adds.
                    accountAmountView.setText("￥"
                            + new DecimalFormat("0.00").format(accountPaid));

                    // Any exception from building or sending the tracking event, including a null
                    // inner order, is printed and does not stop the handler.
                    try {
                        PayTracker.trackGrouponOrderCreated(grouponId
                                        + "", orderVO.getOrderVO().getOrderCode() + "", paymentId + "", merchantId + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    }
                    // Ends the case after both the error and the success path, so the failure
                    // toast below runs only for a null result or null data.
                    break;
                }
                UiHelper.showToast("下单失败");
                getActivity().finish();
                break;
            }
            // Response to the submit request sent from onClick; a server error only shows its
            // message and leaves the screen open so the user can retry.
            case 3: { //提交返回
                cancelProgress();
                if (rm != null && rm.getData() != null) {
                    submitResult = (GrouponOrderSubmitResult) rm.getData();
                    if (submitResult.isHasError()) {
                        UiHelper.showToast(submitResult.getErrorInfo());
                    } else {
                        // A response without error but also without an order id is treated as a
                        // failed order.
                        Long orderId = submitResult.getOrderId() ;
                        // The success toast is shown only once an order id is present.
                        if (orderId == null) {
                            Logger.debug("GrouponCheckOrderActivity", "order id is null. contacts interfaces");
                            UiHelper.showToast("下单失败");
                        } else {
                            UiHelper.showToastResource(PayResourceIds.StringRes.groupon_checkorder_submitsuccess_text);
                            Logger.debug("GrouponCheckOrderActivity", "orderId:" + orderId);
                            // When the balance covers everything, the pay-success screen is not
                            // opened and the screen just closes.
                            if (!fullyPaidByAccount) {
                                PayTracker.trackGrouponOrderSubmitted(grouponId + "", paymentId + "", merchantId + "","");
                                HashMap<String, String> params = new HashMap<String, String>();
                                params.put("orderId", String.valueOf(orderId));
                                String logUrl = "yhd://orderconfirmorpaysucceed";
                                // Opens the order-confirm screen, passing the order id both as a
                                // URL parameter and as an extra, plus the rushbuy flag.
                                Intent intent = getUrlIntent(logUrl, "pay", params);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("rushbuy", true);
                                startActivity(intent);
                            }
                            // The screen closes after every successful submit that has an order
                            // id.
                            getActivity().finish();
                        }
                    }
                } else {
                    // A null result or null data is reported as a failed order, and the screen
                    // stays open.
                    UiHelper.showToast("下单失败");
                }

                break;
            }
            // Gateway list requested only for alipay-login users; it selects the Alipay client
            // gateway when the list has one.
            case 8: {
                cancelProgress();
                List<MyMobilePaymentBank> reality = rm != null ? (List<MyMobilePaymentBank>) rm.getData() : null;
                if (reality != null) {
                    // The loop does not stop at the first match, so the last gateway whose name
                    // contains the Alipay client text wins.
                    for (MyMobilePaymentBank remoteImage : reality) {
                        if (remoteImage != null && remoteImage.getName() != null && remoteImage.getName().contains("支付宝客户端")) {
                            gatewayId = (long) remoteImage.getId();
                            payMethodName = remoteImage.getName();
                            payMethodView.setText(PayUtils
                                    .replaceAlipayClientName(remoteImage.getName()));
                            // Disabling the row stops the payment-method chooser from opening,
                            // which locks the user to this gateway.
                            payMethodLayout.setEnabled(false);
                            payIntroView.setTextColor(getResources().getColor(
                                    PayResourceIds.Color.groupon_gray_text_color));
                        }
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
        // The base handler runs for every message code after the case above.
        super.handleMessage(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the views, starts the optional gateway-list request, reads the URL parameters and
     * sends the create-order request whose result arrives as message 2.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Click listeners are set on the buttons and on the address, balance and payment rows;
        // onClick tells them apart by view id.
        rootView = (ViewGroup) inflater.inflate(
                PayResourceIds.LayoutIds.pay_groupon_check_order, container, false);

        scrollView = (ScrollView) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_scroll);

        productNameView = (TextView) rootView
                .findViewById(PayResourceIds.Id2.groupon_createorder_name_textview);

        specLayout = (LinearLayout) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_choose_linear);
        specView = (TextView) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_choose_textview);

        quantityEdit = (EditText) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_buynum_edittext);
        totalNumView = (TextView) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_totalnum);
        sellNumView = (TextView) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_sell_num);

        minusButton = (Button) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_minus_button);
        minusButton.setOnClickListener(this);
        addButton = (Button) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_add_button);
        addButton.setOnClickListener(this);

        priceView = (TextView) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_price_textview);
        amountView = (TextView) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_amount_textview);

        addressLayout = (LinearLayout) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_address_linear);
        addressLayout.setOnClickListener(this);
        addressView = (TextView) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_address_textview);

        accountLayout = (LinearLayout) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_payofaccount_linear);
        accountLayout.setOnClickListener(this);

        payMethodLayout = (LinearLayout) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_paymethod_linear);
        payMethodLayout.setOnClickListener(this);
        payMethodView = (TextView) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_paymethod_textview);

        remarkLayout = (LinearLayout) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_remark_linear);
        remarkEdit = (EditText) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_remark_edittext);
        remarkPromptView = (TextView) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_remark_textview);

        submitButton = (Button) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_submit_button);
        submitButton.setOnClickListener(this);

        cancelButton = (Button) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_cancel_button);
        cancelButton.setOnClickListener(this);


        payIntroView = (TextView) rootView
                .findViewById(PayResourceIds.Id2.paymethod_intro_textview);
        productTotalView = (TextView) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_producttotalprice);
        accountAmountView = (TextView) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_accountamount);
        payAmountView = (TextView) rootView
                .findViewById(PayResourceIds.Id2.groupon_checkorder_paymentyamount);
        balanceView = (TextView) rootView.findViewById(PayResourceIds.Id2.groupon_checkorder_balanceofaccount_textview);

        //判断是否为支付宝登录用户
        if (UserSession.getUnionLoginType().equals("alipay")) {

            // The gateway list is requested only when the union login type is alipay; its result
            // arrives as message 8.
            showProgress();

            RequestBuilder req = AppContext.newRequest();
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("gateWayMode", 1);
            // gateWayMode 1 is the only parameter of this request.
            req.setRequest("/shoppingmobile/checkout/payGateWayList", params, new BankListTypeToken(this).getType());

            req.setMethod("post");
            req.setHandler(handler, 8);

            req.execute();
        }

        // Each parameter is optional: an empty or non-numeric value leaves its field at the
        // default, null for the ids and 1 for quantityCount.
        HashMap<String, String> params = getUrlParam();


        String grouponid = params.get("grouponId");
        String pmId = params.get("pmId");
        String mId = params.get("merchantId");
        String bn = params.get("buyNum");
        String sId = params.get("serialId");
        try {
            if (!TextUtils.isEmpty(grouponid)) {
                grouponId = Long.parseLong(grouponid);
            }
        } catch (NumberFormatException e) {
        }
        try {
            if (!TextUtils.isEmpty(pmId)) {
                paymentId = Long.parseLong(pmId);
            }
        } catch (NumberFormatException e) {
        }
        try {
            if (!TextUtils.isEmpty(mId)) {
                merchantId = Long.parseLong(mId);
            }
        } catch (NumberFormatException e) {
        }
        // buyNum becomes the starting quantity; the order response later raises it to the lower
        // limit only if it is still 1.
        try {
            if (!TextUtils.isEmpty(bn)) {
                quantityCount = Integer.parseInt(bn);
            }
        } catch (NumberFormatException e) {
        }
        try {
            if (!TextUtils.isEmpty(sId)) {
                serialId = Long.parseLong(sId);
            }
        } catch (NumberFormatException e) {
        }
        Logger.debugValues("Handle Intent", grouponid, pmId, mId, bn, sId);
        // Progress is cancelled in message 2, and also in message 8 when the gateway request was
        // sent.
        showProgress();

        RequestBuilder req = AppContext.newRequest();

        // 创建立即购买订单
        HashMap<String, Object> p = new HashMap<String, Object>();
        // grouponId and serialId may be null here when their parameters were missing or
        // unparseable.
        p.put("grouponid", grouponId);
        p.put("serialid", serialId);
        p.put("areaid", AppSettings.getAreaId());
        p.put("appType", 2);
        req.setRequest("/groupon/createGrouponOrder", p, new GrouponOrderTypeToken(this).getType());

        req.setMethod("post");
        // Message 2 routes the result to the order-filling case of handleMessage.
        req.setHandler(this.handler, 2);
        req.execute();
        return rootView;
    }


    /**
     * Handles three results: the address chooser (request 100), and the payment-method chooser and
     * the balance page, which share request 110 and differ by result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100: {
                // 返回地址列表
                if (resultCode == Activity.RESULT_OK) {
                    // The address comes back as a JSON string and is parsed with Gson into the
                    // receiver type.
                    String selectedAddress = data.getStringExtra("selectedAddress");
                    Gson gson = new Gson();
                    MyyhdGoodReceiverVo grVo = gson.fromJson(selectedAddress, new TypeToken<MyyhdGoodReceiverVo>() {
                    }.getType());
                    // Setting receiverId is what lets submit pass its address check.
                    receiverId = grVo.getId();
                    // The text uses the same layout as the default address in message 2: name,
                    // region, street, then mobile and phone lines when they are non-null.
                    String addr = grVo.getReceiverMobile();
                    TextView addressView = this.addressView;
                    if (addr != null) {
                        addr = grVo.getReceiverMobile();
                        addr = "\n" + addr;
                    } else {
                        addr = "";
                    }
                    if (grVo.getReceiverPhone() != null) {
                        addr = addr + "\n" + grVo.getReceiverPhone();
                    }
                    addressView.setText(grVo.getReceiveName() + "\n"
                            + grVo.getProvinceName() + "  "
                            + grVo.getCityName() + "  "
                            + grVo.getCountyName() + "\n"
                            + grVo.getAddress1()
                            + addr);


                }
                break;
            }
            // Request 110 is shared: RESULT_OK carries a chosen payment method from the chooser,
            // and result code 210 carries the balance page result.
            case 110:
                if (resultCode == Activity.RESULT_OK) {
                    // 选择支付方式
                    selectedPaymentMethod = (PaymentMethodVO) data.getSerializableExtra("chose_bank");
                    gatewayId = selectedPaymentMethod.getMethodId();
                    payMethodName = selectedPaymentMethod.getMethodName();
                    payIntroView.setTextColor(getResources().getColor(
                            PayResourceIds.Color.groupon_gray_text_color));

                    payMethodView.setText(PayUtils
                            .replaceAlipayClientName(payMethodName));

                }

                // Result code 210 is the balance page's own result code, checked separately from
                // RESULT_OK.
                if (resultCode == 210) {
                    // 选择余额支付
                    ShoppingCheckoutDTO o = (ShoppingCheckoutDTO) data.getSerializableExtra("savePayment");
                    // The balance amount is read from the checkout DTO's payment account.
                    accountPaid = o.getPaymentList().getPaymentAccount()
                            .getPaidByAccount().doubleValue();
                    Logger.debug("GrouponCheck", "payByAccount:" + accountPaid);
                    // Submit then compares this balance with totalAmount to decide whether a
                    // gateway is needed.
                    accountAmount = new BigDecimal(accountPaid);
                    accountAmountView.setText("－￥"
                            + new DecimalFormat("0.00").format(accountPaid));

                    // Uses the total as it is now, rounded half-even; with a total of 59.70 and a
                    // balance of 20 the pay amount is 39.70.
                    payAmount = totalAmount.subtract(new BigDecimal(accountPaid))
                            .setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue();
                    payAmountView.setText("￥"
                            + new DecimalFormat("0.00").format(payAmount));
                    // A positive balance shows its amount and sets fullyPaidByAccount from the pay
                    // amount; a zero balance shows the no-balance text.
                    if (accountPaid > 0) {
                        balanceView.setText("￥" + new DecimalFormat("0.00").format(accountPaid));

                        // Nothing left to pay, so no gateway is needed and the prompt returns to
                        // grey.
                        if (payAmount <= 0) {
                            fullyPaidByAccount = true;
                            payIntroView.setTextColor(getResources().getColor(PayResourceIds.Color.groupon_gray_text_color));

                        } else {
                            fullyPaidByAccount = false;
                            if(TextUtils.isEmpty(payMethodName)) {
                                payIntroView.setTextColor(Color.RED);
                            }
                        }
                    } else {
                        // With no balance used, a missing payment method is flagged in red.
                        balanceView.setText("否");
                        fullyPaidByAccount = false;
                        if(TextUtils.isEmpty(payMethodName)) {
                            payIntroView.setTextColor(Color.RED);
                        }
                    }
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles every clickable view by id: quantity buttons, the address, payment and balance rows,
     * and submit.
     */
    @Override
    public void onClick(View v) {
        // Clearing focus first keeps the quantity watcher from reacting to the setText calls
        // below.
        quantityEdit.clearFocus();
        remarkEdit.clearFocus();

        if (v.getId() == PayResourceIds.Id2.groupon_checkorder_minus_button) {
            // 减
            quantityCount--;
            // Minus is clamped at the lower limit: with limitLower 2 and a count of 2, the count
            // goes to 1 and back to 2.
            if (quantityCount < limitLower) {
                quantityCount = limitLower;
            }
            quantityEdit.setText(String.valueOf(quantityCount));
            totalNumView.setText(String.valueOf(quantityCount) + "件");

            Editable etext = quantityEdit.getText();
            Selection.setSelection(etext, etext.length());
            refreshAmounts(true);

        } else if (v.getId() == PayResourceIds.Id2.groupon_checkorder_add_button) {
            // 加
            quantityCount++;
            // Plus is clamped only when an upper limit exists: with limitUpper 5 and a count of 5,
            // the count stays 5.
            if (limitUpper > 0 && quantityCount > limitUpper) {
                quantityCount = limitUpper;
            }
            quantityEdit.setText(String.valueOf(quantityCount));
            totalNumView.setText(String.valueOf(quantityCount) + "件");

            // The cursor is moved to the end of the new text.
            Editable etext = quantityEdit.getText();
            Selection.setSelection(etext, etext.length());
            refreshAmounts(true);

        } else if (v.getId() == PayResourceIds.Id2.groupon_checkorder_address_linear) {// 选择收货地址
            // The address result comes back with request code 100.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put(addressFlagKey, "true");
            Intent i = getUrlIntent("yhd://chooseaddress", "pay", params);
            i.putExtra(addressFlagKey, true);
            startActivityForResult(i, 100);
        } else if (v.getId() == PayResourceIds.Id2.groupon_checkorder_paymethod_linear) {// 选择支付方式
            // The chooser receives the whole order as the bank list and the current choice so it
            // can mark it.
            Intent intent = new Intent(getActivity(), GrouponChooseBankActivity.class);
            intent.putExtra("bank_list", orderVO);
            intent.putExtra("chose_bank", selectedPaymentMethod);
            startActivityForResult(intent, 110);

        } else if (v.getId() == PayResourceIds.Id2.groupon_checkorder_payofaccount_linear) {// 使用余额
            // The balance page is given the current total and the session id, and returns with
            // result code 210.
            Intent intent = new Intent(getActivity(), PaymentBanlanceActivity.class);
            intent.putExtra("paymentType", "cash");
            intent.putExtra("orderAmount", totalAmount);
            intent.putExtra("sessionId", SessionConfig.sessionId());
            // Uses the same request code as the payment-method chooser; onActivityResult tells
            // them apart by result code.
            startActivityForResult(intent, 110);
        } else if (v.getId() == PayResourceIds.Id2.groupon_checkorder_submit_button) {
            // The gateway is refreshed from the selected method, which may overwrite a gateway set
            // by message 8.
            if (selectedPaymentMethod != null) {
                gatewayId = selectedPaymentMethod.getMethodId();
            }
            remark = remarkEdit.getText().toString();

            quantity = Long.valueOf(quantityCount);

            // The checks run in order and each stops the submit with its own toast: address, then
            // payment method, then remark.
            if (receiverId == null) {
                UiHelper.showToastResource(PayResourceIds.StringRes.groupon_checkorder_pleasechooseaddress_text);
                return;
            }
            // 提交时，余额不够，又没有选择支付方式就是非法
            if ((accountAmount != null && accountAmount
                    .compareTo(totalAmount) < 0) && (gatewayId == null) && !fullyPaidByAccount) {
                // A payment method is needed only when the balance is below the total and the
                // balance does not already cover everything.
                UiHelper.showToastResource(PayResourceIds.StringRes.groupon_checkorder_pleasechoosepaymethod_text);
                return;
            }
            if (remarkRequired) {
                // 需要填写留言
                if (remark == null || remark.equals("")) {
                    UiHelper.showToastResource(PayResourceIds.StringRes.groupon_checkorder_pleaseremarker_text);
                    return;
                }
            }

            // 提交时，余额足够，但是有选择支付方式就是非法
            if (accountAmount != null
                    && accountAmount.compareTo(totalAmount) >= 0) {
                // A balance of at least the total, for example 60 against 59.70, sends gateway 0
                // in place of any chosen method.
                gatewayId = 0L;
            }
            Logger.debug("GrouponCheckOrderActivity", "gateWayId:" + gatewayId);
            // The request is built only after accountAmount has been set by the order response or
            // a balance result.
            if (accountAmount != null) {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("grouponId", grouponId);
                params.put("serialId", serialId);
                params.put("quantity", quantity);
                params.put("receiverId", receiverId);
                params.put("gatewayId", gatewayId);
                params.put("paybyaccount", accountAmount.doubleValue());
                // The remark is sent under this parameter key.
                params.put("groupmPaymentMethodVOonRemarker", remark);
                params.put("areaId", AppSettings.getAreaId());
                params.put("dunionKey", AppContext.getClientInfo().getUnionKey());
                params.put("traderName", AppContext.getClientInfo().getTraderName());

                // The result arrives as message 3 in handleMessage.
                RequestBuilder req = AppContext.newRequest();
                req.setRequest("/groupon/submitGrouponOrder",
                        params, new OrderSubmitTypeToken(this).getType());
                req.setHandler(this.handler, 3);
                req.execute();
            }
            // Progress is shown for every submit that passes the checks.
            showProgress();
        }
        // Checks that fail return before this call, so only clicks that get past them reach the
        // base handler.
        super.onClick(v);
    }


    /**
     * Attached to the scroll view by message 2; it clears focus from both fields and hides the
     * keyboard.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        quantityEdit.clearFocus();
        remarkEdit.clearFocus();
        UiHelper.hideKeyboard(v);
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
        return false;
    }

    /**
     * Registered on the quantity and remark fields, but it takes no action on focus changes.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
