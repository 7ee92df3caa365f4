/*
 * Runs online payment for one order. onCreate reads order and bank values from the launching URL,
 * writes session cookies and requests a pay URL. handleMessage passes the reply to
 * handlerMyyhdPayUrlVo. That method hands a native payload to the Alipay thread, the Unionpay
 * result activity or the WeChat entry activity. Otherwise it loads the returned WAP page in a
 * WebView once a gateway id is known, fetching the order detail first to get one. Results return
 * through the Alipay message, onActivityResult or the page's JavaScript bridge, and end in the
 * success screen, an order-detail screen or a plain finish.
 */
package com.mivilor.main.app.pay.bank;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.api.PayApi;
import com.mivilor.main.app.pay.model.MyMobileOrderVo;
import com.mivilor.main.app.pay.model.MyyhdPayUrlVo;
import com.mivilor.main.app.pay.utils.AlipayResultParser;
import com.mivilor.main.app.pay.vo.MyyhdServiceResult;
import com.mivilor.main.app.pay.vo.input.MyyhdOnLinePayInputVo;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.NetworkUtil;
import com.mivilor.main.wxapi.WXPayEntryActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class WapOnlinePayActivity extends MainActivity {
	/**
	 * Host that initCookie writes every cookie to.
	 */
	private static final String URL_HOST = "";
	public static final int REQUEST_CODE_WAPONLINE_PAY = 200;
	
	private CookieManager cookieManager;
	/**
	 * Set true on Alipay success and false on Alipay failure; forwarded to the Unionpay and
	 * success screens.
	 */
	boolean isFullPayment;
	
	/**
	 * Stays -1 when the launching URL carries no my_orderId.
	 */
	long orderid;
	
	/**
	 * handleMessage reads a message with this what as a raw Alipay result string.
	 */
	static final int ALIPAY_SDK_PAY_FLAG = 1;
	ProgressBar webViewProgress;
	private boolean mobileCharge = false;
	/**
	 * Forwarded to the success screen, which may therefore be opened for a failed payment.
	 */
	boolean isPaySucc;
	private boolean isMall;
	private String mBankCode;
	private String merchantId;
	private String mBankCardType;
	private String mSignNo;
	private String mOrderType;
	private String mBusinessType;
	private String mListType;
	private MyMobileOrderVo orderV2;
	private String WAPURL;
	private String mBankType;
	/**
	 * True only when orderType is "9"; back() then reports RESULT_CANCELED instead of opening
	 * order detail.
	 */
	private boolean isEleGiftCard = false;

	private WebView wappageWebView;
	/** 当前页面的地址，页面开始加载时由WapPageClient记下 */
	volatile String pageUrl;
	/**
	 * 银行gatewayId
	 */
	long gatewayid;
	/**
	 * Set when the page is loaded straight from the pay-URL reply, so a later order-detail reply
	 * does not load it a second time.
	 */
	private boolean isUrlLoaded = false;
	/**
	 * Values from the launching URL. gotoPaySucceedActivity writes extra keys into this same map
	 * and forwards all of it.
	 */
	HashMap<String, String> paraMap;

	/**
	 * 微信支付API对象
	 */
	private IWXAPI mWXApi;

	// 订单编码
	String orderCode;
	/**
	 * Guards that keep the success or failure screen from opening twice; onResume clears both.
	 */
	private boolean hasGoToSucceed = false;
	private boolean hasGoToFailed = false;

	public void initViews() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(PayResourceIds.LayoutIds.pay_waponlinepay);
		setActionBar();
		webViewProgress = (ProgressBar) findViewById(PayResourceIds.Id2.webviewprogressbar);
		mLeftOperationImageView.setBackgroundResource(PayResourceIds.Drawable2.back_normal);
		setOnclickListener(mLeftOperationImageView);

		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		mWXApi = WXAPIFactory.createWXAPI(this, "");

		// 将该app注册到微信
		mWXApi.registerApp("");

		// Cookies must be written before any page loads. initCookie reads the URL parameters
		// itself, so it does not depend on handleIntent having run.
		initCookie();// 初始化cookie

		// 获取在线支付时会用到的的数据
		handleIntent();

		// Without WeChat installed no pay URL is requested; the user is offered a download, and
		// declining goes through BackNegativeListener.
		if ("wechat".equals(mBankCode) && !mWXApi.isWXAppInstalled()) {
			DialogHelper
					.showConfirmDialog(
							WapOnlinePayActivity.this,
							"",
							"您尚未安装微信，是否现在下载安装？",
							"",
							"",
							new DownloadWeixinListener(
									WapOnlinePayActivity.this),
							new BackNegativeListener(WapOnlinePayActivity.this));

		} else {
			showProgress();

			MyyhdOnLinePayInputVo iVo = new MyyhdOnLinePayInputVo();
			iVo.setOrderCode(orderCode);
			iVo.setOrderId(orderid);
			// Integer.valueOf throws NumberFormatException for a non-numeric orderType or
			// businessType, which would abort onCreate.
			if(!TextUtils.isEmpty(mOrderType)){
				iVo.setOrderType(Integer.valueOf(mOrderType));
			}
			if(!TextUtils.isEmpty(mBusinessType)){
				iVo.setBusinessType(Integer.valueOf(mBusinessType));
			}

			// Only non-empty bank values enter the business map. The map is attached only if at
			// least one value went in, so a request with no bank data carries no business map at
			// all.
			HashMap<String, String> bankParam = new HashMap<String, String>();
			if (!TextUtils.isEmpty(mBankCode)) {
				bankParam.put("MyyhdBankCode", mBankCode);
				iVo.setBankCode(mBankCode);
			}
			if (!TextUtils.isEmpty(mSignNo)) {
				bankParam.put("", mSignNo);
			}
			if (!TextUtils.isEmpty(mBankCardType)) {
				bankParam.put("MyyhdBankCardType", mBankCardType);
			}
			if (!TextUtils.isEmpty(mListType)) {
				bankParam.put("MyyhdListType", mListType);
			}
			if (!TextUtils.isEmpty(mBankType)) {
				bankParam.put("MyyhdBankType", mBankType);
			}
			if (!TextUtils.isEmpty(merchantId)) {
				bankParam.put("vipMerchantId", merchantId);
			}
			if (!bankParam.isEmpty()) {
				iVo.setBusinessParam(bankParam);
			}
			// The reply comes back to handleMessage under the pay_getPayUrlByOrderCode id.
			PayApi.getPayUrlByOrderCode(handler, PayResourceIds.Id2.pay_getPayUrlByOrderCode,
					iVo);
		}
	}

	/**
	 * Maps a missing key to an empty string, so later TextUtils.isEmpty checks treat absent and
	 * empty values alike.
	 */
	private String getStringValue(HashMap<String, String> m, String key) {
		return m.get(key) == null ? "" : m.get(key);
	}

	/**
	 * Missing keys get defaults: gateway 0, order id -1, flags false, strings empty.
	 * Long.parseLong throws on a non-numeric id. Boolean.parseBoolean gives false for anything but
	 * "true" in any letter case.
	 */
	public void handleIntent() {
		paraMap = this.getUrlParam();
		if (paraMap.get("bankGatewayId") == null) {
			gatewayid = 0;
		} else {
			gatewayid = Long.parseLong(paraMap.get("bankGatewayId"));
		}
		if (paraMap.get("my_orderId") == null) {
			orderid = -1;
		} else {
			orderid = Long.parseLong(paraMap.get("my_orderId"));
		}
		if (paraMap.get("isMall") == null) {
			isMall = false;
		} else {
			isMall = Boolean.parseBoolean(paraMap.get("isMall"));
		}
		if (paraMap.get("mobileCharge") == null) {
			mobileCharge = false;
		} else {
			mobileCharge = Boolean.parseBoolean(paraMap.get("mobileCharge"));
		}

		if (paraMap.get("orderCode") == null) {
			orderCode = "";
		} else {
			orderCode = paraMap.get("orderCode");
		}

		if (paraMap.get("mBankCode") == null) {
			mBankCode = "";
		} else {
			mBankCode = paraMap.get("mBankCode");
		}
		if (paraMap.get("merchantId") == null) {
			merchantId = "";
		}else{
			merchantId = paraMap.get("merchantId");
		}

		mBankCardType = getStringValue(paraMap, "bankCardType");
		mSignNo = getStringValue(paraMap, "signNo");
		mOrderType = getStringValue(paraMap, "orderType");
		// Compared as a string, so "09" or " 9" does not count.
		if("9".equals(mOrderType)){
			isEleGiftCard = true;
		}
		mBusinessType = getStringValue(paraMap, "businessType");
		mListType = getStringValue(paraMap, "listType");
		mBankType = getStringValue(paraMap, "bankType");

	}

	private void handlerMyyhdPayUrlVo(final MyyhdPayUrlVo vo) {
		if (vo != null) {
			// && binds tighter than ||. An empty pay URL alone always picks the native path. A
			// non-zero isNative picks it too, except for "chinapay" below Froyo, which falls back
			// to the WAP page. Example: payUrl set, isNative 1, code "alipay" goes native; the
			// same reply with "chinapay" on SDK 7 loads the page.
			if (TextUtils.isEmpty(vo.getPayUrl()) || vo.getIsNative() != 0
					&& !("chinapay".equals(mBankCode) && Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO)) {
				final Map<String, String> nativeMap = vo.getNativeMap();
				String sign = nativeMap.get("payInfo");
				if ("alipay".equals(mBankCode)) {
					AlipayThread aThread = new AlipayThread(this, sign);
					aThread.start();
				} else if ("chinapay".equals(mBankCode)) {
					// The Unionpay screen opens only on Gingerbread or later. This activity then
					// finishes, handing over the sign, order and gateway details.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
						Intent uIntent = new Intent(this,
								UnionpayResultActivity.class);
						uIntent.putExtra("sign", sign);
						uIntent.putExtra("orderId", orderid);
						uIntent.putExtra("orderCode", orderCode);
						uIntent.putExtra("",
								vo.getNativeMap().get("payInfo"));
						uIntent.putExtra("gateWayId", String.valueOf(gatewayid));
						uIntent.putExtra("bankCode", mBankCode);
						uIntent.putExtra("mobileCharge", mobileCharge);
						uIntent.putExtra("isFullPayment", isFullPayment);
						startActivity(uIntent);
						finish();
					}
				} else if("wechat".equals(mBankCode)){
					if(mWXApi.isWXAppInstalled()){
						Intent wIntent = new Intent(this, WXPayEntryActivity.class);
						wIntent.putExtra("appId", nativeMap.get("appid"));
						wIntent.putExtra("partnerId", nativeMap.get("partnerid"));
						wIntent.putExtra("prepayId", nativeMap.get("prepayid"));
						wIntent.putExtra("noncestr", nativeMap.get("noncestr"));
						wIntent.putExtra("timeStamp", nativeMap.get("timestamp"));
						wIntent.putExtra("packageValue", nativeMap.get("package"));
						wIntent.putExtra("sign", nativeMap.get("sign"));
						
						// The WeChat result returns to onActivityResult under the same request
						// code 8376.
						startActivityForResult(wIntent, 8376);
					}else{
						cancelProgress();
						DialogHelper.showConfirmDialog(this, "", "您尚未安装微信，是否现在下载安装？", "", "", new DownloadWeixinListener(this), null);
					}
				}
			} else {
				WAPURL = vo.getPayUrl();
				// A gateway id from the URL loads the page at once. Otherwise a logged-in user
				// with a network gets the order detail fetched, and handleMessage loads the page
				// once the order supplies a gateway id. Anyone else is sent to login.
				if (gatewayid != 0) {
					initLayout();
					isUrlLoaded = true;
				} else {
					try {
						if (AppSettings.UserSession.isLoggedIn()
								&& NetworkUtil.isNetworkAvailable(this)) {
							showProgress();
							getOrderDetail();
						} else {
							AppContext.startLogin(this, null);
							cancelProgress();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} else {
			cancelProgress();

		}
	}

	/**
	 * Replaces the page's JavaScript alert, confirm and prompt with native dialogs and mirrors
	 * load progress in the progress bar.
	 */
	public final class JsChromeClient extends WebChromeClient {
		@Override
		public final boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			AlertDialog.Builder builder = new AlertDialog.Builder(view
					.getContext());
			builder.setTitle("").setMessage(message)
					.setPositiveButton("", null);
			
			DialogInterface.OnKeyListener onKeyListener= new JsAlertKeyListener(this);
			
			builder.setOnKeyListener(onKeyListener);
			// 禁止响应按back键的事件
			builder.setCancelable(false);
			builder.create().show();
			// The alert is confirmed as soon as it is shown, so the page's script continues
			// without waiting for the user.
			result.confirm();
			return true;
		}
		
		private final class JsAlertKeyListener implements DialogInterface.OnKeyListener {
			final JsChromeClient chromeClient;
			
			JsAlertKeyListener(final JsChromeClient chromeClient){
				this.chromeClient = chromeClient;
			}
			
			@Override
			public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Acts only on the first, non-repeated release of Back; other keys fall through to
				// the dialog's default handling.
				if(keyCode == KeyEvent.KEYCODE_BACK &&   
						event.getRepeatCount() == 0 &&
						event.getAction() == KeyEvent.ACTION_UP) {    
					dialog.dismiss();
					dialog.cancel();
					return true;
				}else{
					return false;
				}
			}
			
		}

		@Override
		public final void onProgressChanged(WebView view, int newProgress) {
			// The bar stays visible while progress is below 100 and hides at exactly 100.
			webViewProgress.setProgress(newProgress);
			if (newProgress != 100) {
				webViewProgress.setVisibility(View.VISIBLE);
			} else {
				webViewProgress.setVisibility(View.GONE);
			}
		}

		@Override
		public final void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
		}

		@Override
		public final void onRequestFocus(WebView view) {
			super.onRequestFocus(view);
		}

		@Override
		public final void onReceivedIcon(WebView view, Bitmap icon) {
			super.onReceivedIcon(view, icon);
		}

		@Override
		public final void onCloseWindow(WebView window) {
			super.onCloseWindow(window);
		}

		@Override
		public final boolean onCreateWindow(WebView view, boolean isDialog,
				boolean isUserGesture, Message resultMsg) {
			return super.onCreateWindow(view, isDialog, isUserGesture,
					resultMsg);
		}

		@Override
		public final boolean onJsBeforeUnload(WebView view, String url,
				String message, JsResult result) {
			return super.onJsBeforeUnload(view, url, message, result);
		}

		@Override
		public final boolean onJsConfirm(final WebView view,
				String url, String message, final JsResult result) {
			// The positive button resolves the script's confirm() as true. The neutral button or a
			// cancel resolves it as false.
			AlertDialog.Builder builder = new AlertDialog.Builder(view
					.getContext());
			builder.setTitle("")
					.setMessage(message)
					.setPositiveButton("", new JsAlertConfirmListener(this,result))
					.setNeutralButton("", new JsAlertCancelListener(this,result));
			
			DialogInterface.OnCancelListener onDismissListener= new JsAlertDismissListener(this,result);
			DialogInterface.OnKeyListener onKeyListener=new JsConfirmKeyListener(this);
			
			
			// The key listener calls cancel() after dismiss(). That reaches this cancel listener,
			// so Back also resolves the JsResult as cancelled.
			builder.setOnCancelListener(onDismissListener);
			
			builder.setOnKeyListener(onKeyListener);
			builder.create().show();
			// Returning true tells the WebView the app shows the dialog and will resolve the
			// result itself.
			return true;
		}
		
		private final class JsAlertConfirmListener implements DialogInterface.OnClickListener{
			final JsChromeClient chromeClient;
			final JsResult jsResult;
			
			JsAlertConfirmListener(final JsChromeClient chromeClient,final JsResult result){
				this.chromeClient = chromeClient;
				this.jsResult=result;
			}
			@Override
			public void onClick(DialogInterface dialog, int which) {
				jsResult.confirm();
			}
			
			
		}
		
		private final class JsAlertCancelListener implements DialogInterface.OnClickListener{
			final JsChromeClient chromeClient;
			final JsResult jsResult;
			
			JsAlertCancelListener(final JsChromeClient chromeClient,final JsResult result){
				this.chromeClient = chromeClient;
				this.jsResult=result;
			}
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				jsResult.cancel();
			}
			
		}
		
		private final class JsAlertDismissListener implements  DialogInterface.OnCancelListener{
			final JsChromeClient chromeClient;
			final JsResult jsResult;
			JsAlertDismissListener(final JsChromeClient chromeClient,final JsResult result){
				this.chromeClient = chromeClient;
				this.jsResult=result;
			}
			
			@Override
			public void onCancel(DialogInterface dialog) {
				jsResult.cancel();
			}
			
			
		}
		
		private final class JsConfirmKeyListener implements DialogInterface.OnKeyListener{
			final JsChromeClient chromeClient;
			JsConfirmKeyListener(final JsChromeClient chromeClient){
				this.chromeClient = chromeClient;
			}
			@Override
			public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event){
				if(keyCode == KeyEvent.KEYCODE_BACK &&   
						event.getRepeatCount() == 0 &&
						event.getAction() == KeyEvent.ACTION_UP) {    
					dialog.dismiss();
					dialog.cancel();
					return true;
				}else{
					return false;
				}
			}
			
			
			
		}

		@Override
		public final boolean onJsPrompt(WebView view, String url,
				String message, String defaultValue, final JsPromptResult result) {

			AlertDialog.Builder builder = new AlertDialog.Builder(view
					.getContext());
			builder.setTitle("").setMessage(message);

			// The single-line field is prefilled with the page's default value. The positive
			// button returns its current text to the page, while the neutral button, Back or a
			// cancel returns the prompt as cancelled.
			final EditText et = new EditText(view.getContext());
			et.setSingleLine();
			et.setText(defaultValue);

			builder.setView(et)
					.setPositiveButton("", new JsPromptConfirmListener(this,result,et))
					.setNeutralButton("", new JsPromptCancelListener(this,result));

			builder.setOnCancelListener(new JsAlertDismissListener(this,result));
			builder.setOnKeyListener(new JsPromptKeyListener(this));
			builder.create().show();
			return true;
		}
		
		private final class JsPromptConfirmListener implements DialogInterface.OnClickListener{
			final JsChromeClient chromeClient;
			final JsPromptResult jsPromptResult;
			final EditText editText;
			JsPromptConfirmListener(final JsChromeClient chromeClient,final JsPromptResult result,final EditText editText){
				this.chromeClient = chromeClient;
				this.jsPromptResult=result;
				this.editText=editText;
			}
			@Override
			public void onClick(DialogInterface dialog, int which) {
				jsPromptResult.confirm(editText.getText().toString());
			}
			
			
		}
		
		private final class JsPromptCancelListener implements DialogInterface.OnClickListener{
			final JsChromeClient chromeClient;
			final JsPromptResult promptResult;
			JsPromptCancelListener(final JsChromeClient chromeClient,final JsPromptResult result){
				this.chromeClient = chromeClient;
				this.promptResult=result;
			}
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				promptResult.cancel();
			}
			
			
		}
		
		private final class JsPromptKeyListener implements DialogInterface.OnKeyListener{
			final JsChromeClient chromeClient;
			JsPromptKeyListener(final JsChromeClient chromeClient){
				this.chromeClient = chromeClient;
			}
			@Override
			public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event){
				if(keyCode == KeyEvent.KEYCODE_BACK &&   
						event.getRepeatCount() == 0 &&
						event.getAction() == KeyEvent.ACTION_UP) {    
					dialog.dismiss();
					dialog.cancel();
					return true;
				}else{
					return false;
				}
			}
			
			
		}
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Takes the order's gateway id and loads the page unless it was already loaded. A null
		// reply keeps any order fetched earlier.
		if (msg.what == PayResourceIds.Id2.order_getorderdetailbyorderidex) {
			ResultVO<MyyhdServiceResult<MyMobileOrderVo>> rVo = (ResultVO<MyyhdServiceResult<MyMobileOrderVo>>) msg.obj;
			if (rVo != null) {
				MyyhdServiceResult<MyMobileOrderVo> res = rVo.getData();
				orderV2 = res.getResult();
			}
			cancelProgress();
			if (orderV2 != null) {
				if (orderV2.getGatewayId() != null) {
					gatewayid = orderV2.getGatewayId();
					if (!isUrlLoaded) {
						initLayout();
					}
				}

			}
		} else if (msg.what == PayResourceIds.Id2.pay_getPayUrlByOrderCode) {
			// A null reply object changes nothing here.
			if (msg.obj != null) {
				ResultVO<MyyhdServiceResult<MyyhdPayUrlVo>> orderVo = (ResultVO<MyyhdServiceResult<MyyhdPayUrlVo>>) msg.obj;
				// A failed reply shows the server's message, or a default message, and closes the
				// activity.
				if (orderVo.isOKHasData()) {
					handlerMyyhdPayUrlVo(orderVo.getData().getResult());
				} else {
					if (!TextUtils.isEmpty(orderVo.getRtn_msg())) {
						UiUtils.showToastMessage(orderVo.getRtn_msg());
						finish();
					} else {
						UiUtils.showToastMessage("");
						finish();
					}
				}
			}
		} else if (msg.what == ALIPAY_SDK_PAY_FLAG) {
			AlipayResultParser alipayResult = new AlipayResultParser((String) msg.obj);
			String resultStatus = alipayResult.getResultStatus();
			// "9000" marks success and opens the success screen. "8000" only shows the
			// pending-confirmation message and keeps the activity open. Any other status marks
			// failure, then still opens the success screen if the URL carried a non-empty
			// mobileProdInfo, else goes back().
			if (TextUtils.equals(resultStatus, "9000")) {
				isPaySucc = true;
				isFullPayment = true;
				UiUtils.showToastMessage("");
				gotoPaySucceedActivity();
			} else {
				if (TextUtils.equals(resultStatus,
						"8000")) {
					UiUtils.showToastMessage("支付结果确认中");
				} else {
					UiUtils.showToastMessage("");
					isPaySucc = false;
					isFullPayment = false;
					String PayRespMobileProdInfo = paraMap.get("mobileProdInfo");
					if (PayRespMobileProdInfo == null
							|| "".equals(PayRespMobileProdInfo)) {
						back();
					} else {
						gotoPaySucceedActivity();
					}
				}
			}
		}
		// Every message, handled or not, also reaches the superclass.
		super.handleMessage(msg);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// 8376 is the request code used to start the WeChat entry activity. RESULT_OK goes to the
		// success screen, and anything else, including a user cancel, goes back().
		case 8376: {
			if (resultCode == RESULT_OK) {
				UiUtils.showToastMessage("");
				gotoPaySucceedActivity();
			} else {
				UiUtils.showToastMessage("");
				back();
			}
			break;
		}
		default: {
			break;
		}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		// The left action-bar image steps back through the WebView history first and closes the
		// activity only when there is none.
		if (v.getId() == PayResourceIds.Id2.left_operation_iv) {
			if (wappageWebView != null && wappageWebView.canGoBack()) {
				wappageWebView.goBack();
			} else {
				finish();
			}
		}
		super.onClick(v);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clearing the guards lets the success or failure screen open again after this activity
		// returns to the foreground.
		hasGoToSucceed = false;
		hasGoToFailed = false;
	}

	/**
	 * 返回
	 */
	final void back() {
		// Mobile-charge and gift-card flows just report RESULT_CANCELED to their caller. Others
		// open the order detail for this order unless the "from" parameter is already the
		// order-detail address.
		if (mobileCharge || isEleGiftCard) {
			setResult(Activity.RESULT_CANCELED);
		} else {
			// 点击返回到订单详情
			if (!"yhd://orderDetail".equals(paraMap.get("from"))) {
				HashMap<String, String> orderDetailParam = new HashMap<String, String>();
				orderDetailParam.put("orderId", String.valueOf(orderid));
				startActivity(this.getUrlIntent("yhd://orderDetail",
						"yhd://waponlinepay", orderDetailParam));
			}
		}
		finish();
	}


	/**
	 * 跳转到支付成功界面
	 */
	final void gotoPaySucceedActivity() {
		if (!hasGoToSucceed) {
			// Written into paraMap itself, so these keys overwrite any launch values of the same
			// name; paymentType is always "1".
			paraMap.put("orderId", String.valueOf(orderid));
			paraMap.put("paymentType", "1");
			paraMap.put("isMall", String.valueOf(isMall));
			paraMap.put("isPaySucc", String.valueOf(isPaySucc));
			paraMap.put("bankCode", mBankCode);// 银行编号
			paraMap.put("gateWayId", String.valueOf(gatewayid));// 银行id
			paraMap.put("orderCode", orderCode);
			paraMap.put("mobilecharge", String.valueOf(mobileCharge));
			paraMap.put("isFullPayment", String.valueOf(isFullPayment));

			startActivity(this.getUrlIntent("yhd://orderconfirmorpaysucceed",
					"yhd://myorder", paraMap));
			finish();
			// Set after finish(), so a second call before onResume is ignored.
			hasGoToSucceed = true;
		}
	}

	/**
	 * 跳转到支付失败界面
	 */
	final void gotoPayFailedActivity() {
		if (!hasGoToFailed) {
			HashMap<String, String> paramMap = new HashMap<String, String>();
			paramMap.put("orderCode", orderCode);
			paramMap.put("failReason", errorMsg);
			startActivity(this.getUrlIntent("yhd://payfailed", "yhd://myorder",
					paramMap));
			finish();
			hasGoToFailed = true;
		}

	}

	java.lang.String errorMsg;

	private void getOrderDetail() {
		// GET request for this order with siteType 0. MobileOrderTypeToken supplies the reply
		// type, and the reply lands in handleMessage under order_getorderdetailbyorderidex.
		RequestBuilder builder = AppContext.createRequest();
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("orderId", orderid);
		map.put("siteType", 0);
		String url = "/myyhdmobile/order/getOrderDetailByOrderId?";
		builder.setUrl(url, RequestParams.build(
				"getOrderDetailByOrderId", map),
				new MobileOrderTypeToken(this).getType());
		builder.setHandler(handler,
				PayResourceIds.Id2.order_getorderdetailbyorderidex);
		builder.setMethod("get");
		builder.execute();
	}

	private void initCookie() {

		// CookieSyncManager needs an instance before it is used; sync() at the end flushes the
		// cookies written here.
		CookieSyncManager.createInstance(WapOnlinePayActivity.this);
		cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		try {
			// Client info is URL-encoded as UTF-8 so its separators cannot split the cookie; an
			// encoding failure skips only this cookie.
			String clientInfo = String.format("clientinfo=%s;", URLEncoder.encode(
					AppContext.getClientInfo().toString(), "utf8"));
			cookieManager.setCookie(URL_HOST, clientInfo);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		String token = AppSettings.UserSession.getUserToken();
		String platform = AppContext.getClientInfo().getClientSystem();
		String provId = "" + AppSettings.CoreSettings.getProvinceId();
		String sessionid = AppSettings.CoreSettings.getSessionId();
		String frameworkver = "";
		String _from = getUrlParam().get("from");

		cookieManager.setCookie(URL_HOST, "usertoken=" + token);
		cookieManager.setCookie(URL_HOST, "" + token);
		cookieManager.setCookie(URL_HOST, "platform=" + platform);
		cookieManager.setCookie(URL_HOST, "provinceid=" + provId);
		// The province id is written under both spellings of the name.
		cookieManager.setCookie(URL_HOST, "provinceId=" + provId);
		cookieManager.setCookie(URL_HOST, "sessionid=" + sessionid);
		cookieManager.setCookie(URL_HOST, "frameworkver="
				+ frameworkver);
		cookieManager.setCookie(URL_HOST, "from=" + _from);

		// token和sessionid不写入日志
		Logger.debug("write cookie", platform, provId,
				frameworkver, _from);
		CookieSyncManager.getInstance().sync();
	}

	private void initLayout() {
		mTitleName.setText(PayResourceIds.StringRes.order_paymethod_online_title);
		loadWapUrl();
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("SetJavaScriptEnabled")
	private void loadWapUrl() {
		// JavaScript, DOM storage and the database are enabled for the pay page. PayResultBridge
		// is exposed as the page's "android" object. WapPageClient handles navigation and records
		// pageUrl, which the bridge checks.
		showProgress();
		wappageWebView = (WebView) findViewById(PayResourceIds.Id2.wappageWebView);
		WebSettings settings = wappageWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		wappageWebView.requestFocus();
		
		wappageWebView.addJavascriptInterface(new PayResultBridge(), "android");
		
		wappageWebView.getSettings().setDomStorageEnabled(true);
		wappageWebView.getSettings().setDatabaseEnabled(true);
		wappageWebView.setWebChromeClient(new JsChromeClient());
		wappageWebView.setWebViewClient(new WapPageClient(this));

		Logger.debug("WAPURL", WAPURL);
		wappageWebView.loadUrl(WAPURL.toString());
	}

	@Override
	public boolean onOptionsItemSelected(
			com.actionbarsherlock.view.MenuItem item) {
		// Home goes through back() and is still passed on to the superclass.
		if (item.getItemId() == android.R.id.home) {
			// back
			back();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through WebView history while there is any. Without history back() finishes,
		// and the event still reaches the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (wappageWebView != null && wappageWebView.canGoBack()) {
				wappageWebView.goBack();
				return true;
			} else {
				back();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 切换支付方式
	 */
	final void toChooseBank() {
		// Returns RESULT_OK with no data to the caller, then closes.
		Intent intent = null;
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * 供网页调用的支付结果回调，只认本站页面的调用
	 */
	final class PayResultBridge {
		@JavascriptInterface
		public void toandroid(String payResult) {
			// Runs on the WebView's JavaScript bridge thread. String.valueOf turns a null pageUrl
			// into "null", which has no host, so calls made before any page has started are
			// dropped.
			String host = Uri.parse(String.valueOf(pageUrl)).getHost();
			// Passes only when the page host ends with the fixed suffix (a case-sensitive match)
			// or equals, ignoring case, the host of the configured app address.
			if (host != null && (host.endsWith(".shop.example") || host.equalsIgnoreCase(Uri.parse(AppSettings.CoreSettings.getHost()).getHost()))) {
				WapOnlinePayActivity.this.toandroid(payResult);
			}
		}
	}

	/**
	 * Acts on the page's result code; any value other than "1", "2" or "0" is ignored.
	 */
	public void toandroid(String payResult) {

		// "1" (paid) gives mobile charge RESULT_OK, and everything else opens the success screen.
		// "2" opens order detail by ORDER_ID when an order was fetched, otherwise it only
		// finishes. "0" shows a message and finishes.
		if ("1".equals(payResult)) {
			if (mobileCharge) {
				setResult(Activity.RESULT_OK);
				finish();
			} else {
				gotoPaySucceedActivity();
			}
		} else if ("2".equals(payResult)) {
			if (orderV2 != null) {
				HashMap<String, String> param = new HashMap<String, String>();
				param.put("ORDER_ID", String.valueOf(orderV2.getOrderId()));
				startActivity(getUrlIntent("yhd://orderDetail", "", param));
				finish();
			} else {
				finish();
			}
		} else if ("0".equals(payResult)) {
			UiUtils.showToastMessage("");
			finish();
		}
	}
}
