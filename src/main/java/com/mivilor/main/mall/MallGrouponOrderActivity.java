/*
 * Shows a confirmation screen for a group-buy order and submits it. onCreate reads the groupon id,
 * serial id and count from the launching intent. With a session token it requests order creation;
 * without one it opens the login screen and closes. The creation reply fills the product block
 * through loadData and either takes the receiver from the reply or fetches the receiver list.
 * Every network reply comes back through handleResult, keyed by the request id given to each
 * NetRequestTask, and onActivityResult applies what the receiver, bank and login screens return.
 * Submitting needs an address text and a payment method, and then passes the new order id to the
 * online-pay screen.
 */
package com.mivilor.main.mall;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.AppConfig;
import com.mivilor.main.AuthorizeActivity;
import com.mivilor.main.ChooseBankActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.main.mystore.order.OrderConfirmNetPayActivity;
import com.mivilor.main.mystore.receiver.MallUserEditReceiver;
import com.mivilor.main.mystore.receiver.MallUserReceiver;
import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.address.GoodReceiverVO;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.groupon.GrouponOrderSubmitResult;
import com.prinevo.mobile.vo.groupon.GrouponOrderVO;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.pay.BankVO;
import com.prinevo.mobile.vo.user.LoginResult;

import java.math.BigDecimal;
import java.util.List;

public class MallGrouponOrderActivity extends MainActivity {

    /**
     * Last reply to the submit request; read only inside handleResult.
     */
    private GrouponOrderSubmitResult submitResult;

    /**
     * Decides in onClick whether tapping the address row opens the receiver-edit screen (false) or
     * the receiver list (true).
     */
    private boolean hasReceiverAddress;

    /**
     * Its text, not goodReceiver, is what onClick checks before choosing a bank or submitting;
     * empty text blocks both.
     */
    private TextView addressText = null;

    private LayoutInflater inflater;
    private TextView productTotalPriceText = null;
    private TextView deliveryAmountText = null;
    private TextView productTotalCountText = null;

    private LinearLayout productContainer;

    /**
     * Set after a submit request is sent and cleared by any submit reply, so repeated taps while
     * waiting send nothing more.
     */
    private boolean submitting;

    /** 当前选中的收货地址 */
    private GoodReceiverVO goodReceiver = null;

    private LinearLayout sendToLayout;

    private View bodyView = null;

    private TextView payTypeText;

    private TextView payContentText;

    /**
     * gateWayId and paymentMethodId come from the bank-list reply or the choose-bank result;
     * orderId comes from the submit reply and goes to the pay screen.
     */
    private Long gateWayId, paymentMethodId, orderId;

    private String bankName;

    private LinearLayout chooseBankLayout;

    /**
     * 0 means no payment chosen; updatePaymentTypeText labels 1, 2 and 5, and any value other than
     * 1 makes submission send gateway 0.
     */
    private int paymentType = 0;

    private Button submitButton;

    /**
     * Request codes let onActivityResult tell which started screen returned; dialogCancelOrder is
     * the managed dialog id.
     */
    private final int requestCodeChooseReceiver = 1;

    private final int requestCodeChooseBank = 3;

    private final int dialogCancelOrder = 4;

    //登录请求码
    private final int requestCodeLogin=90;
    
    //详情页面参数
    private Long grouponId;

    /**
     * Read from the launching intent, 0 when the extra is absent.
     */
    private Long serialId;
    
    /**
     * Read from the intent with default 0; multiplies the unit price in loadData.
     */
    private int productCount;//购买产品个数
    
    /**
     * Long copy of productCount made at submit time, sent both to the submit request and to
     * PageRouter.
     */
    private Long quantity;//购买产品个数
    //订单VO
    private GrouponOrderVO orderVO;

    /**
     * Taken from orderVO in loadData.
     */
    private GrouponVO groupon;
    
    /**
     * Stays "0.0" when the groupon has no price.
     */
    private String priceText="0.0";
    
