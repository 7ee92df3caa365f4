/*
 * Shows the screen after an order for online payment has been submitted. onCreate reads the new
 * order id from the launching intent and, when the user is logged in and the network is up,
 * requests the order detail. handleResult stores that reply in order, and fillOrderInfo fills the
 * views and then requests the payment gateway list, whose reply shows the name of the bank
 * matching gatewayId. A WeChat prepay reply starts WXPayEntryActivity under request code 8376, and
 * onActivityResult handles that result, a gateway choice under code 100, and Alipay results. The
 * fields order, orderId, gatewayId and orderCode are shared by these callbacks, so orderId and
 * gatewayId stay unset until the detail reply has been handled.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mivilor.main.AnnualActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.main.model.Cart;
import com.mivilor.main.wxapi.WXPayEntryActivity;
import com.mivilor.main.wxapi.WechatPayInfoVO;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.alipay.AlipayUtil;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.PaymentGatewayHelper;
import com.mivilor.util.UserPrefs;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderDetailVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderItemVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobilePaymentBank;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OrderConfirmNetPayActivity extends MainActivity {

	private TextView orderIdText;
    private TextView packageCountText;
    private TextView productCountText;
    private TextView orderAccountText;
    private TextView alertText;
    private TextView paymentMethodText;
    private ImageView orderTypeIcon;
    private Button payNowButton;
    private LinearLayout orderDetailLayout;
    private LinearLayout netPayLayout;

    /**
     * Gateway list from the latest pay_getbankvolist reply; each reply replaces it.
     */
    private List<MyMobilePaymentBank> paymentBanks;
    /**
     * Set only from the gateway picker result (request code 100).
     */
    private String bankName;
    
    
    MyMobileOrderVo order;
    String orderId;
    boolean isMall;
    boolean isGroupon;
    /**
     * Taken from the order in fillOrderInfo, then replaced by the picker's choice; it becomes -1
     * if the picker result has no "new_gateWayId" extra.
     */
    Long gatewayId;
    IWXAPI wxApi;
    
    /**
     * grouponId, pmId and merchantId come from intent extras in onCreate and are passed on to the
     * success screen and the groupon tracking event.
     */
    private Long grouponId;
    private Long pmId;
    private Long merchantId;
    private String orderCode;
    /**
     * Chooses which tracking event handleResult sends once the order detail arrives.
     */
    private boolean isGrouponOrder = false;
	/**
	 * Community fields come from intent extras and drive the extra product-list link set up at the
	 * end of onCreate.
	 */
	private boolean isFromCommunity = false;
	private String communityCmsId = null;
	private String communityProvinceId = null;
	private TextView communityProductsText = null;
	private LinearLayout communityProductsLine = null;
	
	/**
	 * Opens the pay-success screen with paymentType 1 and the ids kept on this activity. orderId
	 * is only set once fillOrderInfo has run. Finishing afterwards takes this screen off the back
	 * stack.
	 */
	final void navigateToPaySucceed() {
		Intent succeedIntent = new Intent(_activity, OrderConfirmOrPaySucceedActivity.class);
        succeedIntent.putExtra("ORDER_ID", orderId);
        succeedIntent.putExtra("paymentType", 1);
        succeedIntent.putExtra("isMall", this.isMall);
        succeedIntent.putExtra("grouponId", this.grouponId);
        succeedIntent.putExtra("pmId", this.pmId);
        succeedIntent.putExtra("merchantId", this.merchantId);
        succeedIntent.putExtra("orderCode", this.orderCode);
        succeedIntent.putExtra("is_groupon_order", true);
        startActivity(succeedIntent);
        OrderConfirmNetPayActivity.this.finish();
	}
    
    
    /**
     * Copies the loaded order into the views; call only after order has been assigned in
     * handleResult. If the order id is null, nothing is shown, orderId and gatewayId keep their
     * old values and no gateway list is requested.
     */
    private void fillOrderInfo() {
    	Long oid = order.getOrderId();
    	orderCode = order.getOrderCode();
        if(oid != null) {
            orderId = String.valueOf(oid);
            gatewayId = order.getGatewayId();

            if(oid != null)
                orderIdText.setText(order.getOrderCode());
            // Two fixed decimals, e.g. 12.5 is shown as "￥12.50".
            BigDecimal paymentAccount = order.getPaymentAccount();
            if(paymentAccount != null) {
                DecimalFormat df = new DecimalFormat("0.00");
                String result = df.format(paymentAccount);
                orderAccountText.setText("￥"+result);
            }
            // Only order type 2 makes the type icon visible; for other types the icon keeps the
            // visibility from the layout.
            if(order.getOrderType() != null) {
            	int type = order.getOrderType().intValue();
            	if (type == 2) {
            		this.orderTypeIcon.setVisibility(View.VISIBLE);
            	}
            }
            if(order.getGatewayName() != null) {
                paymentMethodText.setText(com.mivilor.util.PaymentGatewayHelper.normalizePaymentTitle(order.getGatewayName()));
            }

            // Each detail block counts as one package, so blocksSize is the package count shown
            // below.
            List<MyMobileOrderDetailVo> blockList=order.getOrderdetailList();            
            int blocksSize=blockList.size();
            
            // total quantity of all items over all packages
            int total = 0;
            for(int i = 0; i < blocksSize; i++) {          
            MyMobileOrderDetailVo order_detail_blockVo=blockList.get(i);  
            
            List<MyMobileOrderItemVo> orderItem = order_detail_blockVo.getMyOrderItemVoList();	
            int orderItemSize = orderItem.size();
            for(int j = 0; j < orderItemSize; j++) {
            	MyMobileOrderItemVo item = orderItem.get(j);
            	// A null quantity throws here; that item is skipped and the total keeps the sum of
            	// the other items.
            	try {
            		int count = item.getBuyQuantity().intValue();
	            	total = total + count;
            	}
            	catch (Exception e) {
            		e.printStackTrace();
            	}
        	}

            }
            
            packageCountText.setText(blocksSize + "");
            productCountText.setText(total + "");
            Long lefthours = order.getLefthours();
            Long leftminite = order.getLeftminite();
            // A missing hour count falls back to 24 hours. Missing minutes add nothing.
            if(lefthours == null) {
                	lefthours = 24L;
            }
            // payment deadline: now plus the remaining hours and minutes
            Calendar c = Calendar.getInstance();
            c.add(Calendar.HOUR_OF_DAY,lefthours.intValue());
            if(leftminite != null)
                c.add(Calendar.MINUTE,leftminite.intValue());
            Date end = c.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = sdf.format(end);
            this.alertText.setText(Html.fromHtml("订单已生成，请在<font color='red'>" + dateString + "</font>前完成支付，否则您的订单将被取消。祝您购物愉快！ "));
            // The reply arrives in handleResult as pay_getbankvolist and replaces the method name
            // with the matching bank's name.
            PaymentGatewayHelper.loadGatewayList(this.handler, R.id.pay_getbankvolist, 1);
        }
        }



	/**
	 * Request code 100 carries a new gateway choice and 8376 carries the WeChat payment result.
	 * Codes not matched by the switch still reach the Alipay handling below.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 100:
			if (resultCode == RESULT_OK) {
				// Falls back to -1 when the extra is absent.
				gatewayId = data.getLongExtra("new_gateWayId", -1);
				bankName = data.getStringExtra("new_bankName");
				if (bankName != null) {
	                paymentMethodText.setText(com.mivilor.util.PaymentGatewayHelper.normalizePaymentTitle(bankName));
				}
			}
			break;
		case 8376:
			if(resultCode == RESULT_OK){
				showToast("支付成功");
		    	navigateToPaySucceed();
			}else{
				showToast("支付失败");
			}
			break;
		}
		
		// Runs for every request code after the switch. AlipayUtil gets one runnable for success
		// and one for cancel.
		AlipayUtil.handleAlipayResult(this, requestCode, resultCode, data, 
				new NetPaySuccessRunnable(this), 
				new NetPayCancelRunnable(this));

	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
        orderIdText = (TextView) findViewById(R.id.tv_order_id);
        packageCountText = (TextView) findViewById(R.id.tv_package_count);
        productCountText = (TextView) findViewById(R.id.tv_product_count);
        orderAccountText = (TextView) findViewById(R.id.tv_order_account);
        alertText = (TextView) findViewById(R.id.tv_alert_text);
        orderDetailLayout = (LinearLayout) findViewById(R.id.order_detail_layout);
        netPayLayout = (LinearLayout) findViewById(R.id.net_pay_layout);
        paymentMethodText = (TextView) findViewById(R.id.tv_payment_method);
        orderTypeIcon  = (ImageView) findViewById(R.id.myorder_type_icon);
        payNowButton = (Button) findViewById(R.id.btn_pay_imm);
        // One listener instance serves the details row, the pay button and the payment-method row.
        NetPayClickListener listener = new NetPayClickListener(this);
        orderDetailLayout.setOnClickListener(listener);
        payNowButton.setOnClickListener(listener);
        netPayLayout.setOnClickListener(listener);
        communityProductsLine = (LinearLayout)findViewById(R.id.more_community_products_line);
        communityProductsText = (TextView)findViewById(R.id.more_community_products_tv);
	}

	/**
	 * Handles the title buttons and the community link. Every other view id goes to the
	 * superclass.
	 */
	@Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.common_title_right_btn:
            // order stays null until the detail reply arrives, so before then this button does
            // nothing.
            if(order != null){
            	StatService.onEvent(this, "ordersubmitsuccessorderdetail1", "");
    			DebugLog.error("统计：订单提交成功页订单详情页入口1点击");
    			if(isGroupon){
		        	StatTracker.trackEvent93000_2();
    			}else{
		        	StatTracker.trackEvent600000_1_1();
    			}
                Intent orderDetailIntent = new Intent(_activity, OrderDetailActivity.class);
                orderDetailIntent.putExtra("isMall",isMall);
                orderDetailIntent.putExtra("ORDER_ID",order.getOrderId());
                orderDetailIntent.putExtra("DETAIL_CREATE_TIME",CommonUtils.formatDate(order.getOrderCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                orderDetailIntent.putExtra("DETAIL_FROM_TYPE", R.id.mystore_order_net);
                orderDetailIntent.putExtra("noResult",true);
                startActivity(orderDetailIntent);
                finish();
            }
            break;
        case R.id.more_community_products_line: {
        	// The ids come straight from intent extras. A missing id is concatenated as the text
        	// "null".
        	String url="http://m.shop.example/weeasy/community/productList/"+communityCmsId+"/"+communityProvinceId;
        	DebugLog.error("community product list = " + url); 
        	Intent intent = new Intent(_activity, AnnualActivity.class);
        	intent.putExtra("ANNUAL_TITLE", "社区团");
        	intent.putExtra("AUUUAL_URL", CommonUtils.appendUserParams(url));
        	intent.putExtra("IS_FROM_COMMUNITY", isFromCommunity);
        	startActivity(intent);
            break;
        }
        case R.id.common_title_left_btn:
        	HomeActivity.jumpToHomeOrApollo(this);
        	break;
        default:
            super.onClick(view);
            break;
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_confirm_net_pay);
		initializeView(this);
		setLeftButton("回首页");
		setRightButton("查看订单");
		setTitle("提交订单成功");
        // The same app id is used to create the WeChat API and to register the app.
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
        
        // -1 marks a missing extra. An id stored as an int is not returned by getLongExtra, which
        // is why the int lookup below is tried.
        long newOrderId = getIntent().getLongExtra("newOrderId", -1L);
        isMall = getIntent().getBooleanExtra("isMall", false);
        isGroupon = getIntent().getBooleanExtra("isGroupon", false);

        // All three values default to 0 when the extras are missing.
        grouponId = getIntent().getLongExtra("grouponId", 0L);
        pmId      = getIntent().getLongExtra("pmId", 0L);
        merchantId = getIntent().getLongExtra("merchantId", 0L);
        isGrouponOrder = getIntent().getBooleanExtra("is_groupon_order", false);
        
        // the order id may also have been passed as an int extra
        if (newOrderId == -1) {
            newOrderId = getIntent().getIntExtra("newOrderId", -1);
        }
        // A zero or negative id finishes the screen. finish() does not return, so the community
        // setup below still runs.
        if (newOrderId > 0){
        	showProgress();
        	// The detail request is sent only when logged in and online; otherwise the no-network
        	// view is shown.
        	if(UserPrefs.getInstance().isLoggedIn() && CommonUtils.isNetworkAvailable(this)) {
                HashMap<String, Object> paraMap = new HashMap<String, Object>();
                paraMap.put("orderId", newOrderId);
                paraMap.put("siteType", 0);
            ApiRequestTask getOrderDetailTask = new ApiRequestTask("getOrderDetailByOrderId", this.handler,
                    R.id.order_getorderdetailbyorderidex, new OrderConfirmNetPayOrderType(this).getType(),
                    paraMap);
            getOrderDetailTask.execute();
        	}else{
        		showNetNull();
        	}
		}else{
            finish();
        }
        
        isFromCommunity = getIntent().getBooleanExtra("IS_FROM_COMMUNITY", false);      
        communityProvinceId = getIntent().getStringExtra("COMMUNITY_PROVINCE_ID");
        communityCmsId = getIntent().getStringExtra("COMMUNITY_CMS_ID");

        if (isFromCommunity) {
        	communityProductsText.setText(Html.fromHtml("<u>查看更多社区团商品</u>"));
        	communityProductsLine.setVisibility(View.VISIBLE);
        	communityProductsLine.setOnClickListener(this);
        }
	}

	/**
	 * Dispatches the replies of the async requests by message id. Ids not handled here go to the
	 * superclass.
	 */
	@Override
    public void handleResult(Message message) {
        switch (message.what) {  	
        case R.id.order_getorderdetailbyorderidex: {
            if (message.obj != null) {
                order = (MyMobileOrderVo)((ResultVO<?>) message.obj).getData();
                // The shared cart order counter goes up once for each detail reply that has data.
                Cart.order_count ++;
                fillOrderInfo();  
                if(isGrouponOrder){
                	// Ids default to 0 when the extras were missing, so they are sent as "0".
                	StatTracker.trackEvent49000(this.grouponId + "", this.pmId + "", this.merchantId + "", order.getOrderCode());
                }else {
                    try{
                        StatTracker.trackEvent600000(order.getOrderCode());
                    }catch(Exception exp){
                        exp.printStackTrace();
                    }
                }
             }
            else {
                showNetNull();
            }
            cancelProgress();
            break;
        }
        // A payment-methods reply only triggers a fresh gateway list request, which is handled in
        // the pay_getbankvolist case.
        case R.id.order_getpaymentmethodsforsessionorder:
        	com.mivilor.util.PaymentGatewayHelper.loadGatewayList(handler, R.id.pay_getbankvolist, 1);

            break;
        case R.id.pay_getbankvolist:	        	
            if (message.obj != null) {
	        	@SuppressWarnings("unchecked")
				List<MyMobilePaymentBank> tmp = (List<MyMobilePaymentBank>) ((ResultVO<?>) message.obj).getData();
                paymentBanks = tmp;
                // The first bank whose id matches gatewayId sets the displayed name, and the loop
                // stops there.
                for (MyMobilePaymentBank vo : paymentBanks) {
                    if (vo.getId() == gatewayId) {
                        paymentMethodText.setText(com.mivilor.util.PaymentGatewayHelper.normalizePaymentTitle(vo.getName()));
                        break;
                    }
                }
            }
            break;
        // A prepay reply with data opens the WeChat pay screen for result 8376. A reply with null
        // data only hides the progress. A null message shows a failure toast.
        case R.id.wechat_getPrePayinfo:
            if (message.obj != null) {
                ResultVO resultVO = (ResultVO)message.obj;
                if (null != resultVO) {
                    WechatPayInfoVO vo = (WechatPayInfoVO) ((ResultVO<?>) message.obj).getData();
                    cancelProgress();
                    if (null != vo) {
                        Intent wechatIntent = new Intent(this,WXPayEntryActivity.class);
                        wechatIntent.putExtra("wechatPayInfoVO", vo);                     
                        startActivityForResult(wechatIntent,8376);
                    }
                    break;
                }
            }
            showToast("支付失败，请重试");
            cancelProgress();
            break;
        default:
            super.handleResult(message);
            break;
        }
    }

	@Override
    protected void onResume() {
		// Paired with onPageEnd in onPause so the page visit is measured between resume and pause.
		StatService.onPageStart(this, "ordersubmitsuccess");
    	DebugLog.error("统计：订单提交成功启动");
    	super.onResume();
    }
	
	@Override
    protected void onPause() {
		StatService.onPageEnd(this, "ordersubmitsuccess");
    	DebugLog.error("统计：订单提交成功结束");
    	super.onPause();
    }

}
