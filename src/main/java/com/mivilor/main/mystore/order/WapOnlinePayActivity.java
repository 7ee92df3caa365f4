/*
 * Runs an online payment inside a WebView and routes the user once the page reports a result.
 * onCreate reads the order, gateway and flags from the intent, loads the pay page through
 * initLayout and requests the order detail. The response arrives in handleResult and fills
 * orderV2. The page script calls the "android" bridge, which forwards to toandroid only for store
 * pages; toandroid then finishes, opens the success page or opens order detail. In mobile-charge
 * mode, results go back through setResult instead.
 */
package com.mivilor.main.mystore.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.model.User;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.UserPrefs;
import com.thoughtworks.xstream.core.util.Base64Encoder;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

import java.util.HashMap;
import java.util.Map;

public class WapOnlinePayActivity extends MainActivity {
	private Base64Encoder base64Encoder;
	/**
	 * This is the default address; loadWapUrl replaces it with the full per-order path before
	 * loading.
	 */
	private String WAPURL = ServerConfig.wapHost + "/pay/";
	boolean isMall;
	private WebView wappageWebView;
	/** 当前页面的地址，页面开始加载时由PayWebViewClient记下 */
	volatile String pageUrl;
	/**
	 * Filled by handleResult; toandroid needs it to open order detail for result "2".
	 */
	private MyMobileOrderVo orderV2;
	String orderid = null;
	String gatewayid = null;
	/**
	 * 跳转过来的activity是从移动充值界面过来的.
	 */
	boolean mobileCharge = false;

	public static final int REQUEST_CODE_WAPONLINE_PAY = 200;
	
	private void getOrderDetail() {
		Map<String,Object> data = new HashMap<String,Object>();
		// Long.valueOf throws NumberFormatException when orderid is null or not numeric.
		data.put("orderId", Long.valueOf(orderid));
		data.put("siteType", 0);

		// The reply comes back to handleResult under order_getorderdetailbyorderidex.
		ApiRequestTask apiRequestTask = new ApiRequestTask("getOrderDetailByOrderId", handler, R.id.order_getorderdetailbyorderidex, new OrderDetailTypeToken(this).getType(), data);
		apiRequestTask.execute();
	}

	/**
	 * The activity finishes after starting the next one, so back does not return to the payment
	 * page.
	 */
	final void gotoPaySucceedActivity() {//加入订单成功页
		Intent intent = new Intent(WapOnlinePayActivity.this, OrderConfirmOrPaySucceedActivity.class);
		intent.putExtra("ORDER_ID", orderid);
		intent.putExtra("paymentType",1);
		intent.putExtra("isMall",isMall);
		startActivity(intent);
		finish();
	}

	private void initLayout() {
		setLeftButton();
		setTitle(R.string.order_paymethod_online_title);// 在线支付
		loadWapUrl();

	}

