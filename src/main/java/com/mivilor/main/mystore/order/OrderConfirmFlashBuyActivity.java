/*
 * Shows the submitted-order screen for flash-buy and groupon orders, and lets the user start
 * payment for online-pay orders. onCreate picks the layout and reads the style, gift-card, mall
 * and net-pay flags and the order id from the intent, then requests the order detail. handleResult
 * receives the detail and calls showOrderInfo, which fills the views, stores orderId, orderCode
 * and gatewayId, and loads the gateway list whose reply names the chosen gateway. Pay clicks open
 * ChooseBankActivity (request 100) when no gateway is set, or hand payment to FlashBuyPayCallback.
 * A WeChat prepay reply opens WXPayEntryActivity (request 8376), and onActivityResult then opens
 * the success page.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mivilor.alipay.AlipayUtil;
import com.mivilor.main.AnnualActivity;
import com.mivilor.main.ChooseBankActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.flashbuy.FlashPaySuccessActivity;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.main.model.Cart;
import com.mivilor.main.wxapi.WXPayEntryActivity;
import com.mivilor.main.wxapi.WechatPayInfoVO;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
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
import java.util.HashMap;
import java.util.List;

public class OrderConfirmFlashBuyActivity extends MainActivity {

	/**
	 * Red (groupon) style goes to OrderConfirmOrPaySucceedActivity with the groupon flag.
	 * Otherwise it goes to FlashPaySuccessActivity, which gets the code under ORDER_CODE. Both
	 * finish this screen.
	 */
	final void openSuccessPage() {
		if (isRedStyle) {
			Intent intent = new Intent(_activity,
					OrderConfirmOrPaySucceedActivity.class);
			intent.putExtra("ORDER_ID", orderId);
			intent.putExtra("paymentType", 1);
			intent.putExtra("isMall", isMall);
			intent.putExtra("orderCode", orderCode);
			intent.putExtra("is_groupon_order", true);
			this.startActivity(intent);
			finish();
		} else {
			Intent intent = new Intent(_activity, FlashPaySuccessActivity.class);
			intent.putExtra("ORDER_ID", orderId);
			intent.putExtra("ORDER_CODE", orderCode);
			intent.putExtra("paymentType", 1);
			intent.putExtra("isMall", isMall);
			this.startActivity(intent);
			finish();
		}
	}
	/**
	 * Called only from handleResult once order is non-null; it dereferences order throughout.
	 */
	private void showOrderInfo() {
		netPayLinearLayout.setVisibility(View.VISIBLE);
		if (isNetPay) {
			Long lefthours = order.getLefthours();
			Long leftminite = order.getLeftminite();
			
			if(lefthours==null){
				lefthours = 24l;//如果未设定期限，默认一天期限
			}

			// The deadline is creation time plus lefthours hours plus leftminite minutes. An order
			// created at 10:00 with no hours set and 30 minutes gets a deadline of 10:30 the next
			// day.
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(order.getOrderCreateTime());
			calendar.add(Calendar.HOUR_OF_DAY, lefthours.intValue());
			if(leftminite!=null){
				calendar.add(Calendar.MINUTE, leftminite.intValue());
			}

			String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime());

			// The two styles differ only in the highlight colour of the deadline text.
			if (isRedStyle) {
				alertText.setText(Html
						.fromHtml("请在<font color='#ff2323'>"
								+ time
								+ "</font>内完成支付，<font color='#ff2323'>逾期订单会被取消</font>"));
			} else {
				alertText.setText(Html
						.fromHtml("请在<font color='#b8720d'>"
								+ time
								+ "</font>内完成支付，<font color='#b8720d'>逾期订单会被取消</font>"));
			}
			payButton.setVisibility(View.VISIBLE);
			
		} else {
			// Orders that are not paid online either show bank-transfer instructions (gift card)
			// or a cash-on-delivery note; in both cases the pay button is hidden.
			if (order.getIsGiftCardOrder()) {
				payMethodText.setText(order.getPaymentMethodForString());
				alertText.setText("订单已生成, 请在9天内付款, 否则您的订单将被取消。祝您购物愉快!");
				payButton.setVisibility(View.GONE);
				paymentMethodText.setText("转账方式说明");
				findViewById(R.id.tv_bank_rule).setVisibility(View.VISIBLE);
			} else {
				payMethodText.setText("货到付款");
				rightArrow.setVisibility(View.GONE);
				alertText.setText("订单已生成，我们会尽快为您发货！谢谢您的惠顾");
				payButton.setVisibility(View.GONE);
				paymentMethodText.setVisibility(View.GONE);
				findViewById(R.id.tv_bank_rule).setVisibility(View.GONE);
			}
		}
		// These fields are reused by the click handlers. A null id turns orderId into the text
		// "null", which is why later Long.valueOf calls catch NumberFormatException.
		Long newOrderId = order.getOrderId();
		orderCode = order.getOrderCode();
		orderId = String.valueOf(newOrderId);
		gatewayId = order.getGatewayId();
		if (newOrderId != null) {
			orderCodeText.setText(order.getOrderCode());
		}
		BigDecimal paymentAccount = order.getPaymentAccount();
		if(paymentAccount!=null){
			DecimalFormat format = new DecimalFormat("0.00");
			accountText.setText("￥" + format.format(paymentAccount));
		}
		if(order.getOrderType()!=null&&order.getOrderType().intValue() == 2){
			typeIcon.setVisibility(View.VISIBLE);
		}
		// A gateway name on the order overrides the text set by the branches above.
		if(order.getGatewayName()!=null){
			paymentMethodText.setText(PaymentGatewayHelper.normalizePaymentTitle(order.getGatewayName()));
		}
		
		List<MyMobileOrderDetailVo> orderdetailListV2 = order.getOrderdetailList();
		int size = orderdetailListV2.size();
		for (int i = 0; i < size; i++) {
			MyMobileOrderDetailVo detailVo = orderdetailListV2.get(i);
			for(int j=0;j<detailVo.getMyOrderItemVoList().size();j++){
				MyMobileOrderItemVo itemVoV2 = (MyMobileOrderItemVo) detailVo.getMyOrderItemVoList().get(j);
				try {
					itemVoV2.getBuyQuantity().intValue();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		Log.d("Order", ""+getIntent().getStringExtra("gateWayString"));
		// Gift-card orders request gateway type 2, all others type 1; the reply arrives as
		// pay_getbankvolist.
		PaymentGatewayHelper.loadGatewayList(handler,
				R.id.pay_getbankvolist, isGiftCard ? 2 : 1);
	}

	/**
	 * Created and registered in onCreate.
	 */
	IWXAPI wxApi;
	
	/**
	 * Needs a loaded order; on success it opens the detail screen with the creation time formatted
	 * to seconds, then finishes this screen.
	 */
	private void openOrderDetail() {
		if (order == null) {
			showToast("加载订单失败,无法查看详情,请重新加载订单");
		} else {
			StatTracker.trackEvent96000_1_1();
			Intent intent = new Intent(_activity, OrderDetailActivity.class);
			intent.putExtra("isMall", isMall);
			intent.putExtra("ORDER_ID", order.getOrderId());
			intent.putExtra("DETAIL_CREATE_TIME",
					CommonUtils.formatDate(order.getOrderCreateTime(),
							"yyyy-MM-dd HH:mm:ss"));
			intent.putExtra("DETAIL_FROM_TYPE",
					R.id.mystore_order_net);
			intent.putExtra("noResult", true);
			this.startActivity(intent);
			finish();
		}
	}

	private Button leftButton;
	MyMobileOrderVo order;
	private Button rightButton;
	private TextView titleText;
	private TextView orderCodeText;
	private TextView accountText;
	private TextView paymentMethodText;
	private TextView payMethodText;
	private TextView alertText;
	private TextView giftCardAccountText;
	private TextView giftCardNumText;
	private ImageView rightArrow;
	private ImageView typeIcon;
	private LinearLayout detailLayout;
	private LinearLayout netPayLayout;
	private LinearLayout netPayLinearLayout;
	private Button payButton;

	/**
	 * Filled by the pay_getbankvolist reply.
	 */
	private List<MyMobilePaymentBank> bankList;
	/**
	 * Zero is treated as "no gateway chosen" by the pay click; the value is replaced by the
	 * ChooseBankActivity result (-1 if that extra is absent).
	 */
	Long gatewayId;
	String orderId;
	// 是否为礼品卡订单
	private boolean isGiftCard;

	@Override
	public void handleResult(Message msg) {
		boolean isSucceed = false;
		switch (msg.what) {
		case R.id.order_getorderdetailbyorderidex:
			if (msg.obj != null) {
				ResultVO resultVo = (ResultVO) msg.obj;
				order = (MyMobileOrderVo) resultVo.getData();
				// The counter is incremented for any non-null reply, even when its data turns out
				// to be null.
				Cart.order_count++;
				isSucceed = (order != null);
				if (isSucceed) {
					showOrderInfo();
				} else {
					// cancelProgress also runs again after the if, so it is called twice on this
					// path.
					showNetNull();
					cancelProgress();
				}
			} else {
				showNetNull();
			}
			cancelProgress();
			break;
		// This reply only triggers a fresh gateway-list load.
		case R.id.order_getpaymentmethodsforsessionorder:
			PaymentGatewayHelper.loadGatewayList(handler,
					R.id.pay_getbankvolist, isGiftCard ? 2 : 1);
			break;
		case R.id.pay_getbankvolist:
			if (msg.obj != null) {
				ResultVO resultVo = (ResultVO) msg.obj;
				bankList = (List<MyMobilePaymentBank>) resultVo.getData();
				// The first bank whose id matches gatewayId supplies the displayed name; no match
				// leaves the text unchanged.
				for (MyMobilePaymentBank bank : bankList) {
					if (bank.getId() == gatewayId) {
						paymentMethodText.setText(PaymentGatewayHelper
								.normalizePaymentTitle(bank.getName()));
						break;
					}
				}
			}
			break;
		// A non-null ResultVO always breaks out here, even when its data is null; only a null obj
		// or ResultVO reaches the failure toast.
		case R.id.wechat_getPrePayinfo:
			if(msg.obj!= null){
				ResultVO resultVo = (ResultVO) msg.obj;
				if(resultVo!= null){
					WechatPayInfoVO wechatPayInfoVO = (WechatPayInfoVO) resultVo.getData();
					cancelProgress();
					if(wechatPayInfoVO != null){
						Intent wxIntent = new Intent(this, WXPayEntryActivity.class);
						wxIntent.putExtra("wechatPayInfoVO", wechatPayInfoVO);
						startActivityForResult(wxIntent, 8376);
					}
					break;
				}
			}
			showToast("支付失败，请重试");
			cancelProgress();
			break;
		default:
			super.handleResult(msg);
		}
	}

	/**
	 * Branches on isGiftCard, so onCreate must set that flag before calling this method.
	 */
	public void initializeView(Activity aty) {
		super.initializeView(aty);
		orderCodeText = (TextView) findViewById(R.id.tv_order_id);
		leftButton = (Button) findViewById(R.id.common_title_left_btn);
		rightButton = (Button) findViewById(R.id.common_title_right_btn);
		titleText = (TextView) findViewById(R.id.common_title_tv);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		accountText = (TextView) findViewById(R.id.tv_order_account);
		alertText = (TextView) findViewById(R.id.tv_alert_text);
		detailLayout = (LinearLayout) findViewById(R.id.order_detail_layout);
		netPayLayout = (LinearLayout) findViewById(R.id.net_pay_layout);
		paymentMethodText = (TextView) findViewById(R.id.tv_payment_method);
		payMethodText = (TextView) findViewById(R.id.pay_method_tv);
		
		rightArrow = (ImageView) findViewById(R.id.order_confirm_right_arrow);
		typeIcon = (ImageView) findViewById(R.id.myorder_type_icon);
		netPayLinearLayout = (LinearLayout) findViewById(R.id.order_confirm_netpay_linear);
		payButton = (Button) findViewById(R.id.btn_pay_imm);
		giftCardAccountText = (TextView) findViewById(R.id.tv_gift_card_account);
		giftCardNumText = (TextView) findViewById(R.id.tv_gift_card_num);
		
		Intent intent = getIntent();

		// Gift-card orders show the price and count rows from the intent extras and do not make
		// the detail row clickable.
		if (isGiftCard) {
			((LinearLayout) giftCardAccountText.getParent())
					.setVisibility(View.VISIBLE);
			((LinearLayout) giftCardNumText.getParent())
					.setVisibility(View.VISIBLE);
			double giftCard_price = intent.getDoubleExtra("gift_card_price", 0);
			int giftCard_num = intent.getIntExtra("gift_card_num", 0);
			this.giftCardAccountText.setText("￥"
					+ String.valueOf(giftCard_price));
			this.giftCardNumText.setText(String.valueOf(giftCard_num));
			findViewById(R.id.right_img).setVisibility(View.GONE);
		} else {
			detailLayout.setOnClickListener(this);
		}
		payButton.setOnClickListener(this);
		netPayLayout.setOnClickListener(this);
	}
	
	/**
	 * Request 8376 is the WeChat pay screen and 100 is the bank chooser. Every result, whatever
	 * its code, is then also passed to AlipayUtil with the success and cancel runnables.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 8376:
			if(resultCode == Activity.RESULT_OK){
				showToast("支付成功");
				openSuccessPage();
			}else{
				showToast("支付失败");
			}
			break;
		case 100:// 修改支付方式
			if (resultCode == Activity.RESULT_OK) {
				gatewayId = data.getLongExtra("new_gateWayId", -1);
				bankName = data.getStringExtra("new_bankName");
				// A null bank name keeps the previous label, although gatewayId has already been
				// replaced.
				if (bankName != null) {
					paymentMethodText.setText(PaymentGatewayHelper
							.normalizePaymentTitle(bankName));
				}
			}
			break;
		}
		AlipayUtil.handleAlipayResult(this, requestCode, resultCode, data,
				new FlashBuyPaySuccessRunnable(this), new FlashBuyPayCancelRunnable(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_title_left_btn:
			if (isGiftCard) {
				CommonUtils.startActivity2(OrderConfirmFlashBuyActivity.this,
						HomeActivity.class);
			} else {
				finish();
			}
			break;
		case R.id.order_detail_layout:
			openOrderDetail();
			break;
		// Online-pay orders open the bank chooser; an orderId that cannot be parsed is sent as -1.
		case R.id.net_pay_layout:
			if (isNetPay) {
				StatTracker.trackEvent96000_2_1();
				Intent intent = new Intent(_activity, ChooseBankActivity.class);
				intent.putExtra("bankGatewayId", gatewayId);
				try {
					intent.putExtra("my_orderId", Long.valueOf(orderId));
				} catch (NumberFormatException e) {
					intent.putExtra("my_orderId", -1);
				}
				intent.putExtra("isCardOrder", isGiftCard);
				intent.putExtra("my_order_type", order == null ? null : order.getOrderType());
				startActivityForResult(intent, 100);
			} else {
				// For offline orders, only gift-card orders open the transfer explanation page.
				if (isGiftCard) {
					Intent explainIntent = new Intent(
							OrderConfirmFlashBuyActivity.this,
							AnnualActivity.class);
					explainIntent.putExtra("ANNUAL_TITLE", "转账方式说明");
					explainIntent.putExtra("AUUUAL_URL",
							"http://m.shop.example/sale/87835");
					startActivity(explainIntent);
				}
			}
			break;
		// The pay button and the title's right button share one action.
		case R.id.btn_pay_imm:
		case R.id.common_title_right_btn:
			if (isNetPay) {
				StatTracker.trackEvent96000_3_1();
				if (order == null) {
					showToast("加载订单失败,无法支付,请重新加载订单");
				} else {
					// With no gateway chosen, the user is sent to pick one, and this click goes no
					// further.
					if (gatewayId == 0) {// 未选择支付网关
						Intent intent = new Intent(_activity,
								ChooseBankActivity.class);
						intent.putExtra("bankGatewayId", gatewayId);
						intent.putExtra("isCardOrder", isGiftCard);
						try {
							intent.putExtra("my_orderId", Long.valueOf(orderId));
						} catch (NumberFormatException e) {
							intent.putExtra("my_orderId", -1);
						}
						intent.putExtra("my_order_type", order.getOrderType());
						startActivityForResult(intent, 100);
						break;
					}
					// The flag key depends on whether the order is a mall order.
					if (isMall) {
						spManager.put("ORDER_CHANGED_MALL", true);
					} else {
						spManager.put("ORDER_CHANGED", true);
					}
					showProgress();
					// Payment continues in FlashBuyPayCallback once the gateway list is loaded.
					PaymentGatewayHelper.loadGatewayListWithCallback(
							new FlashBuyPayCallback(this),
							isGiftCard ? 2 : 1);
				}
			} else {
				openOrderDetail();
			}
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	private String bankName;
	private boolean isRedStyle = false;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The style flag picks the layout here and also decides the success page later.
		isRedStyle = getIntent().getBooleanExtra("is_red_style", false);
		if (isRedStyle) {
			setContentView(R.layout.groupon_fast_order_confirm);
		} else {
			setContentView(R.layout.order_confirm_flash_buy);
		}
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
		long newOrderId = this.getIntent().getLongExtra("newOrderId", -1);
		// Read before initializeView, which branches on it.
		this.isGiftCard = getIntent().getBooleanExtra("is_gift_card", false);
		initializeView(this);
		// Initial code from the intent; showOrderInfo replaces it with the loaded order's code.
		this.orderCode = getIntent().getStringExtra("getordercode");
		isMall = getIntent().getBooleanExtra("isMall", false);
		this.isNetPay = getIntent().getBooleanExtra("isNetPay", false);
		leftButton.setText("取消");
		titleText.setText("订购成功");
		if (isGiftCard) {
			leftButton.setText("回首页");
			titleText.setText("订单生成");
			rightButton.setVisibility(View.GONE);
		}
		if (isNetPay) {
			rightButton.setText("立即支付");
		} else {
			rightButton.setText("查看订单");
		}
		// Same long-or-int id fallback as the extra may be stored either way.
		if (newOrderId == -1) {
			newOrderId = this.getIntent().getIntExtra("newOrderId", -1);
		}
		// Ids of zero or below close the screen.
		if (newOrderId > 0) {
			showProgress();
			// Both a login and an available network are required; otherwise the empty-network view
			// is shown.
			if (UserPrefs.getInstance().isLoggedIn()
					&& CommonUtils.isNetworkAvailable(this)) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("orderId", newOrderId);
				map.put("siteType", 0);
				new ApiRequestTask("getOrderDetailByOrderId", handler,
						R.id.order_getorderdetailbyorderidex,
						(new FlashBuyOrderType(this)).getType(), map).execute();
			} else {
				showNetNull();
			}
		} else {
			finish();
		}
	}

	private boolean isNetPay = false;
	boolean isMall;
	private String orderCode;

	protected void onPause() {
		// Paired with onPageStart in onResume so the statistics service can time the page.
		StatService.onPageEnd(this, "shangouordersubmitsuccess");
		DebugLog.error("统计：闪购提交成功页结束: " + "shangouordersubmitsuccess");
		super.onPause();
	}

	protected void onResume() {
		StatService.onPageStart(this, "shangouordersubmitsuccess");
		DebugLog.error("统计：闪购提交成功页启动: " + "shangouordersubmitsuccess");
		// Each resume also records an event carrying the current orderCode, which may still be the
		// intent value or null before the detail loads.
		StatTracker.trackEvent96000(orderCode);
		super.onResume();
	}
}