    /**
     * Builds the multi-line text for addressText: name, region, street, then mobile and phone
     * lines when present. It expects the receive name, province name and address1 to be non-null.
     */
    private static String buildReceiverText(GoodReceiverVO goodReceiver) {
        String text = "";
        if (goodReceiver.getReceiverMobile() != null) {
            // Contact lines begin with a newline so they follow the street line; the phone is
            // appended after the mobile with +=.
            text = "\n" + goodReceiver.getReceiverMobile();
        }
        if (goodReceiver.getReceiverPhone() != null) {
            text += "\n"
                    + goodReceiver.getReceiverPhone();
        }
        String showName = goodReceiver.getReceiveName();
        // Example: a 12-character name becomes its first 10 characters plus "..." and a newline;
        // both branches end the name with a newline.
        if (showName.length() > 10) {
            showName = showName.substring(0, 10) + "...\n";
        } else {
            showName = showName.substring(0, showName.length()) + "\n";
        }
        String address2 = "";
        // When the province equals this fixed name, the region line holds only province and city,
        // without the county.
        if (goodReceiver.getProvinceName().equals("上海")) {
            address2 = goodReceiver.getProvinceName() + "  "
                    + goodReceiver.getCityName() + "\n";
        } else {
            address2 = goodReceiver.getProvinceName() + "  "
                    + goodReceiver.getCityName() + "  "
                    + goodReceiver.getCountyName() + "\n";
        }
        String address3 = goodReceiver.getAddress1();
        // Example: a 25-character street shows its first 20 characters followed by "...".
        if (address3.length() > 20) {
            address3 = address3.substring(0, 20) + "...";
        } else {
            address3 = address3.substring(0, address3.length());
        }
        return showName + address2 + address3 + text;
    }

	/**
	 * Any paymentType other than 1, 2 or 5, including 0, clears the label.
	 */
	private void updatePaymentTypeText() {
		String payTypeString = "";
		if (paymentType == 1) {
			payTypeString = "网上支付";
		} else if (paymentType == 2) {
			payTypeString = "货到付款";
		} else if (paymentType == 5) {
			payTypeString = "货到刷卡";
		}
		this.payTypeText.setText(payTypeString);
	}

