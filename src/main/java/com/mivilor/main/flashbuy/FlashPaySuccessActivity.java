/*
 * Shows the result page after a flash-buy order is paid. It reads the order id, order code and
 * payment flags from the launching Intent, fetches that order's detail and fills the summary
 * views. onCreate checks the id, login and network state before it sends one
 * getOrderDetailByOrderId request, whose result reaches handleResult through the shared handler.
 * The fetched order is kept in a field so the detail area and the right title button can open
 * OrderDetailActivity, while the left title button goes home. The payment method text is chosen
 * from the Intent flags first and from the order's pay service type second.
 */
package com.mivilor.main.flashbuy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.main.mystore.order.OrderDetailActivity;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.unionpay.UnionPayStringUtil;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.UserPrefs;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderDetailVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderItemVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * 支付结果页面
 */
public class FlashPaySuccessActivity extends MainActivity implements View.OnClickListener  {

    private TextView orderIdText;
    private TextView amountText;
    private TextView packageCountText;
    private TextView productCountText;
    private TextView paymentMethodText;
    private TextView paymentMethodDescText;
    private LinearLayout orderDetailLayout;
    private ImageView orderTypeIcon;
    //订单信息
    private String orderId;
    private String orderCode;
    /**
     * Null until the detail request succeeds; the clicks that open the order detail do nothing
     * before then.
     */
    private MyMobileOrderVo order;
    //支付类型
    private boolean isOnlinePayment;//是否在线支付
    private boolean isFullPayment;//是否余额支付
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flashbuy_pay_success);
        initializeView(this);
        Intent data = getIntent();
        if(data!=null){
            orderId = data.getStringExtra("ORDER_ID");
            orderCode = data.getStringExtra("ORDER_CODE");
            // paymentType 1 marks online payment; any other value, or a missing extra read as 0,
            // means not online.
            isOnlinePayment = data.getIntExtra("paymentType", 0) == 1?true:false;
            isFullPayment = data.getBooleanExtra("isFullPayment",false);
        }
        
        // A missing, empty or non-positive id closes the page before any request is made.
        if (TextUtils.isEmpty(orderId) || Long.valueOf(orderId) <= 0) {
            finish();
            return;
        }

        // Without login or a network connection the network-empty view is shown and no request is
        // sent.
        if (!UserPrefs.getInstance().isLoggedIn() || !CommonUtils.isNetworkAvailable(FlashPaySuccessActivity.this)) {
            showNetNull();
            return;
        }
        showProgress();
        HashMap<String, Object> params = new HashMap<String, Object>();

        // The string extra is parsed to a Long for the request.
        params.put("orderId", Long.valueOf(orderId));
        params.put("siteType",0);
        ApiRequestTask paySuccessTask = new ApiRequestTask("getOrderDetailByOrderId", handler,
                R.id.order_getorderdetailbyorderidex, new PaySuccessOrderType(this).getType(), params);
        paySuccessTask.execute();
    }

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
        case R.id.order_getorderdetailbyorderidex:
            cancelProgress();
            if (msg.obj != null) {
                ResultVO rt = (ResultVO) msg.obj;
                Object obj = rt.getData();
                if (obj != null) {
                    order = (MyMobileOrderVo) obj;
                    // 填充数据
                    if (order != null) {
                        if (!UnionPayStringUtil.isEmpty(order.getOrderCode())) {
                            orderIdText.setText(order.getOrderCode());
                        }
                        if (order.getPaymentAccount() != null) {
                            // The amount is shown with two decimals, e.g. 12.5 is displayed as
                            // ￥12.50.
                            amountText.setText("￥" + new DecimalFormat("0.00").format(order.getPaymentAccount()));
                        }
                        // Only order type 2 makes the type icon visible; other or null types leave
                        // it as the layout defines.
                        if(order.getOrderType()!=null && order.getOrderType()==2){
                            orderTypeIcon.setVisibility(View.VISIBLE);
                        }
                        // 订单中的商品和包裹数
                        List<MyMobileOrderDetailVo> orderDetailVoList = order.getOrderdetailList();
                        if (orderDetailVoList != null && orderDetailVoList.size() > 0) {
                            // 订单中的包裹数
                            int packageCount = orderDetailVoList.size();
                            packageCountText.setText(packageCount + "");
                            // 订单中的商品数
                            int productCount = countProducts(orderDetailVoList);
                            productCountText.setText(productCount + "");
                        }
                        // 显示支付方式
                        Integer payServiceType = order.getPayServiceType();
                        // When the order has no pay service type, the method views are left
                        // untouched even if the Intent flags are set.
                        if (payServiceType != null) {
                            // Priority order: online payment with its gateway name, then full
                            // balance payment, then service type 5, else the order's own payment
                            // description string.
                            if (isOnlinePayment) {
                                paymentMethodText.setText("网上支付");
                                paymentMethodDescText.setText(order.getGatewayName());
                            } else if (isFullPayment) {
                                paymentMethodText.setText("账户支付");
                            } else if (payServiceType != null && payServiceType == 5) {
                                paymentMethodText.setText("货到刷卡");
                            } else {
                                String paymentMethodDesc = order.getPaymentMethodForString();
                                paymentMethodText.setText(paymentMethodDesc);
                            }
                        }
                    }
                }
            }
            break;
        default:
            // Only messages other than the order detail result go to the parent.
            super.handleResult(msg);
        }

    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        orderIdText = (TextView) findViewById(R.id.tv_order_id);
        packageCountText = (TextView) findViewById(R.id.tv_package_count);
        productCountText = (TextView) findViewById(R.id.tv_product_count);
        amountText = (TextView) findViewById(R.id.tv_order_account);
        paymentMethodText = (TextView) findViewById(R.id.tv_payment_method);
        paymentMethodDescText = (TextView) findViewById(R.id.tv_payment_method_desc);
        orderDetailLayout = (LinearLayout) findViewById(R.id.order_detail_layout);
        orderTypeIcon = (ImageView) findViewById(R.id.myorder_type_icon);
        findViewById(R.id.common_title_left_btn).setOnClickListener(this);
        findViewById(R.id.common_title_right_btn).setOnClickListener(this);
        orderDetailLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The parent's click handling runs first for every view.
        super.onClick(v);
        switch (v.getId()) {
        case R.id.common_title_left_btn:
        case R.id.btn_confirm:
        	HomeActivity.jumpToHomeOrApollo(this);
            break;
        case R.id.order_detail_layout:
        case R.id.common_title_right_btn:
            // Guarded on order, so a click before the detail has loaded is ignored.
            if (order != null) {
                StatTracker.trackEvent700002_1_1();
                Intent intent = new Intent(_activity, OrderDetailActivity.class);
                intent.putExtra("ORDER_ID", order.getOrderId());
                // The create time is passed already formatted as yyyy-MM-dd HH:mm:ss.
                intent.putExtra("DETAIL_CREATE_TIME",
                        CommonUtils.formatDate(order.getOrderCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                intent.putExtra("DETAIL_FROM_TYPE", R.id.mystore_order_net);
                intent.putExtra("noResult", true);
                startActivity(intent);
                // This page finishes after opening the detail, so back does not return to it.
                finish();
            }
            break;
        }
    }
    
    /**
     * 根据订单中的包裹获取商品个数
     */
    private static int countProducts(List<MyMobileOrderDetailVo> packList) {
        // Adds getBuyQuantity of every item in every package, e.g. one package with quantities 2
        // and 1 plus another with 3 gives 6.
        int totalProducts = 0;
        MyMobileOrderDetailVo packageVO;
        for (int i = 0; i < packList.size(); i++) {
            packageVO = packList.get(i);
            for (int j = 0; j < packageVO.getMyOrderItemVoList().size(); j++) {
                totalProducts += ((MyMobileOrderItemVo) packageVO.getMyOrderItemVoList().get(j)).getBuyQuantity().intValue();
            }
        }
        return totalProducts;
    }
    
    @Override
	protected void onResume() {
		DebugLog.error("统计名品特卖一键购订单支付成功页");
		// Tracked with the ORDER_CODE extra as read in onCreate, which is null when the Intent
		// lacked it.
		StatTracker.trackEvent700002(orderCode);
		super.onResume();
	}
}