	private void loadWapUrl() {
		showProgress();
		wappageWebView = (WebView)findViewById(R.id.wappageWebView); 
		// JavaScript must be on for the page to call the bridge registered below.
		wappageWebView.getSettings().setJavaScriptEnabled(true);//加这个是要允许JS 
		wappageWebView.requestFocus();
		wappageWebView.addJavascriptInterface(new PayResultBridge(), "android");
		wappageWebView.setWebChromeClient(new PayWebChromeClient(this));
		wappageWebView.setWebViewClient(new PayWebViewClient(this));

		// The path segments are, in order: trader name, login token, province id, order id and
		// gateway id.
		WAPURL = ServerConfig.wapHost + "/mw/pay/"+ NetConfig.getTrader().getTraderName()  +  "/"+ UserPrefs.getInstance().getLoginToken()+   "/" + User.provinceId +"/"+ orderid +"/"+ gatewayid;
		wappageWebView.loadUrl(WAPURL.toString());
	}

	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.order_getorderdetailbyorderid:{
			ResultVO<MyMobileOrderVo> result = (ResultVO<MyMobileOrderVo>)msg.obj;
			orderV2 = result.getData();
		}break;
		case R.id.order_getorderdetailbyorderidex: {
			ResultVO<MyMobileOrderVo> result = (ResultVO<MyMobileOrderVo>) msg.obj;
			// The null check lets a failed request leave orderV2 null instead of throwing.
			orderV2 = result != null ? result.getData() : null;
			cancelProgress();
			// The page is loaded here only when no gateway was known yet and the order supplies
			// one.
			if(gatewayid==null&&orderV2!=null&&orderV2.getGatewayId()!=null){
				gatewayid = String.valueOf(orderV2.getGatewayId());
				initLayout();
			}
			break;

		}
		default:
			super.handleResult(msg);
		}
	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_title_left_btn:{
			// Only mobile-charge mode sets a cancelled result; the base class still handles the
			// click afterwards.
			if(mobileCharge){
				setResult(RESULT_CANCELED);
			}
			break;
		}
		default:
			;
		}
		super.onClick(v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.waponlinepay);
		base64Encoder = new Base64Encoder();

		initializeView(this);
		Intent intent=getIntent();
		isMall = intent.getBooleanExtra("isMall", false);
		// A missing GATEWAY_ID extra yields the string "0", not null.
		gatewayid = String.valueOf(intent.getLongExtra("GATEWAY_ID",0));
		orderid = intent.getStringExtra("ORDER_ID");
		mobileCharge = intent.getBooleanExtra("mobileCharge", false);
		if(gatewayid!=null){
			initLayout();
			getOrderDetail();
		}else{
			// In this branch, when the user is logged in and online, the order is fetched to learn
			// its gateway; otherwise the user is sent to UserLand.
			try {
				if (UserPrefs.getInstance().isLoggedIn()&&CommonUtils.isNetworkAvailable(this)) {
					showProgress();
					Map<String,Object> data = new HashMap<String,Object>();
					data.put("orderId", Long.valueOf(orderid));
					data.put("siteType", 0);

					ApiRequestTask apiRequestTask = new ApiRequestTask("getOrderDetailByOrderId", handler, R.id.order_getorderdetailbyorderidex, new OrderDetailFallbackTypeToken(this).getType(), data);
					apiRequestTask.execute();
				}else {
					CommonUtils.startActivity2(_activity, UserLand.class);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns RESULT_CANCELED in mobile-charge mode, or opens MyOrderBamboo outside the
		// mall; super.onKeyDown runs in every case.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(mobileCharge){
				setResult(RESULT_CANCELED);
				finish();
			}else if (!isMall) {
				CommonUtils.startActivity2(_activity, MyOrderBamboo.class);
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/** 页面脚本调用的支付结果回调，只认本站页面的调用 */
	final class PayResultBridge {
		public void toandroid(String result) {
			// String.valueOf turns a null pageUrl into "null" before isStorePage checks it.
			if (ServerConfig.isStorePage(String.valueOf(pageUrl))) {
				WapOnlinePayActivity.this.toandroid(result);
			}
		}
	}

	public void toandroid(String result){
		// "1" means success, "2" opens order detail and "0" shows a failure toast; any other
		// string does nothing.
		if("1".equals(result)){     //成功
			if (mobileCharge) {
				setResult(RESULT_OK);
				finish();
			} else {
				gotoPaySucceedActivity();
			}
		}else if("2".equals(result)){
			// Without orderV2 there are no ids to pass, so the screen just closes.
			if(orderV2!=null){
				Intent intent = new Intent(_activity, OrderDetailActivity.class);
				intent.putExtra("ORDER_ID",orderV2.getOrderId());
				intent.putExtra("ORDER_CODE", orderV2.getOrderCode());
				// The creation time is formatted with seconds for the detail screen.
				intent.putExtra("DETAIL_CREATE_TIME", CommonUtils.formatDate(orderV2.getOrderCreateTime(), "yyyy-MM-dd HH:mm:ss") );
				intent.putExtra("DETAIL_FROM_TYPE", R.id.mystore_order_net);
				intent.putExtra("noResult", true);
				startActivity(intent);
				finish();
			}else{
				finish();
			}
		}else if ("0".equals(result)) {
			showToast("支付失败");
			finish();
		}




	}
}