	/**
	 * Routes each reply by msg.what, the request id passed to the task; ids not matched here go to
	 * the superclass.
	 */
	@Override
    public void handleResult(Message msg) {
        switch (msg.what) {
        case R.id.address_getgoodreceiverlistbytoken:
            if (msg.obj != null) {
                List<GoodReceiverVO> list = (List<GoodReceiverVO>) msg.obj;
                // An empty list clears the address text and shows a hint, so the address row leads
                // to the receiver-edit screen and submission is blocked.
                if (list == null || list.size() <= 0) {
                    hasReceiverAddress = false;
                    addressText.setText("");
                    addressText.setHint("您当前还没有收货地址，点击新建");
                } else {
                    hasReceiverAddress = true;
                    if (goodReceiver != null) {
                        // A held receiver whose id is 0 takes the first list entry's id, so
                        // submission sends a nonzero receiver id.
                        if (goodReceiver.getId() == 0) {
                            goodReceiver.setId(list.get(0).getId());
                        }
                    }
                }
            }
            cancelProgress();
            break;
        case R.id.groupon_creategrouponorder: {
            // With no order reply there is nothing to confirm, so the screen closes.
            if (msg.obj == null) {
                cancelProgress();
                showToast("获取订单失败");
                finish();
                return;
            } else {
                orderVO = (GrouponOrderVO) msg.obj;
                //有错误提示错误信息，并返回
                if (orderVO.getHasError() || (orderVO.getGrouponVO() == null)) {
                    cancelProgress();
                    showToast(orderVO.getErrorInfo());
                    finish();

                } else {
                    // The body was hidden in initializeView until a valid order arrived.
                    bodyView.setVisibility(View.VISIBLE);
                    setLeftButton("取消");
                    setRightButton("提交订单", true);

                    //直接取得收货地址
                    if(orderVO.getOrderVO() != null && orderVO.getOrderVO().getGoodReceiver() != null){
                        // A receiver in the reply is used directly; otherwise the list request
                        // runs, and its reply calls cancelProgress instead.
                        GoodReceiverVO good=orderVO.getOrderVO().getGoodReceiver();
                        goodReceiver = good;
                        addressText.setText(buildReceiverText(good));
                        hasReceiverAddress = true;
                        cancelProgress();
                    }else{
                        //获取收货地址列表
                        new NetRequestTask("getGoodReceiverListByToken", handler, R.id.address_getgoodreceiverlistbytoken, true, new IntroduceTypeToken(MallGrouponOrderActivity.this).getType()).execute(UserSession.token);
                    }
                    //根据接口数据，解析界面
                    loadData();
                    // Router failures are only printed, so the screen still shows.
                    try {
                        PageRouter.openGrouponOrder(grouponId + "", serialId + "",true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
        }

        case R.id.groupon_submitgrouponorder:
            // A null reply only clears the flag and the progress display.
            if (msg.obj == null) {
                submitting = false;
                cancelProgress();
                break;
            }

            // A null reply clears the flag and breaks out above. Any reply, with or without an
            // error, lets the button be pressed again.
            submitting = false;
            
            submitResult = (GrouponOrderSubmitResult) msg.obj;
            cancelProgress();
            // An error reply shows its message and keeps the user on this screen to retry.
            if (submitResult.isHasError()) {
                showToast(submitResult.getErrorInfo());
                return;
            } else {
                showToast(R.string.groupon_checkorder_submitsuccess_text);

                orderId = submitResult.getOrderId();
                // Without an order id the pay screen cannot be opened, so a toast is shown and the
                // screen stays.
                if (orderId == null) {
                    Log.i("GrouponCheckOrderActivity",
                            "order id is null. contacts interfaces");
                    showToast("获取订单id失败");
                    return;
                } else {
                    try {
                        // The router receives every value as a string, with the quantity, receiver
                        // id and gateway of this submission.
                        PageRouter.openGrouponSubmit(grouponId + "",
                                serialId + "", quantity + "",
                                goodReceiver.getId() + "", "0", "", gateWayId
                                        + "",true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 跳转到网上支付界面
                    Intent intent = null;
                    intent = new Intent(MallGrouponOrderActivity.this,
                            OrderConfirmNetPayActivity.class);
                    // The pay screen gets the new order id and the payment-content text under two
                    // keys.
                    intent.putExtra("isMall", true);
                    intent.putExtra("newOrderId", orderId);
                    intent.putExtra("gateWayString", payContentText.getText()
                            .toString());
                    intent.putExtra("payContent", payContentText.getText()
                            .toString());
                    startActivity(intent);
                    // Closing here means going back from the pay screen does not return to this
                    // confirmation.
                    finish();
                }
            }
            break;

        case R.id.pay_getbankvolist:

            if (msg.obj != null) {
                Page<BankVO> bv = (Page<BankVO>) msg.obj;
                // For an Alipay session the bank list is scanned for a name containing this client
                // label. A match selects online payment with method 220 and disables the bank row
                // so the choice cannot change. Each match overwrites the last, so the final
                // matching entry wins.
                if (UserSession.alipayUserId != null ||UserSession.isAlipayLogin) {
                    for (BankVO bankVO : bv.getObjList()) {
                        Log.i("", "=========== bv.getBankname is "
                                + bankVO.getBankname() + " bv.getGateway() ");
                        if (bankVO != null && bankVO.getBankname() != null) {
                            if (bankVO.getBankname().contains("支付宝客户端")) {
                                gateWayId = bankVO.getGateway();
                                paymentMethodId = 220L;
                                bankName = bankVO.getBankname();
                                paymentType = 1;
                                updatePaymentTypeText();
                                payContentText.setText(bankName);
                                ((LinearLayout) payTypeText.getParent())
                                        .setVisibility(View.VISIBLE);
                                chooseBankLayout.setEnabled(false);
                            }
                        }
                    }
                }
            }
            // Runs for null replies and non-Alipay sessions too.
            cancelProgress();
            break;

            // 登录结果
            case R.id.user_loginv3:{

                // Result code -4 opens the authorize screen with the random value, and its result
                // returns as requestCodeLogin. Code 1 stores the token and repeats the
                // order-creation request. Any other code shows the error and closes.
                if (msg.obj != null) {
                    LoginResult loginResult = (LoginResult) msg.obj;
                    switch (loginResult.getResultCode()){
                        case -4:{
                            String random=loginResult.getRandom();
                            Intent intent=new Intent(this,AuthorizeActivity.class);
                            intent.putExtra("random",random);
                            startActivityForResult(intent,requestCodeLogin);
                            break;
                        }
                        case 1:{
                            UserSession.token=loginResult.getToken();
                            // The cached cart count is reset whenever a new token is stored after
                            // login.
                            AppConfig.getApplication().clearCartCount();
                            new NetRequestTask("createGrouponOrder", handler, R.id.groupon_creategrouponorder, true, new LoginOrderTypeToken(MallGrouponOrderActivity.this).getType()).execute(UserSession.token, grouponId, serialId, UserSession.provinceId);
                            break;
                        }
                        default :{
                            cancelProgress();
                            showToast(loginResult.getErrorInfo());
                            finish();
                        }
                    }
                    break;
                }

                // A null login reply closes the screen.
                cancelProgress();
                finish();
                break;
            }
        default:
            // 公共的接口回调
            super.handleResult(msg);
            break;
        }
    }

    @Override
    public void initializeView(Activity activity) {
        // Binds the views and hides the body until the creation reply. The address row, bank row
        // and submit button use this activity as their listener, so their clicks reach onClick.
        super.initializeView(activity);
        inflater = LayoutInflater.from(this);
        bodyView = findViewById(R.id.body);
        bodyView.setVisibility(View.INVISIBLE);
        productTotalPriceText = (TextView) findViewById(R.id.checkorder_producttotalprice);
        productTotalCountText = (TextView) findViewById(R.id.checkorder_producttotalcount);
        deliveryAmountText = (TextView) findViewById(R.id.checkorder_deliveryamount);
        chooseBankLayout = (LinearLayout) findViewById(R.id.order_choosebank_linear);
        chooseBankLayout.setOnClickListener(MallGrouponOrderActivity.this);
        payTypeText = (TextView) findViewById(R.id.order_paytype_text);
        payContentText = (TextView) findViewById(R.id.order_paycontent_text);
        sendToLayout = (LinearLayout) findViewById(R.id.order_sendto_layout);
        sendToLayout.setOnClickListener(this);
        addressText = (TextView) findViewById(R.id.order_sendto);//收货地址文本框
        submitButton = (Button) findViewById(R.id.checkorder_submit_btn);
        submitButton.setOnClickListener(this);
        
        productContainer = (LinearLayout) findViewById(R.id.order_product_linear);
    }
    
	/**
	 * 商品赋值
	 */
	@Override
	public void loadData(){
        // Needs orderVO from the creation reply. The total is the unit price times productCount,
        // passed to CommonUtils.roundPrice; for example, price 19.9 and count 3 pass about 59.7.
        groupon=orderVO.getGrouponVO();
        if(groupon.getPrice()!=null){
            priceText=""+CommonUtils.roundPrice(groupon.getPrice().doubleValue() * productCount);
        }

        productTotalPriceText.setText("￥" + priceText);

        deliveryAmountText.setText("（免运费）");

        SpannableStringBuilder countS = new SpannableStringBuilder(
                "共" + productCount + "件商品");
        // The span colors only the count's digits: for count 12 the text is one character, then
        // "12" at indices 1 to 2, so the span runs from 1 to 3.
        countS.setSpan(new ForegroundColorSpan(Color.RED), 1, (productCount + "")
                        .length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        productTotalCountText.setText(countS);


        // The view always holds exactly one package with one product row, and its delivery fee is
        // fixed at zero.
        LinearLayout orderItemView = (LinearLayout) inflater.inflate(R.layout.order_package_item, null);
        LinearLayout packageProductsLayout = (LinearLayout) orderItemView.findViewById(R.id.order_package_item_linear);
        TextView packageNumText = (TextView) orderItemView.findViewById(R.id.package_num);
        TextView packageNameText = (TextView) orderItemView.findViewById(R.id.package_name);
        TextView packageDeliveryText = (TextView) orderItemView.findViewById(R.id.package_delivery);

        packageNumText.setText("包裹" + 1);
        String deliveryText = "运费 ";
        BigDecimal bigdeliPrice = new BigDecimal(0);
        deliveryText += "￥" + bigdeliPrice;
        SpannableStringBuilder deliveryTextSpannable = new SpannableStringBuilder(deliveryText);
        // Index 2 is the space after the two-character label, so the red span covers the space,
        // the currency sign and the amount.
        deliveryTextSpannable.setSpan(new ForegroundColorSpan(Color.RED), 2, deliveryText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        packageDeliveryText.setText(deliveryTextSpannable);

        groupon.getProductVO();

        LinearLayout productLayout = (LinearLayout) inflater.inflate(R.layout.mall_order_product_item, null);
        TextView nameText = (TextView) productLayout.findViewById(R.id.order_product_name);
        // From here the local TextView named priceText hides the field of the same name, so the
        // field keeps the total computed above.
        TextView priceText = (TextView) productLayout.findViewById(R.id.order_product_price);
        TextView labelText = (TextView) productLayout.findViewById(R.id.order_product_color_size);
        TextView countText = (TextView) productLayout.findViewById(R.id.order_product_count);
        nameText.setText(groupon.getName());
        if (groupon.getPrice() != null) {
            // The row shows the unit price, not the total.
            priceText.setText(CommonUtils.roundPrice(groupon.getPrice()
                    .doubleValue())
                    + "");
        }
        countText.setText("x" + productCount);
        packageProductsLayout.addView(productLayout);
        // Each call appends another package view; loadData runs once per successful creation
        // reply.
        productContainer.addView(orderItemView);

    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Dispatches on the request code given to startActivityForResult.
        switch (requestCode) {

        case requestCodeChooseReceiver: {
            if (resultCode == RESULT_OK) {
                // A null receiver clears the address text, which blocks submission, but leaves
                // hasReceiverAddress unchanged.
                goodReceiver = (GoodReceiverVO) data
                        .getSerializableExtra("GROUPON_CHECKORDER_INTENT_GOODRECEIVERVO");
                if (goodReceiver != null) {
                    hasReceiverAddress = true;
                    addressText.setText(buildReceiverText(goodReceiver));
                    addressText.setLineSpacing(3.4F, 1.0F);
                } else {
                    addressText.setText("");
                }
            }
            break;
        }

        case requestCodeChooseBank: {
            if (resultCode == RESULT_OK) {
                // Missing extras give -1 for the ids and 0 for the payment type.
                gateWayId = data.getLongExtra("new_gateWayId", -1);
                paymentMethodId = data.getLongExtra("new_paymentMethodId", -1);
                bankName = data.getStringExtra("new_bankName");
                paymentType = data.getIntExtra("new_paymentType", 0);
                updatePaymentTypeText();
                payContentText.setText(bankName);
                ((LinearLayout) payTypeText.getParent())
                        .setVisibility(View.VISIBLE);
            }
            break;
        }
        //购买后登录
        case requestCodeLogin:{
            // Progress is cleared whatever the login screen returned.
            cancelProgress();
            // A successful login stores the returned token and repeats the order-creation request;
            // any other result closes the screen.
            if (resultCode==RESULT_OK) {
                UserSession.token=data.getStringExtra("token");
                AppConfig.getApplication().clearCartCount();
                new NetRequestTask("createGrouponOrder", handler, R.id.groupon_creategrouponorder, true, new AuthorizeOrderTypeToken(MallGrouponOrderActivity.this).getType()).execute(UserSession.token, grouponId, serialId, UserSession.provinceId);
            }else{
                finish();
            }

        }
        // The login case has no break and falls into this default, which only breaks.
        default: {
            break;
        }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.order_sendto_layout: {
            Intent intent = null;
            // With no saved address the user is sent to create one. Both screens get the same flag
            // marking a groupon origin, and the list screen also gets the current receiver id.
            if (!hasReceiverAddress) {
                intent = new Intent(MallGrouponOrderActivity.this,
                        MallUserEditReceiver.class);
                intent.putExtra("SET_GOODRECEIVER",
                        R.id.set_goodreceiver_from_groupon);
            } else {
                intent = new Intent(MallGrouponOrderActivity.this,
                        MallUserReceiver.class);
                intent.putExtra("SET_GOODRECEIVER",
                        R.id.set_goodreceiver_from_groupon);
                if (goodReceiver != null)
                    intent.putExtra("GOODRECEIVER_ID",
                            goodReceiver.getId());
            }
            startActivityForResult(intent, requestCodeChooseReceiver);
            break;
        }

        case R.id.order_choosebank_linear: {
            // A bank can be chosen only after an address text is shown.
            if (addressText.getText().toString().equals("")) {
                showToast(R.string.order_please_choose_address_str);
                break;
            }
            Intent chooseBankIntent = new Intent(MallGrouponOrderActivity.this,
                    ChooseBankActivity.class);
            // The chooser is passed the current gateway when it is nonzero and the method once a
            // payment type is set.
            if (gateWayId != null && gateWayId != 0) {
                chooseBankIntent.putExtra("bankGatewayId", gateWayId);
            }
            if (paymentType != 0) {
                chooseBankIntent.putExtra("paymentMethodId", paymentMethodId);
            }
            chooseBankIntent.putExtra("isMall", true);
            // 从团购过来
            chooseBankIntent.putExtra("my_order_type", 1);
            startActivityForResult(chooseBankIntent, requestCodeChooseBank);
            break;
        }
        case R.id.checkorder_submit_btn:
        case R.id.common_title_right_btn:
            // Ignores taps while a submit request is outstanding.
            if (submitting) {
                break;
            }
            quantity=new Long(productCount+"");

            // This runs before the checks below, so a tap rejected for a missing address or method
            // has already zeroed the gateway when paymentType is not 1.
            if (paymentType != 1) {
                // 非网上支付时，gateWayId为0
                gateWayId = 0L;
            }

            if (addressText.getText().toString().equals("")) {
                showToast(R.string.order_please_choose_address_str);
                break;
            }

            // paymentMethodId stays null until the bank list or the chooser sets it; a -1 from the
            // chooser passes this check.
            if (paymentMethodId == null || paymentMethodId == 0) {
                showToast(R.string.order_please_choose_payment_str);
                break;
            }

            showProgress();
            String phoneNo="";
            // Arguments go in this order: token, groupon id, serial id, quantity, receiver id,
            // 0.0, an empty phone, province id and gateway. The reply arrives under
            // groupon_submitgrouponorder.
            new NetRequestTask("submitGrouponOrder", handler, R.id.groupon_submitgrouponorder, true, new SubmitOrderTypeToken(this).getType()).execute(UserSession.token, grouponId, serialId, quantity,goodReceiver.getId(),0.0, phoneNo, UserSession.provinceId, gateWayId);
            submitting = true;
            break;

        // The title's left button asks for confirmation before the order is abandoned.
        case R.id.common_title_left_square_btn:
            showDialog(dialogCancelOrder);
            break;
        default:
            // 公共的接口回调
            super.onClick(v);
            break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_groupon_order);
        // Views are bound before the extras are read; missing extras become 0.
        initializeView(this);
        setTitle("团购确认订单");
        Intent intent = getIntent();
        grouponId = intent.getLongExtra("GROUPON_DETAIL_INTENT_GROUPONID", 0);
        serialId = intent.getLongExtra("GROUPON_DETAIL_INTENT_SERIALID", 0);
        productCount = intent.getIntExtra("PRODUCTCOUNT", 0);
        // Without a token the login screen opens and this one finishes.
        if (!TextUtils.isEmpty(UserSession.token)) {
            showProgress();
            new NetRequestTask("createGrouponOrder", handler, R.id.groupon_creategrouponorder, true, new CreateOrderTypeToken(MallGrouponOrderActivity.this).getType()).execute(UserSession.token, grouponId, serialId,UserSession.provinceId);
        } else {
            CommonUtils.startActivityByClass(_activity,UserLand.class);
            finish();
        }

        // This branch runs regardless of the token branch above. For an Alipay session it fetches
        // the bank list and hides the payment-content image when the layout has it.
        if (UserSession.alipayUserId != null||UserSession.isAlipayLogin) {
            showProgress();
            new NetRequestTask("getBankVOList", handler, R.id.pay_getbankvolist, false, new BankListTypeToken(this).getType()).execute(ApiClient.getTrader(), "", -1L, 1, 100);
            // 隐藏图片
            if (findViewById(R.id.order_paycontent_img) != null) {
                findViewById(R.id.order_paycontent_img).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
        case dialogCancelOrder:
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("您确定要取消当前订单吗？");
            builder.setPositiveButton("确定", new CancelOrderConfirmListener(this));
            builder.setNegativeButton("取消", new CancelOrderDismissListener(this));
            dialog = builder.create();
            break;
        default:
            dialog = super.onCreateDialog(id);
        }

        return dialog;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key removes and reshows the cancel dialog so it is rebuilt each time, instead
        // of closing the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            removeDialog(dialogCancelOrder);
            showDialog(dialogCancelOrder);
        }
        // false is returned for every key, including back.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver list is refreshed on every resume, including the first, so returning from
        // the receiver screens updates hasReceiverAddress.
        new NetRequestTask("getGoodReceiverListByToken", handler, R.id.address_getgoodreceiverlistbytoken, true, new ResumeReceiverListTypeToken(this).getType()).execute(UserSession.token);
    }
}
