/*
 * Shows one order's full details. onCreate reads the order id from the launch intent and looks up
 * the views, and each onResume requests the order; its reply arrives in handleMessage and is drawn
 * by bindOrderData. Drawing starts follow-up requests on the same handler, and their replies add
 * buttons in stages. actionCount, reset by reloadOrder, allows at most three inline actions; the
 * rest go into actionLabels for the overflow popup. Pay, cancel, rebuy, invoice and scratch
 * actions leave through intents or dialogs, and the chosen payment method comes back through
 * onActivityResult into fields used by the next pay tap.
 */
package com.mivilor.main.app.mystore;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.mystore.coupon.MyCoupon;
import com.mivilor.main.app.mystore.dialog.ProductListDialog;
import com.mivilor.main.app.mystore.logistics.PackageDetailActivity;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderItemVo;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.model.order.MyyhdGoodReceiverVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.model.order.OrderMobileSamCodeVo;
import com.mivilor.main.app.mystore.rebate.RebateDetailActivity;
import com.mivilor.main.app.mystore.scrape.OrderConfirmOrPaySucceedActivity;
import com.mivilor.main.app.mystore.scrape.vo.ScratchResult;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.util.DateFormatUtils;
import com.mivilor.main.app.mystore.util.MyOrderRequests;
import com.mivilor.main.app.mystore.util.MyStoreUtils;
import com.mivilor.main.app.mystore.util.PayUtils;
import com.mivilor.main.app.mystore.util.StringUtil;
import com.mivilor.main.app.mystore.view.GameCardOrderDetailView;
import com.mivilor.main.app.mystore.view.OrderRemainTimeView;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.view.FloatScrollView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.ImageLoaderUtil;
import com.mivilor.main.core.util.ImageLoader;
import com.mivilor.main.core.util.NetworkUtil;
import com.mivilor.main.core.vo.product.ProductVO;

import com.prinevo.mobile.vo.scratch.CancelScratchReuslt;
import com.prinevo.myyhdservice.interfaces.outputvo.invoice.MyyhdInvoiceVo;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also serves as the item-click listener of the overflow list: showActionPopup registers this
 * activity on its ListView, so taps on overflow labels reach onItemClick.
 */
public class OrderDetailActivity extends MainActivity implements
		AdapterView.OnItemClickListener {

	private final int TYPE_NORMAL = 1;
	private final int TYPE_SECOND = 2;

	
	/**
	 * Holds the loaded order and stays null until an order reply carries data. bindOrderData, the
	 * click listeners and most handleMessage branches read it directly, so they must only run
	 * after a load.
	 */
	MyMobileOrderVo orderVo = null;

	
	/**
	 * Copied from the order in bindOrderData and sent with the pay intents. createTime is the
	 * creation time formatted as yyyy-MM-dd HH:mm:ss and is passed to the invoice screens.
	 */
	Long merchantId;
	String orderCode;
	String createTime;

	/**
	 * Never assigned in this class, so both pay routes always receive the text false for it.
	 */
	boolean mobileCharge = false;

	// 订单id
	long orderId;
	// 网关id
	long gatewayId;

	// 银行简码
	private String bankCode;
	// 银行名称
    private String bankName;
    
    /**
     * Its click listener is set in initViews. Handlers show it when an action overflows and hide
     * it when nothing was added to actionLabels.
     */
    TextView moreTv;
    
	/**
	 * Returned by the payment chooser together with the bank fields; it is added to the online-pay
	 * parameters only when it is non-empty.
	 */
	private String signNo;

	private LinearLayout productListLayout;
	private LinearLayout paymentLayout;
	private LinearLayout paymentAmountLayout;

	/**
	 * Counts the action buttons made visible since the last reloadOrder. Each handler checks it
	 * before showing an action: below 3 the action is shown inline and counted, at 3 or more its
	 * label goes to actionLabels instead.
	 */
	private int actionCount = 0;

	private ListView popupListView;

	/**
	 * Built in initViews at full width and 60dp high, holding the pay or rebuy buttons and the
	 * total. Rebuy success, cancel success and a successful cart-add event dismiss it when it is
	 * showing.
	 */
	private PopupWindow payPopupWindow;
	private View payPopupView;
	private TextView orderTotalLabelTv;

	private LinearLayout productPriceLayout;
	private TextView orderCodeTv;
	private TextView orderCodeDescTv;
    private TextView orderStatusTv;
    private TextView createTimeTv;
    private TextView userNameTv;
    private TextView addressTv;
    private TextView addressDetailTv;
    private TextView userMobileTv;
    private LinearLayout samLayout;
    private LinearLayout samLayoutOne;
    private TextView samOneNumTv;
    private LinearLayout samLayoutTwo;
    private TextView samTwoNumTv;
	private TextView samNoteTv;	
    private LinearLayout orderCountLayout;
    private TextView packageCountTv;
    private LinearLayout invoiceTypeLayout;
    private TextView invoiceTypeDescTv;
    private TextView productCountTv;
    private TextView pickupWayTv;
    private TextView paymentMethodTv;
    private TextView bankNameTv;
    private TextView totalPriceTv;
    private TextView deliverPriceTv2;
    private TextView bankNameV2Tv;
    private TextView orderPriceTv;
    private TextView orderPriceDescTv;
    private TextView orderPriceDescTv2;
    private TextView deliverPriceTv;
    private TextView cashAmountTv;
    private TextView userBalanceTv;
    private TextView couponTv;
    private TextView cashOffTv;
    private TextView orderTotalTv;
    private TextView invoiceTypeTv;
    private TextView invoiceContentTv;
    private TextView vatInvoiceRecordTv;
    private TextView userIntegralTv;
    private Button payImmBtn;
    private Button payImmPopBtn;
    private Button rebuyPopBtn;
    private Button cancelBtn;
    private Button editBtn;
    private TextView rebuyTv;
    private TextView recreateInvoiceTv;
    private TextView recreateInvoiceRecordTv;
    private ImageView payArrowImg;
    private TextView toCommentTv;
    private TextView toScrapeTv;
    private LinearLayout presellInfoLayout;
    private TextView presellInfoTv;
    private TextView presellTimeTv;
    private OrderRemainTimeView remainTimeView;
    private TextView presellOvertimeTv;
    private TextView totalPricePopTv;
	private LinearLayout floatLayout;
	private TextView deliverPricePopTv;
	private FloatScrollView detailScrollView;
	private TextView payImmTipsTv;
	private LinearLayout operationLayout;
    private LinearLayout taxLayout;
    private TextView taxTv;
    private LinearLayout depositLayout;
    /**
     * Inflated the first time an order carries delay text. Afterwards visibility is set on the
     * stub itself, which ViewStub forwards to the view it inflated.
     */
    ViewStub delayBannerStub;
    private View delayBannerView;
    
    
    
	/**
	 * Looks up every view and builds the pay popup without binding any order data, so onNewIntent
	 * can call it again before the next reload fills everything in. The pay popup is created here
	 * but not shown. The cancel button and the VAT record label are registered through
	 * setOnclickListener, and onClick tests for the cancel button's id.
	 */
	@SuppressLint("InflateParams")
	private void initViews() {

		inflater = LayoutInflater.from(this);
		orderCodeTv = (TextView) findViewById(R.id.order_code);
		orderCodeDescTv = (TextView) findViewById(R.id.order_code_desc);
		orderStatusTv = (TextView) findViewById(R.id.order_status);
		createTimeTv = (TextView) findViewById(R.id.order_create_time);
		userNameTv = (TextView) findViewById(R.id.user_name_tv);

		addressTv = (TextView) findViewById(R.id.address_tv);
		addressDetailTv = (TextView) findViewById(R.id.addressdetail_tv);
		userMobileTv = (TextView) findViewById(R.id.user_mobile_tv);
		packageCountTv = (TextView) findViewById(R.id.order_package_count);

		productCountTv = (TextView) findViewById(R.id.order_products_count);
		pickupWayTv = (TextView) findViewById(R.id.pickup_way_tv);
		paymentMethodTv = (TextView) findViewById(R.id.payment_method);
		bankNameTv = (TextView) findViewById(R.id.bank_name);
		totalPriceTv = (TextView) findViewById(R.id.total_price);

		deliverPriceTv2 = (TextView) findViewById(R.id.deliver_price);
		bankNameV2Tv = (TextView) findViewById(R.id.bank_name_v2);

		orderPriceTv = (TextView) findViewById(R.id.order_price_tv);
		orderPriceDescTv = (TextView) findViewById(R.id.order_price_desc);
		// Looks up the same id as orderPriceDescTv, so both fields refer to one view.
		orderPriceDescTv2 = (TextView) findViewById(R.id.order_price_desc);

		deliverPriceTv = (TextView) findViewById(R.id.deliver_price_tv);
		cashAmountTv = (TextView) findViewById(R.id.cash_amount_tv);
		userBalanceTv = (TextView) findViewById(R.id.user_balance_tv);

		couponTv = (TextView) findViewById(R.id.coupon_tv);
		cashOffTv = (TextView) findViewById(R.id.cash_off_tv);
		orderTotalTv = (TextView) findViewById(R.id.order_total_tv);

		invoiceTypeTv = (TextView) findViewById(R.id.invoice_type_tv);
		invoiceContentTv = (TextView) findViewById(R.id.invoice_content_tv);
		vatInvoiceRecordTv = (TextView) findViewById(R.id.order_detail_vatInvoiceRecord);
		setOnclickListener(vatInvoiceRecordTv);
		payImmBtn = (Button) findViewById(R.id.pay_imm_btn);
		payImmTipsTv = (TextView) findViewById(R.id.pay_imm_tips);
		payArrowImg = (ImageView) findViewById(R.id.clickable_img);
	
		
		//税费
		taxLayout =(LinearLayout) findViewById(R.id.order_detail_tax_linear);
		taxTv = (TextView) findViewById(R.id.order_detail_tax);

	    samLayout = (LinearLayout) findViewById(R.id.sam_layout);
	    samLayoutOne = (LinearLayout) findViewById(R.id.sam_layout_one);
	    samOneNumTv = (TextView) findViewById(R.id.sam_layout_one_num);
	    samLayoutTwo = (LinearLayout) findViewById(R.id.sam_layout_two);
	    samTwoNumTv =(TextView) findViewById(R.id.sam_layout_two_num);
	    samNoteTv =(TextView) findViewById(R.id.sam_layout_note);
		paymentAmountLayout = (LinearLayout) findViewById(R.id.payment_amount_layout);

		userIntegralTv = (TextView) findViewById(R.id.user_integral_tv);
		paymentLayout = (LinearLayout) findViewById(R.id.payment_layout);

		operationLayout = (LinearLayout) findViewById(R.id.order_operation);
		moreTv = (TextView) findViewById(R.id.order_more);
		moreTv.setOnClickListener(new ShowPopupClickListener(this));

		detailScrollView = (FloatScrollView) findViewById(R.id.order_detail_scrollview);
		floatLayout = (LinearLayout) findViewById(R.id.float_layout);

		// Inflated with a null parent, so the root's layout params from XML are dropped; the
		// PopupWindow size below (match parent by 60dp converted to pixels) decides its size.
		payPopupView = LayoutInflater.from(this).inflate(
				R.layout.mystore_pay_popup_window, null);
		orderTotalLabelTv = (TextView) findViewById(R.id.order_total_label_tv);
		payPopupWindow = new PopupWindow(payPopupView,
				LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(
						this, 60.0F));

		productPriceLayout = (LinearLayout) payPopupView
				.findViewById(R.id.product_price_layout);
		totalPricePopTv = (TextView) payPopupView
				.findViewById(R.id.total_price_pop_tv);
		deliverPricePopTv = (TextView) payPopupView
				.findViewById(R.id.deliver_price_pop_tv);
		payImmPopBtn = (Button) payPopupView
				.findViewById(R.id.pay_imm_pop_btn);

		rebuyPopBtn = (Button) payPopupView.findViewById(R.id.rebuy_pop_btn);
		toCommentTv = (TextView) findViewById(R.id.order_to_comment_tv);
		toScrapeTv = (TextView) findViewById(R.id.order_to_scrape_tv);
		cancelBtn = (Button) findViewById(R.id.order_to_cancel_btn);
		setOnclickListener(cancelBtn);
		editBtn = (Button) findViewById(R.id.order_to_edit_btn);

		rebuyTv = (TextView) findViewById(R.id.order_to_rebuy_tv);
		rebuyTv.setOnClickListener(new RebuyClickListener());
		recreateInvoiceTv = (TextView) findViewById(R.id.order_detail_recreateInvoice);
		recreateInvoiceRecordTv = (TextView) findViewById(R.id.order_detail_recreateInvoiceRecord);

		//预售信息
		presellInfoLayout = (LinearLayout) findViewById(R.id.order_presell_info_layout);
		presellInfoTv = (TextView) findViewById(R.id.order_presell_info);
		presellTimeTv = (TextView) findViewById(R.id.order_presell_time);
		remainTimeView = (OrderRemainTimeView) findViewById(R.id.order_remain_time);
		presellOvertimeTv = (TextView) findViewById(R.id.order_detail_presell_overtime_description);
		
		orderCountLayout = (LinearLayout) findViewById(R.id.order_products_count_layout);
		invoiceTypeLayout = (LinearLayout) findViewById(R.id.invoice_type_layout);

		invoiceTypeDescTv = (TextView) findViewById(R.id.invoice_type_desc);
		orderDetailLayout = (ViewGroup) findViewById(R.id.orderdetail_layout);
		gameCardView = (GameCardOrderDetailView) findViewById(R.id.game_card_view);
		
		depositLayout = (LinearLayout) findViewById(R.id.orderdetail_deposit_layout);
		discountTv = (TextView)findViewById(R.id.tv_discount);
		delayBannerStub = (ViewStub) findViewById(R.id.vs_order_delay_banner);
	}

	/**
	 * Taken from the last package whose VAT qualification status is non-null during bindOrderData;
	 * for invoice type 3 it decides whether a VAT invoice may be requested.
	 */
	private Integer vatQualityStatus;
    private Integer businessType;
	// 是否有操作弹出更多
	private boolean hasMoreActions;
	PopupItemAdapter actionPopupAdapter;
	PopupWindow actionPopupWindow;
	private LinearLayout actionPopupContainer;

	// 收货地址信息转换为收货人对象
	static MyyhdGoodReceiverVo toGoodReceiverVo(OrderDetailActivity activity, MyMobileOrderVo order) {
		// Stays an empty receiver when order is null. Province and city ids are always looked up
		// by name through MyStoreUtils. The county id from the order is used when it is 1 or more;
		// otherwise it is looked up by name, e.g. a county id of 0 or null falls back to
		// queryLevel3Sid.
		MyyhdGoodReceiverVo receiver = new MyyhdGoodReceiverVo();
		if (order != null) {
			receiver.setId(order.getGoodReceiverId());
			receiver.setReceiveName(order.getGoodReceiverName());
			receiver.setAddress1(order.getGooodReceiverAddress1());
			receiver.setReceiverPhone(order.getReceiverPhone());
			receiver.setReceiverMobile(order.getReceiverMobile());
			String provinceName = order.getGoodReceiverProvoinceName();
			receiver.setProvinceName(provinceName);
			receiver.setProvinceId(MyStoreUtils.queryLevel1Sid(activity, provinceName));
			String cityName = order.getGoodReceiverCityName();
			receiver.setCityName(cityName);
			receiver.setCityId(MyStoreUtils.queryLevel2Sid(activity, cityName));
			String countyName = order.getGoodReceiverCountyName();
			receiver.setCountyName(countyName);
			if (order.getGoodReceiverCountyId() != null && order.getGoodReceiverCountyId() >= 1L) {
				receiver.setCountyId(order.getGoodReceiverCountyId());
			} else {
				receiver.setCountyId(MyStoreUtils.queryLevel3Sid(activity, countyName));
			}
		}
		return receiver;
	}

	// 收货人手机号，没有时为电话
	String getMobileNumber(MyMobileOrderVo order) {
		// Falls back to the landline phone only when the mobile is blank according to
		// StringUtil.isBlank; the order itself must be non-null.
		return StringUtil.isBlank(order.getReceiverMobile()) ? order.getReceiverPhone() : order.getReceiverMobile();
	}

	// 提醒商家发货
	static void remindMerchant(OrderDetailActivity activity, View view, Long orderId) {
		// Posts the order id to the reminder endpoint. The reply goes to ConfirmResultHandler
		// together with the tapped view.
		RequestBuilder service = AppContext.newRequest();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("orderId", orderId);
		service.applyParam("/inshop/reminder/saveReminderOrder", params, new ApplyExchangeTypeToken(activity).getType());
		service.setCallBack(new ConfirmResultHandler(activity, view));
		service.execute();
	}

	// 打开包裹详情
	static void openPackageDetail(OrderDetailActivity activity, MyMobileOrderDetailVo packageDetail, int packageIndex) {
		// Does nothing when the package has no status. The statistic is sent with
		// currentPackageIndex + 1, the index left over from the last showPackageList loop, while
		// the intent carries the packageIndex argument.
		if (packageDetail.getOrderStatus() != null) {
			StatsTracker.trackPackageClick("4", "" + (activity.currentPackageIndex + 1));
			Intent intent = new Intent(activity, PackageDetailActivity.class);
			intent.putExtra("orderId", activity.orderId);
			intent.putExtra("fromOrderDetail", true);
			intent.putExtra("packageIndex", packageIndex);
			activity.startActivity(intent);
		}
	}

	/**
	 * A positive count shows the reminder-sent toast. Zero or a negative count shows the
	 * already-reminded toast.
	 */
	public static void showReminderResult(int count) {
		if (count > 0) {
			UiUtils.showToastCentered(" 提醒成功，请耐心等待   ");
		} else {
			UiUtils.showToastCentered(" 已提醒商家，请耐心等待   ");
		}
	}

	/**
	 * Opens the comment-upload route for the whole order. The orderVo passed in is stored, but
	 * onClick reads the activity's current orderVo.
	 */
	public final class CommentClickListener implements View.OnClickListener {
		MyMobileOrderVo orderVo;

		public CommentClickListener(MyMobileOrderVo orderVo) {
			this.orderVo = orderVo;
		}

		@Override
		public final void onClick(View v) {

			StatsTracker.trackOrderOperation("2");

			// order_type is 2 when the order has more than one package and 1 otherwise; e.g. three
			// packages give 2, and a missing or single-package list gives 1.
			int orderType = 1;
			if (OrderDetailActivity.this.orderVo.getOrderdetailList() != null
					&& OrderDetailActivity.this.orderVo.getOrderdetailList().size() > 1) {
				orderType = 2;
			}
			
			HashMap<String, String> urlParam = new HashMap<String, String>();
			urlParam.put("order_id", String.valueOf(OrderDetailActivity.this.orderVo.getOrderId()));
			urlParam.put("order_type", String.valueOf(orderType));
			urlParam.put("type", "0");

			Intent intent = getUrlIntent("yhd://commentuploadpic", "yhd://myorder", urlParam);
			startActivity(intent);
		}

	}

	// 刮一刮
	public final class ScrapeClickListener implements View.OnClickListener {

		/**
		 * Stored by the listener, but handleScratch works from the activity's own scratchResult
		 * field; handleMessage sets that field to the same object before creating this listener.
		 */
		private ScratchResult scratchResult;
		public ScrapeClickListener(ScratchResult scratchResult) {
			this.scratchResult = scratchResult;
		}
		@Override
		public final void onClick(View v) {
			handleScratch();
		}

	}

	// 再次购买
	private final class RebuyClickListener implements View.OnClickListener {
		@Override
		public final void onClick(View v) {

			// Tracks the tap, then showProductDialog checks login and network before listing the
			// rebuyable products.
			StatsTracker.trackRebuyClick();
			showProductDialog();
		}
	}

private TextView discountTv;
private ScratchResult scratchResult;
/**
 * True only when the order status is 3 and payServiceTypeCode is 1; recomputed on every
 * bindOrderData.
 */
private boolean isPayable = false;
private ViewGroup orderDetailLayout;
/**
 * First taken from the mIsPrescription extra at launch, then overwritten by bindOrderData as
 * businessType equal to 3. It hides several actions and switches the cancel dialog to its
 * alternative listener.
 */
private boolean isPrescription;
private GameCardOrderDetailView gameCardView;
/**
 * 1 by default, 2 for order status 34 and 3 for status 35, set at the start of each bindOrderData.
 */
private int orderStatusType = 1;
/**
 * The from query parameter of the launch URL, read in parseIntentParams and tested by
 * handleBackUrl on back press.
 */
private String fromParam;
/**
 * When true, parseIntentParams logs the from parameter and shows it in a toast.
 */
private boolean debugLog = false;
boolean isMall = false;
/**
 * Set to each index while showPackageList builds its rows, so after a build it holds the last
 * package's index.
 */
int currentPackageIndex = 0;

private LayoutInflater inflater;
private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Reads orderId from the URL query when the intent carries data, and from the extras
	 * otherwise; the prescription flag is read only from extras. A URL without orderId sets -1. A
	 * non-numeric value is caught and logged, leaving orderId at its earlier value (0 on first
	 * launch). onResume then finishes the activity for any id of 0 or less.
	 */
	private void parseIntentParams() {
		Intent intent = getIntent();
		if (null != intent) {
			if (intent.getData() != null) {
				try {
				if(getUrlParam().get("orderId")==null){
					orderId = -1;
				}else{
					orderId =  Long.parseLong(getUrlParam().get("orderId"));
				}
				} catch (Exception e) {
					Logger.error("get params error: "+e.getStackTrace());
				}
			} else {
				orderId = intent.getLongExtra("orderId", 0);
				isPrescription = intent.getBooleanExtra("mIsPrescription", false);
			}
		}
		// Runs for both kinds of intent. When getUrlParam returns null, fromParam keeps its
		// previous value.
		HashMap<String, String> urlParams = getUrlParam();
		if(null != urlParams) {
			fromParam = urlParams.get("from");
			if(debugLog) {
				Log.e("from", "" + fromParam);
				UiUtils.showToastMessage("from:" + fromParam);
			}
		}
		
	}

	/**
	 * Static, so one value is shared by every instance of this activity. While it is true,
	 * onResume keeps the shown data and sends no request.
	 */
	static boolean skipRefresh = false;
	
	@Override
	public void onResume() {
		super.onResume();

		// An id of 0 or less, such as the -1 from a URL with no orderId, closes the screen instead
		// of loading.
		if (orderId > 0) {

			if (!skipRefresh)
				reloadOrder();
		}else{
			this.finish();
		}
	}

	/**
	 * Set to true once an order reply with data has been bound.
	 */
	private boolean isLoaded = false;
	
	// 第一个可见的操作按钮显示为红色，其余为白色
	private void updateActionButtons() {
		// Scans cancelBtn's row from the last child back to the first, so the visible button
		// nearest the end of the row gets the red style. isShown also requires every ancestor to
		// be visible. The overtime notice and the more label are skipped, and Button passes the
		// instanceof test because it extends TextView.
		LinearLayout parentLayout = (LinearLayout) cancelBtn.getParent();
		int lastIndex = parentLayout.getChildCount() - 1;
		boolean hasCancel = false;
		for (int i = lastIndex; i >= 0; i--) {
			View child = parentLayout.getChildAt(i);
			if (child.getId() != R.id.order_detail_presell_overtime_description
					&& child.getId() != R.id.order_more
					&& child instanceof TextView) {
				TextView tv = (TextView) child;
				if (tv.isShown()) {
					if (!hasCancel) {
						tv.setTextColor(getResources().getColorStateList(R.color.mystore_red_btn_text_selector));
						tv.setBackgroundResource(R.drawable.mystore_red_btn_selector);
						hasCancel = true;
					}else{
						tv.setTextColor(0xFF757575);
						tv.setBackgroundResource(R.drawable.mystore_white_btn_selector);
					}

				}
			}

		}
	}

	/**
	 * Does nothing until both the scratch result and the order are loaded. A scratchable result
	 * opens the confirm or pay-succeeded screen for this order; the two branches below differ only
	 * in the paymentType extra. An already scratched result opens the coupon list for result type
	 * 1 or the rebate detail for types 2 and 3. Any other type leaves intent null, so nothing
	 * starts.
	 */
	private void handleScratch() {

		if (scratchResult == null || orderVo == null)
			return;

		StatsTracker.trackOrderOperation("1");

		Intent intent = null;
		boolean canScratch = scratchResult.getCanScratch() != null
				&& scratchResult.getCanScratch(); // 待刮一刮
		boolean isComplete = scratchResult.getIsScratch() != null
				&& scratchResult.getIsScratch(); // 已刮一刮

		if(canScratch) {
		    if ("".equals(orderVo.getPaymentMethodForString())) {
                if (orderVo.getOrderId() != null) {
                    intent = new Intent(OrderDetailActivity.this, OrderConfirmOrPaySucceedActivity.class);
                    intent.putExtra("fromOrder", "yhd://myorder");
                    intent.putExtra("orderId", String.valueOf(orderVo.getOrderId()));
                    intent.putExtra("paymentType", 1);
                    intent.putExtra("isMall",isMall);
                }
            }else{
                if (orderVo.getOrderId() != null) {
                    intent = new Intent(OrderDetailActivity.this, OrderConfirmOrPaySucceedActivity.class);
                    intent.putExtra("fromOrder", "yhd://myorder");
                    intent.putExtra("orderId", String.valueOf(orderVo.getOrderId()));
                    intent.putExtra("paymentType", 0);
                    intent.putExtra("isMall",isMall);
                }
            }
		}else if (isComplete) {
			if(scratchResult.getResultType()!=null){
				boolean canClick;
				switch(scratchResult.getResultType()){
				case 1:
				case 2:
				case 3:
					canClick = true;
					break;
				default:
					canClick = false;
					break;
				}
				if(canClick){
				switch(scratchResult.getResultType()){
				case 1:
					intent = new Intent(OrderDetailActivity.this, MyCoupon.class);
					break;
				case 2:
				case 3:
					intent =  new Intent(OrderDetailActivity.this, RebateDetailActivity.class);
					// Uses the order id carried by the scratch result, not the activity's orderId.
					intent.putExtra("orderId", scratchResult.getOrderId());
					break;
				}
				
				}
			}
			
		}

		if (intent != null) {
			// A failure to start the activity is logged and swallowed, so the tap has no visible
			// effect.
			try{
				startActivity(intent);
			}catch(Exception e){
				Logger.error(e.getMessage());
			}
		}
	}

	// 取消订单
	private void cancelOrder() {
        // Requires a loaded orderVo; a missing package list only shows a toast. When the order
        // lets the user choose what to cancel, the package list goes as JSON to
        // CancelOrderActivity under request code 1, which onActivityResult passes to its default
        // branch. Otherwise a confirm dialog is shown, and its listener receives the sub-order ids
        // and the package list.
        List<MyMobileOrderDetailVo> orderList = orderVo.getOrderdetailList();

        if (orderList == null) {
            UiUtils.showToast("未找到订单信息");
        } else {
            List<Integer> siteTypes = new ArrayList<Integer>();
            List<Long> subOrderIds = new ArrayList<Long>();
            // Collects each package's sub-order id in list order, and each distinct site type
            // once.
            for (int i = 0; i < orderList.size(); i++) {
                MyMobileOrderDetailVo subOrder = orderList.get(i);
                if (!siteTypes.contains(subOrder.getSiteType())) {
                    siteTypes.add(subOrder.getSiteType());
                }
                subOrderIds.add(subOrder.getSoId());
            }

            if (orderVo.getCancelParentForChoose()!=null&&orderVo.getCancelParentForChoose()) {
                Intent intent = new Intent(this, CancelOrderActivity.class);
                intent.putExtra("isMall", isMall);
                intent.putExtra("orderParentId", orderId);
                intent.putExtra("OrderPaymentSignal",orderVo.getOrderPaymentSignal());
                intent.putExtra("orderList", DataHelper.gson.toJson(orderList));
                startActivityForResult(intent, 1);
            } else {
                if (!isPrescription) {
                    // The prompt mentions the refund delay only when the order has a payment
                    // signal. getOrderPaymentSignal is unboxed for the ternary, so it must be
                    // non-null here.
                    DialogHelper.showConfirmDialog(this, "", orderVo.getOrderPaymentSignal() ? "您是否要取消当前订单？\n注：您的退款将在1-7个工作日退回到您的支付账户" : "您是否要取消当前订单？", "", "", new BatchReceiptDialogListener(this, subOrderIds, orderList), null);
                } else {
                    DialogHelper.showConfirmDialog(OrderDetailActivity.this, "", "您是否要取消当前预订？", "", "", new BatchReceiptAltDialogListener(this, subOrderIds, orderList), null);
                }
            }
        }
	}
	

	/**
	 * Starts a route intent ahead of the back navigation only when fromParam equals the compared
	 * literal. A null fromParam never matches, because equals is called on the literal.
	 */
	final void handleBackUrl() {
		if("".equals(fromParam)) {
			Intent intent = getUrlIntent("", "yhd://orderDetail", null);
			startActivity(intent);
		}   
	}
	
	/**
	 * Draws the loaded orderVo into the page: status, payment and deposit state, receiver,
	 * packages, prices, invoice, game card and delay banner. It also starts the reminder-state and
	 * signOrder requests on the handler. For pay, cancel and rebuy it adds to actionCount, so the
	 * later handleMessage branches know how many inline slots remain. Business type and order
	 * status are unboxed in several places, so both must be non-null.
	 */
	@SuppressLint("SimpleDateFormat")
	private void bindOrderData() {
		// Status 34 maps to type 2, status 35 to type 3, and anything else to type 1. Type 2 later
		// hides the delivery times and the SAM note, and types 2 and 3 change how the total is
		// computed.
		if (Integer.valueOf(34).equals(orderVo.getOrderStatus())) {
			orderStatusType = 2;
		} else if(Integer.valueOf(35).equals(orderVo.getOrderStatus())){
			orderStatusType = 3;
		} else {
			orderStatusType = 1;
		}

		// createTime keeps its previous value when the order has no creation time.
		if (orderVo.getOrderCreateTime() != null)
			createTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
					.format(orderVo.getOrderCreateTime());

		orderCode = orderVo.getOrderCode();
		merchantId = orderVo.getMerchantId();
        businessType = orderVo.getBusinessType();

		
		StatsTracker.trackOrderDetailView(orderCode);
		paymentMethodTv.setText("");

        // businessType is unboxed for this comparison, so a null business type throws; the value 3
        // marks a prescription order.
        isPrescription = businessType == 3;

		// Maps the pay service type to payServiceTypeCode: 1 gives "1", 2 gives "0" and 5 gives
		// "2". Any other value, including null, leaves the code from the previous bind, which is
		// null on the first bind.
		Integer payType = orderVo.getPayServiceType();
		String payTypeName = orderVo.getGatewayName();
		if (null != payType && payType == 1) {

            // A bank picked in the payment chooser takes priority over the order's gateway name.
            if (!"".equals(bankName) && bankName != null) {
                bankNameTv.setText(PayUtils.normalizePayChannel(bankName));
            } else {
                bankNameTv.setText(PayUtils.normalizePayChannel(payTypeName));
            }
            payServiceTypeCode = "1";
        }

        if (null != payType && payType == 2) {
            payServiceTypeCode = "0";
        }

        if (null != payType && payType == 5) {
            payServiceTypeCode = "2";
        }

        // Payable only in status 3 with code "1". This shows the pay button, the arrow and the
        // popup price row, and counts one action.
        if (Integer.valueOf(3).equals(orderVo.getOrderStatus()) && "1".equals(payServiceTypeCode)) {
            isPayable = true;
            rebuyPopBtn.setVisibility(View.GONE);
            findViewById(R.id.payment_divider_line).setVisibility(View.VISIBLE);
            payImmTipsTv.setVisibility(View.GONE);
            if (!isPrescription) {
                paymentLayout.setVisibility(View.VISIBLE);
                paymentLayout.setClickable(true);
            } else {
                paymentLayout.setVisibility(View.GONE);
            }
            actionCount++;
            payPopupView.setVisibility(View.VISIBLE);
            payArrowImg.setVisibility(View.VISIBLE);
            payImmBtn.setVisibility(View.VISIBLE);

            // For deposit orders (business type 19) in deposit status 2 or 8, the payment row gets
            // no click listener. Every other payable order opens the chooser through
            // PaymentClickListener.
            if (orderVo.getBusinessType().equals(19)) {
                if (orderVo.getPreDepositStatus() != null) {
                    if (orderVo.getPreDepositStatus().equals(2) || orderVo.getPreDepositStatus().equals(8)) {
                        paymentLayout.setOnClickListener(null);
                    } else {
                        paymentLayout.setOnClickListener(new PaymentClickListener(this));
                    }
                } else {
                    paymentLayout.setOnClickListener(new PaymentClickListener(this));
                }
            } else {
                paymentLayout.setOnClickListener(new PaymentClickListener(this));
            }
            productPriceLayout.setVisibility(View.VISIBLE);
            payImmPopBtn.setVisibility(View.VISIBLE);

        } else {
            // Non-payable orders hide the pay controls, show rebuy in the popup, and move the
            // payment text to the second bank label, filled from the gateway name or the
            // payment-method text.
            isPayable = false;
            presellInfoLayout.setVisibility(View.GONE);
            remainTimeView.setVisibility(View.GONE);
            presellInfoTv.setVisibility(View.GONE);

            payImmBtn.setVisibility(View.GONE);
            productPriceLayout.setVisibility(View.INVISIBLE);
            payImmPopBtn.setVisibility(View.GONE);
            rebuyPopBtn.setVisibility(View.VISIBLE);
            findViewById(R.id.payment_divider_line).setVisibility(View.GONE);

            payArrowImg.setVisibility(View.GONE);
            if (!isPrescription) {
                paymentLayout.setOnClickListener(null);
                paymentLayout.setClickable(false);
            } else {
                paymentLayout.setVisibility(View.GONE);
            }

            bankNameTv.setVisibility(View.GONE);
            bankNameV2Tv.setVisibility(View.VISIBLE);

            if (orderVo.getGatewayName() != null && !orderVo.getGatewayName().equals("")) {
                bankNameV2Tv.setText(PayUtils.normalizePayChannel(orderVo.getGatewayName()));
            } else if ("1".equals(payServiceTypeCode)) {
                bankNameV2Tv.setText("");
            } else if ("".equals(orderVo.getPaymentMethodForString())) {
                bankNameV2Tv.setText("");
            } else if ("".equals(orderVo.getPaymentMethodForString())) {
                bankNameV2Tv.setText("");
            } else {
                bankNameV2Tv.setText("");
                if (!TextUtils.isEmpty(orderVo.getPaymentMethodForString())) {
                    bankNameV2Tv.setText(orderVo.getPaymentMethodForString());
                }
            }
        }

        // Deposit orders get a three-step timeline (deposit, rest payment, delivery). It is
        // inflated fresh on each bind after the container is cleared, so reloads do not stack
        // timelines.
        if (orderVo.getBusinessType().equals(19)) {
            MyMobileOrderVo order = orderVo;

            depositLayout.removeAllViews();
            LinearLayout view = (LinearLayout) inflater.inflate(R.layout.mystore_order_detail_deposit, null);
            ImageView depositIv = (ImageView) view.findViewById(R.id.order_detail_deposit_iv);
            ImageView restPaymentIv = (ImageView) view.findViewById(R.id.order_detail_rest_payment_iv);
            ImageView deliveryIv = (ImageView) view.findViewById(R.id.order_detail_delivery_iv);
            TextView paymentTimeTv = (TextView) view.findViewById(R.id.order_detail_payment_time_tv);
            TextView deliveryTimeTv = (TextView) view.findViewById(R.id.order_detail_delivery_time_tv);

            int preDepositStatus = 0;
            if (order.getPreDepositStatus() != null) {
                preDepositStatus = order.getPreDepositStatus().intValue();
            }

            // A missing deposit status counts as 0. Statuses 0 and 1 leave all steps plain, 2
            // highlights the deposit step and shows the final-payment window, and 3 starts a
            // countdown. Status 4 highlights deposit and rest payment, 8 highlights only the
            // deposit, and any other value highlights all three. Every status outside 0 to 3 hides
            // the pay button.
            switch (preDepositStatus) {
                case 0:
                case 1:
                    depositIv.setBackgroundResource(R.drawable.order_detail_deposit_normal);
                    restPaymentIv.setBackgroundResource(R.drawable.order_detail_rest_payment_normal);
                    deliveryIv.setBackgroundResource(R.drawable.order_detail_delivery_normal);
                    payImmBtn.setText("");
                    presellInfoLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    depositIv.setBackgroundResource(R.drawable.order_detail_deposit_highlight);
                    restPaymentIv.setBackgroundResource(R.drawable.order_detail_rest_payment_normal);
                    deliveryIv.setBackgroundResource(R.drawable.order_detail_delivery_normal);
                    cancelBtn.setVisibility(View.GONE);
                    payImmBtn.setText("");
                    presellInfoLayout.setVisibility(View.VISIBLE);
                    presellInfoTv.setText("尾款支付时间");
                    presellInfoTv.setVisibility(View.VISIBLE);
                    // Shows the start and end dates when both are known; otherwise it shows the
                    // server's distance text.
                    Date startDate = order.getPreFinalAmountStartTime();
                    Date endDate = order.getPreFinalAmountEndTime();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat sdf = new SimpleDateFormat("");

                    if (startDate != null && endDate != null) {
                        presellTimeTv.setText(format.format(startDate) + "" + sdf.format(endDate));
                    } else {
                        String strTimeRangeTip = order.getDistancePayPreFinalAmountStr();
                        presellTimeTv.setText(strTimeRangeTip);
                    }

                    presellTimeTv.setVisibility(View.VISIBLE);
                    remainTimeView.setVisibility(View.GONE);

                    payImmBtn.setEnabled(false);
                    payImmBtn.setTextColor(getResources().getColor(R.color.white));

                    break;
                case 3:
                    depositIv.setBackgroundResource(R.drawable.order_detail_deposit_highlight);
                    restPaymentIv.setBackgroundResource(R.drawable.order_detail_rest_payment_normal);
                    deliveryIv.setBackgroundResource(R.drawable.order_detail_delivery_normal);

                    cancelBtn.setVisibility(View.GONE);
                    payImmBtn.setText("");

                    presellInfoLayout.setVisibility(View.VISIBLE);
                    presellInfoTv.setText("剩余支付时间");

                    presellInfoTv.setVisibility(View.VISIBLE);
                    presellTimeTv.setVisibility(View.GONE);
                    remainTimeView.setVisibility(View.VISIBLE);

                    // The remaining time is the final-payment end minus AppContext.getServerTime,
                    // e.g. an end 90000 above the server time gives 90000 to the countdown. The
                    // end time must be non-null in this state.
                    long time = order.getPreFinalAmountEndTime().getTime() - AppContext.getServerTime();
                    remainTimeView.startCountdown(time);

                    remainTimeView.setOnFinishListener(new OrderDetailTimeoutListener(this));


                    break;
                case 4:
                    depositIv.setBackgroundResource(R.drawable.order_detail_deposit_highlight);
                    restPaymentIv.setBackgroundResource(R.drawable.order_detail_rest_payment_highlight);
                    deliveryIv.setBackgroundResource(R.drawable.order_detail_delivery_normal);

                    presellInfoTv.setVisibility(View.GONE);
                    remainTimeView.setEnabled(false);
                    remainTimeView.setVisibility(View.GONE);
                    payImmBtn.setVisibility(View.GONE);

                    break;
                case 8:
                    depositIv.setBackgroundResource(R.drawable.order_detail_deposit_highlight);
                    restPaymentIv.setBackgroundResource(R.drawable.order_detail_rest_payment_normal);
                    deliveryIv.setBackgroundResource(R.drawable.order_detail_delivery_normal);

                    presellInfoTv.setVisibility(View.GONE);
                    remainTimeView.setEnabled(false);
                    remainTimeView.setVisibility(View.GONE);
                    payImmBtn.setVisibility(View.GONE);

                    break;
                default:
                    depositIv.setBackgroundResource(R.drawable.order_detail_deposit_highlight);
                    restPaymentIv.setBackgroundResource(R.drawable.order_detail_rest_payment_highlight);
                    deliveryIv.setBackgroundResource(R.drawable.order_detail_delivery_highlight);

                    presellInfoTv.setVisibility(View.GONE);
                    remainTimeView.setEnabled(false);
                    remainTimeView.setVisibility(View.GONE);
                    payImmBtn.setVisibility(View.GONE);
                    break;
            }

            Date payTime = order.getPreFinalAmountStartTime();
            if (payTime != null) {
                paymentTimeTv.setText(dateFormat.format(payTime));
            }

            Date deliverDate = order.getExpectDeliveryDate();
            if (deliverDate != null) {
                deliveryTimeTv.setText(dateFormat.format(deliverDate) + "");
            }

            // The 15dp top margin is converted to pixels for the screen density before the
            // timeline is added.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, DensityUtil.dip2px(this, 15.0F), 0, 0);
            view.setLayoutParams(params);
            depositLayout.addView(view);
        }

		// The overtime note shows only for order status 3 or 34 with deposit status 8. equals is
		// called on getOrderStatus, so the status must be non-null.
		if (!orderVo.getOrderStatus().equals(3) && !orderVo.getOrderStatus().equals(34)) {
			presellOvertimeTv.setVisibility(View.GONE);
		} else {
			Integer depositStatus = orderVo.getPreDepositStatus();
			if (depositStatus != null && (depositStatus.equals(8) )) {
				presellOvertimeTv.setVisibility(View.VISIBLE);
			} else {
				presellOvertimeTv.setVisibility(View.GONE);
			}
		}

        // For code "0" or "2", the popup price row follows orderStatusType: visible for 1, and
        // INVISIBLE (keeping its space) for 2 and 3.
        if ("0".equals(payServiceTypeCode) || "2".equals(payServiceTypeCode)) {
            if (orderStatusType != 1) {
                findViewById(R.id.payment_divider_line).setVisibility(View.GONE);
                productPriceLayout.setVisibility(View.INVISIBLE);
            } else {
                findViewById(R.id.payment_divider_line).setVisibility(View.VISIBLE);
                productPriceLayout.setVisibility(View.VISIBLE);
            }
        }

		rebuyPopBtn.setOnClickListener(new RebuyClickListener());

        if (isPrescription) {
            orderCodeDescTv.setText("");
        }
		orderCodeTv.setText(orderVo.getOrderCode());
		String statuString = orderVo.getOrderStatusForString();
		// Statuses 29, 30, 37, 38 and 39 replace the server's status text. Switching on a null
		// Integer throws, so the order status must be set.
		switch (orderVo.getOrderStatus()) {
		case 29:
			statuString = "";
			break;
		case 30:
			statuString = "";
			break;
		case 37:
			statuString = "";
			break;
		case 38:
		case 39:
			statuString = "";
			break;
		}
		orderStatusTv.setText(statuString);

		createTimeTv.setText(createTime);

		userNameTv.setText(orderVo.getGoodReceiverName());
		// Province, city and county are joined with spaces; StringBuilder appends a null name as
		// the text null.
		StringBuilder addr = new StringBuilder();
		addr.append(orderVo.getGoodReceiverProvoinceName())
				.append(" ").append(orderVo.getGoodReceiverCityName())
				.append(" ").append(orderVo.getGoodReceiverCountyName());

		// Removes every literal null substring from the street address, so text built from null
		// parts does not show it.
		if (null != orderVo.getGooodReceiverAddress1()) {
			addressDetailTv.setText(orderVo.getGooodReceiverAddress1()
					.replaceAll("null", ""));
		}

		addressTv.setText(addr.toString());

		String mobile = null;
		String phone = null;
		mobile = orderVo.getReceiverMobile();
		phone = orderVo.getReceiverPhone();
		if (StringUtil.isBlank(mobile) && StringUtil.isBlank(phone)) {
			userMobileTv.setVisibility(View.GONE);
		} else {
			userMobileTv.setVisibility(View.VISIBLE);
			// Masks the middle of the number: the first 3 characters, four asterisks, then
			// everything from index 7, e.g. 13812345678 gives 138****5678. A 7-character number
			// keeps only its first 3 characters plus the asterisks. A shorter number throws, and
			// the label is hidden.
			String phoneNumber = StringUtil.isBlank(mobile) ? phone
					: mobile;
			try {
				String formattedMobile = phoneNumber.substring(0, 3)
						+ "****" + phoneNumber.substring(7, phoneNumber.length());
				userMobileTv.setText(formattedMobile);
			} catch (StringIndexOutOfBoundsException e) {
				userMobileTv.setVisibility(View.GONE);
			}
		}
		

		List<MyMobileOrderDetailVo> list = orderVo.getOrderdetailList();
		
		
		// The package list is dereferenced here, so the order must carry one.
		int orderSize = list.size();
		int orderCount = 0;
		boolean allSelfPickup = true; 
		int waitReceiveCount = 0;
		boolean hasOverseasOrderProd = false;
		StringBuffer orderCodes = new StringBuffer("");
		// Cleared first so each reload rebuilds the rebuy data from scratch.
		buyQuantityMap.clear();
		productVOs.clear();
		for (int i = 0; i < orderSize; i++) {
			MyMobileOrderDetailVo detail = list.get(i);
			MyMobileOrderItemVo itemVo;
			// Every item adds to orderCount. Only buyType 0 items go into buyQuantityMap, keyed by
			// pm info id so a repeated id keeps the last quantity, and into productVOs for the
			// rebuy dialog, with the picture URL passed through ImageLoader.resizeUrl with 90.
			for (int j = 0; j < detail.getMyOrderItemVoList().size(); j++) {
				itemVo = (MyMobileOrderItemVo) detail.getMyOrderItemVoList().get(j);
				orderCount += itemVo.getBuyQuantity();
				if(itemVo.getBuyType() == 0) {
					buyQuantityMap.put(itemVo.getPmInfoId(),
							itemVo.getBuyQuantity());
				}
				ProductVO product;
				if(itemVo.getBuyType() == 0) {
					product = new ProductVO();
					product.setPmId(itemVo.getPmInfoId());
					product.setProductId(itemVo.getProductId());
					product.setMiniDefaultProductUrl(ImageLoader.resizeUrl(itemVo.getProductPicUrl(), 90));
					product.setCnName(itemVo.getProductName());
					product.setPrice(itemVo.getOrderItemPrice().doubleValue());
					product.setIsGift(itemVo.getIsGift());
					product.setCanBuy(itemVo.getCanBuy());
					product.setProductType(itemVo.getProductType());
					productVOs.add(product);
				}
			}
			// The last package with a non-null value decides vatQualityStatus.
			if (detail.getVatQualityStatus() != null) {
				vatQualityStatus = detail.getVatQualityStatus();
			}

            // A package of product type 100010001 blocks rebuy for the whole order and has its SAM
            // codes bound.
            if (Long.valueOf(100010001L).equals(detail.getOrderProdType())) {
                hasOverseasOrderProd = true;
                bindOrderDetailSam(detail);
            }

			// A package without a delivery method does not clear allSelfPickup, but any method
			// other than 40001 does. The pickup label therefore shows only when no package has a
			// different method.
			if (detail.getDeliveryMethod() != null
					&& !"40001".equals(detail.getDeliveryMethod().toString())) {
				allSelfPickup = false;
			}
			// Packages in status 20 are counted; the count becomes pendingCount for the
			// receive-confirm action.
			if (Integer.valueOf(20).equals(detail.getOrderStatus())) {
				waitReceiveCount++;
			}
			// Codes of packages in status 38 are collected for the reminder-state request.
			if (Integer.valueOf(38).equals(detail.getOrderStatus())) {
				if (i == 0) {
					orderCodes.append(detail.getOrderCode());
				} else {
					orderCodes.append("," + detail.getOrderCode());
				}
			}
		}

		// With codes, the package rows are drawn later, when the reminder reply reaches the
		// order_judgereminder branch. Without codes they are drawn now with no reminder data.
		if (!TextUtils.isEmpty(orderCodes)) {
			// 获取提醒的状态
			MyOrderRequests.judgeReminderOrder(handler, orderCodes.toString());
		} else {
			showPackageList(null);
		}

		if (allSelfPickup) {
			pickupWayTv.setVisibility(View.VISIBLE);
		} else {
			pickupWayTv.setVisibility(View.GONE);
		}

		// Cancel shows when the order allows it and the deposit status is null or not 2, 3 or 8.
		// For those three deposit states this branch leaves the button as the deposit switch set
		// it.
		if (orderVo.getCanCancelParentNewOrder() != null
				&& orderVo.getCanCancelParentNewOrder()) {
			// 取消订单
			if (orderVo.getPreDepositStatus() == null
					|| (orderVo.getPreDepositStatus() != null
							&& !orderVo.getPreDepositStatus().equals(2)
							&& !orderVo.getPreDepositStatus().equals(3) && !orderVo
							.getPreDepositStatus().equals(8))) {
				if(isPrescription){
					cancelBtn.setText("");
				}
				cancelBtn.setVisibility(View.VISIBLE);
				actionCount++;
			}
		} else {
			cancelBtn.setVisibility(View.GONE);
		}
		// 重新购买
		canRebuy = buyQuantityMap.size() > 0;
		Integer bsType = orderVo.getBusinessType();
		// Rebuy needs at least one buyType 0 item, no product of type 100010001 and a business
		// type other than 20 or 30; e.g. business type 30 blocks it even when items exist.
		canRebuy = canRebuy && !hasOverseasOrderProd
				&& (bsType == null || bsType.intValue() != 20 && bsType.intValue() != 30);

		pendingCount = waitReceiveCount;
		
		MyOrderRequests.signOrder(handler, orderId);

		// The inline rebuy label also needs a status other than 3 and a business type other than
		// 19 and 31.
		if (canRebuy && !Integer.valueOf(3).equals(orderVo.getOrderStatus()) && !(orderVo.getBusinessType().equals(19))
				&& !Integer.valueOf(31).equals(bsType)) {
            if (!isPrescription) {
                rebuyTv.setVisibility(View.VISIBLE);
            }
			actionCount++;
		} else {
			rebuyTv.setVisibility(View.GONE);
		}
		
		// Product type 100010002 on the parent order hides the rebuy label after the count above.
		if (Long.valueOf(100010002L).equals(orderVo.getOrderProdType())){
			rebuyTv.setVisibility(View.GONE);
		}

        if (isPrescription) {
            orderCountLayout.setVisibility(View.GONE);
        } else {
            orderCountLayout.setVisibility(View.VISIBLE);
            // The package count is the number of sub-orders; the product count is the sum of all
            // buy quantities.
            packageCountTv.setText(orderSize + "");
            productCountTv.setText("" + orderCount + "");
        }

        DecimalFormat df = new DecimalFormat("0.00");
        String orderTotalStr = "";


        // intValue drops the fraction, so a delivery amount below 1, e.g. 0.50, takes the zero
        // branch and shows 0.0. Larger amounts are formatted with two decimals, e.g. 6 becomes
        // 6.00.
        if (orderVo.getDeliveryAmount() != null
                && orderVo.getDeliveryAmount().intValue() != 0) {
            orderTotalStr = df.format(orderVo.getDeliveryAmount());
        } else {
            orderTotalStr = "0.0";
        }
        if (Double.valueOf(orderTotalStr) == 0.0) {
            deliverPriceTv2.setText("");
		} else {
			deliverPriceTv2.setText("" + orderTotalStr + "");
		}

		orderPriceTv.setText("" + df.format(orderVo.getProductAmount().doubleValue()));
        deliverPriceTv.setText("" + orderTotalStr);


        // A positive deposit-spent amount is shown in red (0xFFFF523F) inside the price
        // description.
        BigDecimal advanceAmount = orderVo.getDepositExpendAmount();
		if (advanceAmount != null &&  advanceAmount.compareTo(new BigDecimal(0))>0) {
			String depositAmount = df.format(advanceAmount);
			SpannableString ss = new SpannableString(depositAmount);
			ss.setSpan(new ForegroundColorSpan(0xFFFF523F), 0, depositAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			SpannableStringBuilder builder = new SpannableStringBuilder();
			builder.append("").append(ss).append("");
			orderPriceDescTv.setText(builder);
		} else {
			orderPriceDescTv.setText("");
		}
        // Cash, balance, coupon and card-paid rows share one pattern: the row, which is the
        // label's parent, shows only for a non-zero amount, and a hidden row gets the text 0.0.
        // Cash, balance and card are tested with intValue, so amounts under 1 hide their rows. The
        // coupon is compared as a BigDecimal and shows for any positive value.
        if (orderVo.getCashAmount() != null && orderVo.getCashAmount().intValue() != 0) {
            cashAmountTv.setText("" + df.format(orderVo.getCashAmount().doubleValue()));
            ((View) cashAmountTv.getParent()).setVisibility(View.VISIBLE);
        } else {
            ((View) cashAmountTv.getParent()).setVisibility(View.GONE);
            cashAmountTv.setText("" + "0.0");
        }
        if (orderVo.getAccountAmount() != null
                && orderVo.getAccountAmount().intValue() != 0) {
            userBalanceTv.setText("" + df.format(orderVo.getAccountAmount()));
            ((View) userBalanceTv.getParent()).setVisibility(View.VISIBLE);
        } else {
            ((View) userBalanceTv.getParent()).setVisibility(View.GONE);
            userBalanceTv.setText("" + "0.0");
        }

		//积分
        if (orderVo.getTotalActivityPoint() == 0) {
				((View) userIntegralTv.getParent()).setVisibility(View.GONE);
		}else{
			((View) userIntegralTv.getParent()).setVisibility(View.VISIBLE);
		}
        // The points row hides at zero points. The text always gets a minus sign, e.g. 200 points
        // show as -200.
        userIntegralTv.setText("-" + orderVo.getTotalActivityPoint() + "");

		
		if (orderVo.getCouponAmount() != null && orderVo.getCouponAmount().compareTo(BigDecimal.ZERO) > 0) {
			couponTv.setText("" + df.format(orderVo.getCouponAmount()));
			((View) couponTv.getParent()).setVisibility(View.VISIBLE);
		} else {
			((View) couponTv.getParent()).setVisibility(View.GONE);
			couponTv.setText("" + "0.0");
		}
		if (orderVo.getOrderPaidByCard() != null
				&& orderVo.getOrderPaidByCard().intValue() != 0) {
			cashOffTv.setText("" + df.format(orderVo.getOrderPaidByCard()));
			((View) cashOffTv.getParent()).setVisibility(View.VISIBLE);
		} else {
			((View) cashOffTv.getParent()).setVisibility(View.GONE);
			cashOffTv.setText("" + "0.0");
		}
        // For status types 2 and 3, or orders with a payment signal, the total is rebuilt as order
        // amount minus coupon plus travel baggage tax, with null parts as 0; e.g. 100 - 10 + 5
        // gives 95.00. Deposit orders (19) not in status type 2 whose deposit status is 0 or 1
        // show the raw pre-deposit amount unformatted instead. Other orders show the payment
        // account, or 0.0 when it is missing.
        if (orderStatusType == 2 || orderStatusType == 3 || orderVo.getOrderPaymentSignal()) {
            orderTotalLabelTv.setText("");
            double realTotal = orderVo.getOrderAmount().doubleValue()
                    - (orderVo.getCouponAmount() == null ? 0 : orderVo.getCouponAmount().doubleValue())
                    + (orderVo.getTravelBaggageTaxAmount() == null ? 0 : orderVo.getTravelBaggageTaxAmount());


            String orderTotalAmount = null;
            if (orderVo.getBusinessType().equals(19) && (orderStatusType != 2)) {
                if (orderVo.getPreDepositStatus() != null) {
                    if (orderVo.getPreDepositStatus().equals(0) || orderVo.getPreDepositStatus().equals(1)) {
                        orderTotalAmount = orderVo.getPreDepositAmount()+"";
                    } else {
                        orderTotalAmount =  df.format(realTotal);

                    }
                } else {
                    orderTotalAmount =  df.format(realTotal);

                }
            } else {
                orderTotalAmount =  df.format(realTotal);
            }
            orderTotalTv.setText(orderTotalAmount + "");
        } else {
            String orderTotalAmount = "0.0";
            if (orderVo.getPaymentAccount() != null) {
                orderTotalAmount = df.format(orderVo.getPaymentAccount());
            }
            if (orderVo.getBusinessType().equals(19)) {
                if (orderVo.getPreDepositStatus() != null) {
                    if (orderVo.getPreDepositStatus().equals(0) || orderVo.getPreDepositStatus().equals(1)) {
                        orderTotalAmount = orderVo.getPreDepositAmount()+"";
                    }
                }
            }
            orderTotalTv.setText("" + orderTotalAmount);
        }


        //税费
        if(((orderVo.getBusinessType()!=null) &
        		   (orderVo.getBusinessType().intValue() == 23))||orderVo.getIsMerchantOverseas()
        		   ||orderVo.getIsContianOverseasOrder()){
        	// The tax row shows for business type 23 or overseas orders. It holds the travel
        	// baggage tax passed through MyStoreUtils.formatPrice, or 0.0 when the tax is missing.
        	taxLayout.setVisibility(View.VISIBLE);
        	Double noTax = 0.00;
        	Double tax = (orderVo.getTravelBaggageTaxAmount()!=null)?
        			MyStoreUtils.formatPrice(orderVo.getTravelBaggageTaxAmount()):noTax;
        	taxTv.setText(""+tax.toString());
        		taxLayout.setVisibility(View.VISIBLE);
        }
        else{
        	taxLayout.setVisibility(View.GONE);
        }

		
		if (orderVo.getCashAmount() != null) {
			DecimalFormat df2 = new DecimalFormat("0.00");
			df2.format(orderVo.getCashAmount());
		}

		setOnclickListener(payImmBtn);
		setOnclickListener(payImmPopBtn);
		// The popup total and the page total both show the payment account with two decimals, or
		// 0.0 when it is missing.
		String orderTotalAmountStr = "0.0";
		DecimalFormat df3 = new DecimalFormat("0.00");
		if (orderVo.getPaymentAccount() != null) {
			orderTotalAmountStr = df3.format(orderVo.getPaymentAccount());
		}
		totalPricePopTv.setText("" + orderTotalAmountStr);
		totalPriceTv.setText("" + orderTotalAmountStr);

        if (Double.valueOf(orderTotalStr) == 0.0) {
            deliverPricePopTv.setText("");
        } else {
            deliverPricePopTv.setText("" + orderTotalStr + "");
        }

        // Scrolls down 30 pixels and back, so the rebound page ends at its top.
        detailScrollView.scrollTo(0, 30);
        detailScrollView.scrollTo(0, 0);
        //发票信息
        invoiceType = list.get(0).getInvoiceType();
        // Invoice data comes only from the first package. The package list must be non-empty and
        // that package's invoice list non-null.
        List<MyyhdInvoiceVo> invoiceList = list.get(0).getInvoiceVoList();
        String invoiceLabel = "";
        // bsType is unboxed here. Business type 20 sets the call-service label, which survives
        // only when no first invoice entry replaces it and the invoice is not type 3 or business
        // type 23.
        if(bsType == 20) {
            invoiceLabel = "如您需要发票，可在收货后致电客服申请";
        }
        canRequestVat = false;
        // A usable first entry shows its title. Entry type -1 shows the title with an ellipsis and
        // hides the content line; other types show the content, or an empty suffix when it is
        // null.
        if(invoiceType != 3 && !invoiceList.isEmpty() && invoiceList.get(0)!= null) {
            Integer invoiceId = invoiceList.get(0).getType();
            invoiceLabel = invoiceList.get(0).getTitle()!= null ? invoiceList.get(0).getTitle() : "";
            invoiceTypeTv.setText(""+ invoiceLabel);
            if (invoiceId.intValue() == -1) {
                invoiceTypeTv.setText(invoiceList.get(0).getTitle()+"...");
                findViewById(R.id.divide_line).setVisibility(View.GONE);
                invoiceContentTv.setVisibility(View.GONE);
            } else {
                findViewById(R.id.divide_line).setVisibility(View.VISIBLE);
                invoiceContentTv.setVisibility(View.VISIBLE);
                String invoiceContent = invoiceList.get(0).getContent() != null ? invoiceList.get(0).getContent() : "";
                invoiceContentTv.setText("" + invoiceContent);
            }
        } else {
            //增值税发票的上传关联逻辑
            if(invoiceType == 3) {
                invoiceLabel = "";
                // A VAT invoice can be requested only when the qualification status is 0 and the
                // order status is neither 3 nor 34. vatQualityStatus is unboxed, so some package
                // must have supplied it.
                if (vatQualityStatus.intValue() == 0 && !Integer.valueOf(3).equals(orderVo.getOrderStatus())
                        && !Integer.valueOf(34).equals(orderVo.getOrderStatus())) {
                    canRequestVat = true;
                }
            }
            
           boolean openInvoice = (orderVo.getBusinessType()!=null) &
            		   (orderVo.getBusinessType().intValue()==23);
            if(openInvoice) {
            	invoiceLabel = "自营海购商品不支持开具发票";
            }
            invoiceTypeTv.setText(invoiceLabel);
            findViewById(R.id.divide_line).setVisibility(View.GONE);
            invoiceContentTv.setVisibility(View.GONE);
            if (isPrescription) {
                invoiceTypeLayout.setVisibility(View.GONE);
                invoiceTypeDescTv.setVisibility(View.GONE);
            } else {
                invoiceTypeLayout.setVisibility(View.VISIBLE);
                invoiceTypeDescTv.setVisibility(View.VISIBLE);
            }
        }

        if (isPrescription) {
            orderTotalLabelTv.setText("");
        }

        // Business type 31 replaces the detail layout with the game card view and hides the
        // comment, edit, rebuy and invoice actions. Below, the card receives the total text
        // computed above.
        if (orderVo.getBusinessType() == 31) {
            orderDetailLayout.setVisibility(View.GONE);
            gameCardView.setVisibility(View.VISIBLE);
            toCommentTv.setVisibility(View.GONE);
            editBtn.setVisibility(View.GONE);
            rebuyTv.setVisibility(View.GONE);
            recreateInvoiceTv.setVisibility(View.GONE);
            recreateInvoiceRecordTv.setVisibility(View.GONE);
            gameCardView.bind(orderVo);
        } else {
            orderDetailLayout.setVisibility(View.VISIBLE);
            gameCardView.setVisibility(View.GONE);
        }

		if(Integer.valueOf(31).equals(orderVo.getBusinessType())){
			if(orderTotalTv!=null&&orderTotalTv.getText()!=null)
				gameCardView.setTotalPrice(orderTotalTv.getText().toString());
		}

        // A positive discount is formatted with pattern #.00, which drops a leading zero: 12.3
        // becomes 12.30 and 0.5 becomes .50.
        BigDecimal orderDiscount = orderVo.getOrderDiscount();
        ViewGroup discountParent = (ViewGroup)discountTv.getParent();
        if(orderDiscount != null && orderDiscount.compareTo(new BigDecimal(0))>0) {
        	
        	discountParent.setVisibility(View.VISIBLE);
        	String discount  = new DecimalFormat("#.00").format(orderDiscount);
        	discountTv.setText(""+discount);
        } else {
        	discountParent.setVisibility(View.GONE);
        }
        // Takes the first package whose delay info is non-empty; null packages are skipped.
        String delayInfo = null;
        if (list != null && list.size() > 0) {
        	MyMobileOrderDetailVo detailVo = null;
        	int size = list.size();

        	for (int i = 0; i < size; i++) {
        		detailVo = list.get(i);
        		if (detailVo == null) {
        			continue;
        		}
        		delayInfo = detailVo.getDelayInfo();
        		if (TextUtils.isEmpty(delayInfo)) {
        			continue;
        		}
        		if (delayInfo != null) {
        			break;
        		}
        	}
        }
        
        // The stub is inflated on first use and its view kept. Later shows and hides go through
        // the stub, which forwards visibility to that view.
        if (!TextUtils.isEmpty(delayInfo)) {
            if (delayBannerView == null) {
                delayBannerView = delayBannerStub.inflate();
            } else {
                delayBannerStub.setVisibility(View.VISIBLE);
            }

            if (delayBannerView != null) {
                TextView tvDesc = (TextView) delayBannerView .findViewById(R.id.tv_desc);
                ImageView ivClose = (ImageView) delayBannerView.findViewById(R.id.iv_close);

                tvDesc.setText(delayInfo);

                ivClose.setOnClickListener(new HidePopupClickListener(this));

            }
        } else {
            delayBannerStub.setVisibility(View.GONE);
        }
        
    
	}

	// 权益码信息
	private void bindOrderDetailSam(MyMobileOrderDetailVo detail) {
		// Card type 0 fills the first slot and every other type fills the second; entries missing
		// a type or a status are skipped, and a slot with no entry keeps status 0. The pair of
		// statuses picks the note, e.g. 2 and 1 means the first code is bound and the second can
		// be given away. A blank note, or an order of status type 2, leaves the note view
		// unchanged.
		List<OrderMobileSamCodeVo> samCodeList = detail.getOrderSamCodeList();
		if (samCodeList != null && samCodeList.size() > 0) {
			samLayout.setVisibility(View.VISIBLE);
			int secondStatus = 0;
			int firstStatus = 0;
			for (OrderMobileSamCodeVo samCode : samCodeList) {
				if (samCode.getCardType() != null && samCode.getCardStatus() != null) {
					if (samCode.getCardType().intValue() == 0) {
						samLayoutOne.setVisibility(View.VISIBLE);
						firstStatus = samCode.getCardStatus();
						if (!TextUtils.isEmpty(samCode.getCardNo())) {
							samOneNumTv.setText(samCode.getCardNo());
						} else {
							samOneNumTv.setText("权益码生成中");
						}
					} else {
						samLayoutTwo.setVisibility(View.VISIBLE);
						secondStatus = samCode.getCardStatus();
						if (!TextUtils.isEmpty(samCode.getCardNo())) {
							samTwoNumTv.setText(samCode.getCardNo());
						} else {
							samTwoNumTv.setText("权益码生成中");
						}
					}
				}
			}
			String note;
			if (firstStatus == 2 && secondStatus == 1) {
				note = "权益码1已绑定，权益码2可赠予朋友在1号店进行绑定。点击此处查看已绑定会员卡";
			} else if (firstStatus == 2 && secondStatus == 2) {
				note = "权益码1已绑定，权益码2已绑定。点击此处查看已绑定会员卡";
			} else if (firstStatus == 0 && secondStatus == 0) {
				note = "权益码生成中，请几分钟后刷新重试。";
			} else if (firstStatus == 3 && secondStatus == 3) {
				note = "权益码1，权益码2均已过期。";
			} else {
				note = "";
			}
			if (!TextUtils.isEmpty(note) && orderStatusType != 2) {
				samNoteTv.setText(note);
				samNoteTv.setVisibility(View.VISIBLE);
			}
			if (note.contains("")) {
				samNoteTv.setOnClickListener(new OrderDetailCardClickListener(this));
			}
		}
	}

	/**
	 * Requires a logged-in session and a network connection, showing a toast otherwise. The dialog
	 * lists productVOs, built from the buyType 0 items in bindOrderData, with separate listeners
	 * for cart taps, item taps, show and dismiss.
	 */
	private void showProductDialog() {
		if (!UserSession.isLoggedIn()) {
			UiUtils.showToast("");
			return;
		} else if (!NetworkUtil.isNetworkAvailable(OrderDetailActivity.this)) {
			UiUtils.showToast("");
			return;
		}

		ProductListDialog dialog = new ProductListDialog.Builder(this)
				.setData(productVOs)
				.setOnShoppingCartItemClickListener(
						new ShoppingCartItemClickListener(this))
				.setOnItemClickListener(new ProductItemClickListener(this))
				.create();

		dialog.setOnShowListener(new DialogShowListener(this));
		dialog.setOnDismissListener(new DialogDismissListener(this));
		dialog.show();
	}

	/**
	 * images and ruleTypeList are read by the same index, so the rule list must be at least as
	 * long; showPackageList fills both together, at most three entries. Rule type 2 shows the type
	 * icon, 7 hides it, and other values keep the layout default. A flash-buy package always shows
	 * the fast-buy icon.
	 */
	@SuppressLint("InflateParams")
	private void showPackageImages(LinearLayout container, ArrayList<String> images,
			ArrayList<Integer> ruleTypeList, Boolean isFlashBuy) {
		container.removeAllViews();
		Log.d("", String.valueOf(images));
		int index = 0;
		for (String imageUrl : images) {
			LinearLayout itemLayout = (LinearLayout) getLayoutInflater()
					.inflate(R.layout.mystore_package_tracks_item_goods_img, null);
			ImageView productIv = (ImageView) itemLayout.findViewById(R.id.productdetail_interested_image);
			ImageView typeIconIv = (ImageView) itemLayout.findViewById(R.id.myorder_type_icon);
			int ruleType = ruleTypeList.get(index).intValue();
			if (2 == ruleType) {
				typeIconIv.setVisibility(View.VISIBLE);
			} else if (7 == ruleType) {
				typeIconIv.setVisibility(View.GONE);
			}
			Logger.debug();
			if (isFlashBuy != null && isFlashBuy) {
				typeIconIv.setVisibility(View.VISIBLE);
				typeIconIv.setImageResource(R.drawable.mystore_order_fastbuy_icon);
			}
			ImageLoaderUtil.getInstance().displayImage(productIv, imageUrl);
			// The 5-pixel right padding (raw pixels, not dp) separates the thumbnails.
			itemLayout.setPadding(0, 0, 5, 0);
			container.addView(itemLayout);
			index++;
		}
	}

    /**
     * Rebuilds one row per package from orderVo after removing the old rows, so it can run again
     * when reminder data arrives. judgeReminder maps order codes to flags that show the
     * remind-merchant link; null shows none.
     */
    private void showPackageList(Map<Long, Integer> judgeReminder) {

        productListLayout = (LinearLayout) findViewById(R.id.order_detail_product_list);
        productListLayout.removeAllViews();

        // Holds the previous package's merchant. A row whose merchant equals the one before hides
        // its merchant header, e.g. merchants A, A, B show headers on rows 1 and 3. It starts at
        // 0, so the first row keeps its header unless its merchant id is 0.
        Long MerchantIdTemp = 0L;

        List<MyMobileOrderDetailVo> myOrderDetailVoList = orderVo.getOrderdetailList();
        int orderSize = myOrderDetailVoList.size();
        LayoutInflater inflater = LayoutInflater.from(OrderDetailActivity.this);
        for (int i = 0; i < orderSize; i++) {
            currentPackageIndex = i;
            MyMobileOrderDetailVo order = myOrderDetailVoList.get(i);
            LinearLayout layout;
            layout = (LinearLayout) inflater.inflate(R.layout.mystore_package_item_store, null);

            TextView deliveryTimeTv = (TextView) layout.findViewById(R.id.delivery_time_tv);
            TextView packageIndexTv = (TextView) layout.findViewById(R.id.package_index);
            TextView merchantNameTv = (TextView) layout.findViewById(R.id.merchant_name);
            LinearLayout productPreviewLayout = (LinearLayout) layout.findViewById(R.id.product_previews);
            LinearLayout productsLayout = (LinearLayout) layout.findViewById(R.id.products_layout);
            TextView myOrderProductsTv = (TextView) layout.findViewById(R.id.myorder_products);
            TextView boxCountTv = (TextView) layout.findViewById(R.id.tv_box_count);
            TextView packageStatusTv = (TextView) layout.findViewById(R.id.package_status);
            LinearLayout packageLayout = (LinearLayout) layout.findViewById(R.id.package_layout);
            TextView imTv = (TextView) layout.findViewById(R.id.order_detail_im_tv);
            TextView returnTv = (TextView) layout.findViewById(R.id.order_detail_return_tv);
            TextView orderReturnTv = (TextView) layout.findViewById(R.id.order_return_desc_tv);
            TextView orderInscriptionMerchant = (TextView) layout.findViewById(R.id.order_reminder_merchant_tv);
            RelativeLayout presellLayout = (RelativeLayout) layout.findViewById(R.id.package_presellorder_layout);
            TextView presellorderTv = (TextView) layout.findViewById(R.id.package_presellorder_date);
            LinearLayout packageTrackLayout = (LinearLayout) layout.findViewById(R.id.ll_package_tracking);
            TextView trackingTv = (TextView) layout.findViewById(R.id.tv_package_tracking);
            TextView trackTimeTv = (TextView) layout.findViewById(R.id.tv_tracking_time);

            Integer boxCount = order.getBoxCount();
            // A box count of null or 0 hides the box label.
            if (boxCount != null && boxCount != 0) {
                boxCountTv.setVisibility(View.VISIBLE);
                boxCountTv.setText("" + boxCount + "");
            } else {
                boxCountTv.setVisibility(View.GONE);
            }

            int packageProductCount = 0;
            // Sums the package's buy quantities; an item that throws is logged and skipped.
            for (int k = 0; k < order.getMyOrderItemVoList().size(); k++) {
                try {
                    packageProductCount += ((MyMobileOrderItemVo) order.getMyOrderItemVoList().get(k)).getBuyQuantity();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            String merchanName = order.getMerchantName();
            String packageIndex = ""+(i + 1);

            packageIndexTv.setText(packageIndex);
            merchantNameTv.setText(merchanName);
            Logger.error(order.getMerchantId(),MerchantIdTemp,order.getMerchantId().equals(MerchantIdTemp));
            if (order.getMerchantId().equals(MerchantIdTemp)) {
                LinearLayout merchantNameLayout = (LinearLayout)merchantNameTv.getParent();
                ViewGroup box = (ViewGroup)merchantNameLayout.getParent();
                box.setVisibility(View.GONE);
            }
            MerchantIdTemp = order.getMerchantId();

            String merchantId = order.getMerchantId().toString();
            String mname = order.getMerchantName();

            // Packages whose site type is not 1 get a right arrow and a delivery-fee insurance
            // badge when the insurance type is 1. A tap on the merchant header goes to
            // MerchantShopClickListener.
            if(!Integer.valueOf(1).equals(order.getSiteType())){
                LinearLayout merchantNameLayout=(LinearLayout)merchantNameTv.getParent();
                View rightArrow = layout.findViewById(R.id.merchant_rightarrow);
                rightArrow.setVisibility(View.VISIBLE);
                View deliveryFeeInsuranceView = layout.findViewById(R.id.merchant_deliveryFeeInsurance);

                if(Integer.valueOf(1).equals(order.getDeliveryFeeInsuranceType())){
                    deliveryFeeInsuranceView.setVisibility(View.VISIBLE);
                } else{
                    deliveryFeeInsuranceView.setVisibility(View.GONE);
                }
                deliveryFeeInsuranceView.setOnClickListener(new ReturnInsuranceClickListener(this, order));

                merchantNameLayout.setOnClickListener(new MerchantShopClickListener(this, order));
            }

            // INVISIBLE keeps the delivery time's space for status type 2 orders; the text is
            // still set below.
            if (orderStatusType == 2) {
                deliveryTimeTv.setVisibility(View.INVISIBLE);
            }

            // Delivery method 10006 shows the expected receive date followed by the supplier time;
            // other methods use the server's delivery text.
            if (order.getDeliveryMethod() != null && order.getDeliveryMethod() == 10006L) {
                String deliveryTime = DateFormatUtils.formatDate(order.getExpectReceiveDateTo());
                String supplierDeliveryTime = order.getSupplierDeliveryTime();
                deliveryTimeTv.setText("" + deliveryTime + " " + supplierDeliveryTime);
            } else {
                deliveryTimeTv.setText(order.getDeliveryTypeStr());
            }

            HorizontalScrollView scrollView = (HorizontalScrollView) deliveryTimeTv.getParent();
            // The scroll runnable runs 1000 ms later, after this row has been added to the list.
            scrollView.postDelayed(new ScrollToEndRunnable(this, deliveryTimeTv, scrollView), 1000);

            ArrayList<String> images = new ArrayList<String>();
            List<MyMobileOrderItemVo> list = order.getMyOrderItemVoList();
            ArrayList<Integer> ruleTypeList = new ArrayList<Integer>();
            if (list != null) {
                for (MyMobileOrderItemVo itemVo : list) {
                    // At most three thumbnails are kept per package, each with its rule type at
                    // the same position.
                    if (images.size() < 3) {
                        images.add(MyStoreUtils.toThumbnailUrl(MyStoreUtils.nullToEmpty(itemVo.getProductPicUrl())));
                        ruleTypeList.add(itemVo.getRuleType());
                    }
                }
            }

            showPackageImages(productPreviewLayout, images,ruleTypeList,order.isFlashBuyOrder);
            myOrderProductsTv.setText("" + packageProductCount + "");


            Log.d("", order.getOrderStatusForString());
            String statuString = order.getOrderStatusForString();

                // Applies the same status text overrides as the order header; here a null status
                // is treated as 0.
                switch (order.getOrderStatus() == null ? 0 : order.getOrderStatus()) {
                    case 29:
                        statuString = "";
                        break;
                    case 30:
                        statuString = "";
                        break;
                    case 37:
                        statuString = "";
                        break;
                    case 38:
                        statuString = "";
                        break;
                    case 39:
                        statuString = "";
                        break;
                }

            packageStatusTv.setText(statuString);

            Integer statusInteger = order.getOrderStatus();
            boolean isFinishOrder = Integer.valueOf(20).equals(statusInteger)
                    || Integer.valueOf(25).equals(statusInteger);

            // Status 20 or 25 colours the status red and 24 green. Status 34 also turns off the
            // page's payment row.
            if (isFinishOrder) {
                packageStatusTv.setTextColor(Color.RED);
            } else if (statusInteger != null && statusInteger == 24) {
                packageStatusTv.setTextColor(Color.GREEN);
            } else if (statusInteger != null && statusInteger == 3) {
                packageLayout.setVisibility(View.GONE);
            } else if (statusInteger != null && statusInteger == 34) {
                payArrowImg.setVisibility(View.GONE);
                paymentLayout.setOnClickListener(null);
                paymentLayout.setClickable(false);
            }

            // Chooses between the package layout and the tracking row. Status 3 shows the package
            // layout only when the pay service type is 2, statuses 34 and 35 show it, and all
            // others show tracking instead. This overrides the status-3 hiding above.
            switch (statusInteger == null ? 0 : statusInteger) {
                case 3:
                    if (Integer.valueOf(2).equals(orderVo.getPayServiceType())) {
                        packageLayout.setVisibility(View.VISIBLE);
                    } else {
                        packageLayout.setVisibility(View.GONE);
                    }
                    packageTrackLayout.setVisibility(View.GONE);
                    break;
                case 34:
                case 35:
                    packageLayout.setVisibility(View.VISIBLE);
                    packageTrackLayout.setVisibility(View.GONE);
                    break;
                default:
                    packageLayout.setVisibility(View.GONE);
                    packageTrackLayout.setVisibility(View.VISIBLE);
                    break;
            }

            if (!TextUtils.isEmpty(order.getLastOrderLog())) {
                trackingTv.setText(order.getLastOrderLog());
            }
            // The tracking time shows as yyyy-MM-dd HH:mm:ss, or is hidden when absent.
            if (order.getTrackDate()!=null) {
                trackTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(order.getTrackDate()));
            } else {
                trackTimeTv.setVisibility(View.GONE);
            }

            // Each listener gets the package and its row index i, not currentPackageIndex.
            packageLayout.setOnClickListener(new ProductDetailActionListener(this, order, i));
            packageTrackLayout.setOnClickListener(new ProductExtraActionListener(this, order, i));

			productsLayout.setOnClickListener(new OrderProductDetailClickListener(this, order, order, i));
            // 提醒

            if (judgeReminder != null && judgeReminder.get(Long.valueOf(order.getOrderCode())) != null) {
                Logger.info(order.getOrderCode()+"", Integer.valueOf(1).equals(judgeReminder.get(Long.valueOf(order.getOrderCode()))));
            }

            // The remind link shows only when the map holds 1 for this package's code. The code is
            // parsed with Long.valueOf, so a non-numeric code throws whenever a map is given.
            if (judgeReminder != null && Integer.valueOf(1).equals(judgeReminder.get(Long.valueOf(order.getOrderCode())))) {
                orderInscriptionMerchant.setVisibility(View.VISIBLE);
            }else{
                orderInscriptionMerchant.setVisibility(View.GONE);
            }

            orderInscriptionMerchant.setOnClickListener(new RemindShipClickListener(this, order));

            // For site type 1 the chat label starts hidden. A request is sent for each such
            // package with the parent orderCode in the path, and DsvimResultHandler receives the
            // label and the merchant name.
            if (!Integer.valueOf(1).equals(order.getSiteType())) {
                imTv.setVisibility(View.VISIBLE);
                imTv.setOnClickListener(new CallCenterClickListener(this, merchantId, mname));

            } else {
                imTv.setVisibility(View.GONE);
                String url = "http://webim.shop.example/app/customer/show_im_app_order/15/" + this.orderCode + ".action";

                RequestBuilder service = AppContext.newRequest();
                String data = DataStorage.getString("", "");
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("", data);
                service.applyParam(url, params, new DsvimTypeToken(this).getType());
                service.setCallBack(new DsvimResultHandler(this, imTv, mname));
                service.execute();
            }

            // Overseas orders (business type 23 or an overseas merchant) offer the overseas return
            // text except in status 34. Other packages offer returns only when isCanReturn, which
            // is unboxed, is true.
            if ((businessType!=null&&businessType.intValue()==23)
                    ||(order.getIsMerchantOverseas() != null && order.getIsMerchantOverseas())) {
                if (!Integer.valueOf(34).equals(order.getOrderStatus())) {
                    orderReturnTv.setVisibility(View.VISIBLE);
                } else {
                    orderReturnTv.setVisibility(View.GONE);
                }
                boolean isOSMerchant = (businessType!=null&&businessType.intValue()==23)?true:false;
                orderReturnTv.setOnClickListener(new OverseasReturnClickListener(this, isOSMerchant, merchantId, mname));
            } else {

                orderReturnTv.setVisibility(View.GONE);
                if (order.getIsCanReturn()) {
                    String orderCode = order.getOrderCode();
                    returnTv.setVisibility(View.VISIBLE);
                    returnTv.setOnClickListener(new ApplyExchangeClickListener(this, orderCode));
                } else {
                    returnTv.setVisibility(View.GONE);
                }
            }

            // 预售
            if (order.getIsPresellOrder() != null && order.getIsPresellOrder()
                    && !Integer.valueOf(34).equals(order.getOrderStatus())) {
                // A presell package not in status 34 shows its expected ship date only when an
                // expected receive date exists.
                if (order.getExpectReceiveDateTo() != null) {
                    presellLayout.setVisibility(View.VISIBLE);
                    SimpleDateFormat presellFormat = null;
                    presellFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String arrivalTime = presellFormat.format(order.getExpectReceiveDateTo());
                    String presellorder = "预计发货时间：" + arrivalTime;
                    presellorderTv.setText(presellorder);
                } else {
                    presellLayout.setVisibility(View.GONE);
                }
            } else {
                presellLayout.setVisibility(View.GONE);
            }

            productListLayout.addView(layout);

        }

    }


	
	/**
	 * Resets the action count and overflow labels before requesting, because bindOrderData and
	 * handleMessage add to both on every load. Without a network connection it shows a toast and
	 * closes the screen.
	 */
	final void reloadOrder() {
		actionCount = 0;
		actionLabels.clear();
		if (NetworkUtil.isNetworkAvailable(OrderDetailActivity.this)) {
			showProgress();
			MyOrderRequests.getOrderDetail(handler, orderId);
		} else {
			UiUtils.showToast("");
			finish();
		}
	}

	/**
	 * Number of packages in status 20 at the last bind; a positive count allows the
	 * receive-confirm action.
	 */
	private int pendingCount = 0;
	
	/**
	 * Null until a bind sees pay service type 1, 2 or 5, which set "1", "0" or "2".
	 */
	private String payServiceTypeCode = null;
	
	/**
	 * Quantities of buyType 0 items keyed by pm info id; a non-empty map is the first condition
	 * for rebuy.
	 */
	private HashMap<Long, Integer> buyQuantityMap = new HashMap<Long, Integer>();
	private boolean canRebuy = false;
	/**
	 * Reset on every bind; set for VAT invoice orders whose qualification status is 0 and whose
	 * order status is neither 3 nor 34.
	 */
	private boolean canRequestVat = false;
	private boolean canReissueInvoice = false;
	private boolean hasReissueRecord = false;
	/**
	 * The first package's invoice type; 3 selects the VAT branch of the invoice display.
	 */
	int invoiceType = 0;
	/**
	 * Labels of actions that did not fit inline. The overflow adapter is built on this same list,
	 * and onItemClick indexes into it.
	 */
	List<String> actionLabels = new ArrayList<String>();
	List<ProductVO> productVOs = new ArrayList<ProductVO>();
	/**
	 * Dispatches request replies by msg.what. The order reply binds the page, and the 30030 reply
	 * sets up address editing and then requests scratch info. The scratch reply places the comment
	 * or receive-confirm, scratch, reissue, record and VAT actions in that order, each inline
	 * while actionCount is below 3. Other ids handle the rebuy, receive-confirm, cancel and
	 * reminder results.
	 */
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == R.id.order_getorderdetailbyorderidex) {
			ResultVO mtop = (ResultVO) msg.obj;

			// A reply without data closes the screen. Progress is cancelled either way.
			if (mtop.isOKHasData()) {
				orderVo = (MyMobileOrderVo) ((MyyhdServiceResult) mtop.getData()).getResult();
				if (orderVo != null) {
					isLoaded = true;
					bindOrderData();
					supportInvalidateOptionsMenu();
				}
			} else {
				UiUtils.showToast("");
				finish();
			}
			cancelProgress();
		} else if (msg.what == 30030) {
			ResultVO mtop = (ResultVO) msg.obj;

			if (mtop.isOKHasData()) {

				Map<String, Boolean> canEditMap = (Map<String, Boolean>) ((MyyhdServiceResult) mtop
						.getData()).getResult();
				// Flags are keyed by the order id: id_isCanEdit34Address, id_isCanEditAddress and
				// the bare id, and a missing flag counts as false. The bare-id flag decides
				// whether the edit button shows, and the 34-address flag goes to its listener.
				Boolean editAddressBefore34 = canEditMap.get(orderId
						+ "_isCanEdit34Address");
				Boolean editAddressBeforeShipments = canEditMap.get(orderId
						+ "_isCanEditAddress");
				Boolean cancelOrderFlag = canEditMap.get("" + orderId);
				boolean canEditAddressBefore34 = editAddressBefore34 == null ? false : editAddressBefore34;
				boolean canEditAddressBeforeShipments = editAddressBeforeShipments != null && editAddressBeforeShipments;
				boolean canCancelOrder = cancelOrderFlag == null ? false : cancelOrderFlag;
				if (canCancelOrder) {
					editBtn.setVisibility(View.VISIBLE);
					actionCount++;
					editBtn.setOnClickListener(new AddressEditClickListener(this,
							canEditAddressBefore34));

					if (orderVo.getBusinessType().equals(19)) {
						if (orderVo.getPreDepositStatus() != null) {
							if (orderVo.getPreDepositStatus().intValue() == 8) {
								editBtn.setVisibility(View.GONE);
							}
						}
					}
				} else {
					editBtn.setVisibility(View.GONE);
				}
			}

			// Scratch info is requested even when this reply had no data, so the remaining actions
			// are still placed.
			MyOrderRequests.getScratchInfoById(handler, orderId);
		} else if (msg.what == R.id.order_scratch_getscratchinfolistfororderlist) {

            // Comment is offered when the comment state is 1 and the order was received.
            // Receive-confirm is offered when the state is 1, the order was not received and a
            // package is waiting; both use toCommentTv. Prescription orders get neither.
            if (1 == orderVo.getCommentState()
                    && orderVo.getHasReceived() && !isPrescription) {  //已经收货并且还没输入记录

                if (actionCount >= 3) {
                    moreTv.setVisibility(View.VISIBLE);

                    actionLabels.add("");
                    hasMoreActions = true;
                } else {
                    toCommentTv.setText("");
                    toCommentTv.setVisibility(View.VISIBLE);
                    toCommentTv.setOnClickListener(new CommentClickListener(orderVo));
                    actionCount++;
                }

            }else if (pendingCount > 0 && 1 == orderVo.getCommentState() && (!orderVo.getHasReceived()) && !isPrescription) {
                if (actionCount >= 3) {
                    moreTv.setVisibility(View.VISIBLE);

                    actionLabels.add("");
                    hasMoreActions = true;
                } else {
                    toCommentTv.setText("");
                    toCommentTv.setVisibility(View.VISIBLE);
                    toCommentTv.setOnClickListener(new ReceiveConfirmClickListener(this, pendingCount));
                    actionCount++;
                }

            } else {
				toCommentTv.setVisibility(View.GONE);
				toCommentTv.setOnClickListener(null);
			}
		
			// 获取刮一刮信息
			ResultVO mtop = (ResultVO) msg.obj;
			// Only the first scratch result is used. A scratchable result offers the scrape action
			// unless the order is a prescription.
			if (mtop.isOKHasData() && ((List) mtop.getData()).size() > 0 ) {
				scratchResult = (ScratchResult) ((List) mtop.getData()).get(0);
			    if (scratchResult.getCanScratch() != null && scratchResult.getCanScratch() && !isPrescription) { // 是否能刮刮卡
					toScrapeTv.setText(R.string.order_text_to_scrape);
					toScrapeTv.setOnClickListener(new ScrapeClickListener(scratchResult));
					if (actionCount >= 3) {
						moreTv.setVisibility(View.VISIBLE);

						actionLabels.add("");
						hasMoreActions = true;
					} else {
						actionCount++;
						moreTv.setVisibility(View.GONE);
						toScrapeTv.setVisibility(View.VISIBLE);
					}

				} else {
					toScrapeTv.setVisibility(View.GONE);
				}
			}

			//重新开发票
            canReissueInvoice = orderVo.getIsCanReissueInvoice();
            // The reissue and reissue-record flags are unboxed from the order, so both must be
            // non-null. Business type 31 hides both labels afterwards.
            if (canReissueInvoice) {
                if (actionCount >= 3) {
                    moreTv.setVisibility(View.VISIBLE);
                    actionLabels.add("");
                } else {
                    actionCount++;
                    recreateInvoiceTv.setVisibility(View.VISIBLE);
                    moreTv.setVisibility(View.GONE);
                    recreateInvoiceTv.setOnClickListener(new RefreshClickListener(this));
                }
            } else {
                recreateInvoiceTv.setVisibility(View.GONE);
            }
            if (Integer.valueOf(31).equals(businessType)) {
                recreateInvoiceTv.setVisibility(View.GONE);
            }

            hasReissueRecord = orderVo.getIsHaveReissueInvoiceRecord();
            if (hasReissueRecord) {
                if (actionCount >= 3) {
                    moreTv.setVisibility(View.VISIBLE);
                    actionLabels.add("");
                } else {
                    recreateInvoiceRecordTv.setVisibility(View.VISIBLE);
                    actionCount++;
                    moreTv.setVisibility(View.GONE);
                    recreateInvoiceRecordTv.setOnClickListener(new InvoiceHistoryClickListener(this));
                }
            }  else {
                recreateInvoiceRecordTv.setVisibility(View.GONE);
            }

            if (Integer.valueOf(31).equals(businessType)) {
                recreateInvoiceRecordTv.setVisibility(View.GONE);
            }

            if (canRequestVat) {
                if (actionCount >= 3) {
                    moreTv.setVisibility(View.VISIBLE);
                    actionLabels.add("");
                } else {
                    vatInvoiceRecordTv.setVisibility(View.VISIBLE);
                    actionCount++;
                    moreTv.setVisibility(View.GONE);
                    vatInvoiceRecordTv.setOnClickListener(new VatInvoiceClickListener(this));
                }
            } else {
                vatInvoiceRecordTv.setVisibility(View.GONE);
            }

            // Hides the more label when nothing overflowed during this load.
            if (actionLabels == null || actionLabels.size() <= 0) {
                moreTv.setVisibility(View.GONE);
            }

		} else if (msg.what == R.id.order_scratch_cancelscratchreuslt) {
			ResultVO mtop = (ResultVO) msg.obj;
			if (mtop != null && mtop.getData() != null) {
				Integer cancelScratch = ((CancelScratchReuslt) mtop.getData()).getCancelRusultCode();
				if (cancelScratch != null) {
					cancelScratch.intValue();
				}
			}
		} else if (msg.what == R.id.order_rebuyorder) {
			ResultVO mtop = (ResultVO) msg.obj;
			// rtn_code 0 counts as success: the session is saved, the order-changed flag is
			// stored, and the order list opens before this screen closes.
			if ("0".equals(mtop.getRtn_code())) {
				MyStoreUtils.saveSessionId(mtop);
				UiUtils.showToast("");
				DataStorage.put("mystore.ORDER_CHANGED", true);
				Intent intent = getUrlIntent("", "yhd://myorder", null);
				startActivity(intent);
				if (payPopupWindow.isShowing()) {
					payPopupWindow.dismiss();
				}
				finish();
			} else {
				String failMes = MyStoreUtils.getCartErrorMessage(mtop);
				if (!TextUtils.isEmpty(failMes)) {
					UiUtils.showToast(failMes);
				} else {
					UiUtils.showToast("");
				}
			}
		} else if (msg.what == R.id.order_finishbyparentsoid) {
			if (msg.obj != null) {

				ResultVO result = (ResultVO) msg.obj;
				boolean success = false;
				if (result.isOKHasData()) {
					Integer numResult = (Integer) ((MyyhdServiceResult) result.getData()).getResult();
					if (numResult != null) {
						// Success requires the returned count to equal the size stored in the
						// message data; e.g. 3 of 3 packages confirmed succeeds, while 2 of 3
						// shows the failure toast.
						success = (numResult.equals(msg.getData().getInt("size")));
					}
				}
				if (success) {
                    UiUtils.showToast("确认收货成功！");
					DataStorage.put("mystore.ORDER_CHANGED", true);
					// On success, the commentStatus flag in the message opens the comment-upload
					// route with the order id and type taken from the message.
					boolean needComment = msg.getData().getBoolean("commentStatus");
					if(needComment) {
						HashMap<String, String> params = new HashMap<String, String>();
						params.put("order_id", msg.getData().getString("orderId"));
						params.put("order_type", msg.getData().getString("orderType"));
						params.put("type", "0");
						
						
						Intent intent = getUrlIntent("yhd://commentuploadpic", "yhd://myorder", params);
						startActivity(intent);
					}
				} else {
					UiUtils.showToast("");
				}
			}
			cancelProgress();
		} else if (msg.what == R.id.order_cancelorder) {
			cancelProgress();
			ResultVO result = (ResultVO) msg.obj;
			if (result.isOKHasData()) {
				Integer num = (Integer) ((MyyhdServiceResult) result.getData()).getResult();
				// A result of 1 means cancelled. The toast depends on the payment signal and on
				// the isMerchant value, then the page reloads.
				if (num == 1) {
					DataStorage.put("mystore.ORDER_CHANGED", true);

					if (orderVo.getOrderPaymentSignal()) {
						if(msg.getData().getInt("isMerchant",0) == 1){
							UiUtils.showToast("您的退款将在1-7个工作日退回到您的支付账户，请注意查收！");
						}else{
							UiUtils.showToast("申请成功！商城订单需要商家审核后才能取消，可咨询店铺客服或在订单详情查询进度！");
						}

					} else {
						UiUtils.showToast("订单取消成功！");
					}
					reloadOrder();
					if (payPopupWindow.isShowing()) {
						payPopupWindow.dismiss();
					}
					MyOrderRequests.getOrderDetail(handler, orderId);
				} else if (num == 0) {
					UiUtils.showToast("");
				} else {
					UiUtils.showToast("");
				}
			} else {
				UiUtils.showToast("");
			}
        } else if (msg.what == R.id.order_judgereminder) {
            // The payload is the reminder map keyed by numeric order code; a null payload draws
            // the rows without reminders.
            ResultVO mtop = (ResultVO) msg.obj;
            if (mtop.getData() != null) {
                @SuppressWarnings("unchecked")
                Map<Long, Integer> judgeReminder = (Map<Long, Integer>) mtop.getData();
                showPackageList(judgeReminder);
            } else {
                showPackageList(null);
            }
		}
        // Runs after every message, so the red highlight follows whichever actions just became
        // visible.
        updateActionButtons();
	}

	/**
	 * Only parses the intent and prepares views. Loading waits for onResume, which runs after
	 * onCreate and again on every return to the screen.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mystore_orderdetail);

		parseIntentParams();
		setActionBar();
		mTitleName.setText(R.string.orderdetail_title_str);
		mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
		mLeftOperationImageView.setOnClickListener(new OrderDetailCloseClickListener(this));
		
		initViews();
		disableHardwareMenuKey();
	}

	// 强制显示溢出菜单
	private void disableHardwareMenuKey() {
		// Sets ViewConfiguration's private sHasPermanentMenuKey field to false by reflection, so
		// the action bar treats the device as having no menu key. If the field is missing or
		// inaccessible, the exception is printed and nothing changes.
		try {
			ViewConfiguration config = ViewConfiguration.get(this);
			Field menuKeyField = ViewConfiguration.class
					.getDeclaredField("sHasPermanentMenuKey");
			if (menuKeyField != null) {
				menuKeyField.setAccessible(true);
				menuKeyField.setBoolean(config, false);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// 电子发票的处理
	final void openInvoice() {
		// With more than one package, only the packages that allow reissue go to
		// ProductReturnPackage, together with their original indexes; e.g. packages 0, 1 and 2
		// with 0 and 2 eligible send [0, 2]. A single package opens InvoiceActivity directly with
		// its invoice permissions and VAT status. The list must be non-empty.
		List<MyMobileOrderDetailVo> packageDetail = orderVo.getOrderdetailList();
		if (packageDetail.size() > 1) {
			List<MyMobileOrderDetailVo> returnPackageVOList = new ArrayList<MyMobileOrderDetailVo>();
			List<Integer> packageKey = new ArrayList<Integer>();
			MyMobileOrderDetailVo packageOrder;
			for (int i = 0; i < packageDetail.size(); i++) {
				packageOrder = packageDetail.get(i);
				if (packageOrder.getIsCanReissueInvoice()!=null && packageOrder.getIsCanReissueInvoice()) {
					returnPackageVOList.add(packageOrder);
					packageKey.add(i);
				}
			}
			Intent intent = new Intent(this, ProductReturnPackage.class);
			intent.putExtra("childOrderList", DataHelper.gson.toJson(returnPackageVOList));
			intent.putExtra("packageIndex", DataHelper.gson.toJson(packageKey));
			intent.putExtra("PARENT_ORDER_ID", orderId);
			intent.putExtra("FROM_INVOICE", true);
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, InvoiceActivity.class);
			intent.putExtra("orderId", packageDetail.get(0).getSoId());
			intent.putExtra("canIssueOrdinary",packageDetail.get(0).getIsCanIssueOrdinary());
            intent.putExtra("canIssueElectric",packageDetail.get(0).getIsCanIssueElectric());
            intent.putExtra("canIssueVat",packageDetail.get(0).getIsCanIssueVat());
			intent.putExtra("vatQualityStatus",packageDetail.get(0).getVatQualityStatus());
			intent.putExtra("PARENT_ORDER_ID", orderId);
			intent.putExtra("FROM_ORDERDETAIL", true);
			intent.putExtra("orderCode",orderCode);
			intent.putExtra("detailCreateTime",createTime);
			startActivity(intent);
		}
	}

	@Override
	public void onClick(View v) {
		// Pay buttons do nothing for a loaded order with no order type. With a gateway and a bank
		// code from the chooser, the online-pay route opens directly. Otherwise the payment
		// chooser opens under request code 100, and the method returns before super.onClick. The
		// cancel button runs cancelOrder.
		if (v.getId() == R.id.pay_imm_btn || v.getId() == R.id.pay_imm_pop_btn) {
			StatsTracker.trackOrderDetailClick("3");
			if (orderVo != null && orderVo.getOrderType() == null) {				
				return;
			}
			
			// gatewayId stays 0 until the chooser returns. A result without a gateway id sets -1,
			// which passes this test once a bank code is present.
			if (gatewayId != 0 && bankCode != null) {// 已经选择了支付类型
				showProgress();
	            HashMap<String, String> params = new HashMap<String, String>();
				params.put("my_orderId", String.valueOf(orderId));
				params.put("bankGatewayId", String.valueOf(gatewayId));
				params.put("isMall", String.valueOf(isMall));
				params.put("mobileCharge", String.valueOf(mobileCharge));
				params.put("orderCode", orderCode);
				params.put("mBankCode", bankCode);
				params.put("merchantId",String.valueOf(merchantId));

				if (!TextUtils.isEmpty(signNo)) {
					params.put("signNo", signNo);
				}
				Intent intent = getUrlIntent("yhd://waponlinepay",
						"yhd://orderDetail", params);
				startActivity(intent);
			} else {
	            HashMap<String, String> params = new HashMap<String, String>();
				params.put("my_orderId", String.valueOf(orderId));
				params.put("bankGatewayId", String.valueOf(gatewayId));
				params.put("mobileCharge", String.valueOf(mobileCharge));
				params.put("merchantId", String.valueOf(merchantId));
				params.put("orderCode",orderCode);
				params.put("my_order_type",
						String.valueOf(orderVo.getOrderType() == null ? 1
								: orderVo.getOrderType()));
				params.put("businessType",String.valueOf(orderVo.getBusinessType()));
				params.put("payAmount",String.valueOf(orderVo.getPaymentAccount()));
				

				Intent intent = getUrlIntent("yhd://choosepaymenttype", "yhd://myorder", params);
				startActivityForResult(intent, 100);
				return;
			}

		} else if (v.getId() == R.id.order_to_cancel_btn) {

			cancelOrder();
			StatsTracker.trackOrderOperation("3");
		}
		super.onClick(v);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 100:
			if (data != null) {
				// Keeps the chosen gateway, bank and sign number for the next pay tap and shows
				// the bank name at once; a null data intent changes nothing.
				gatewayId = data.getLongExtra("new_gateWayId", -1);
				bankName = data.getStringExtra("new_bankName");
				bankNameTv.setText(PayUtils.normalizePayChannel(bankName));
				bankCode = data.getStringExtra("new_bankCode");
				signNo = data.getStringExtra("signNo");
                DataStorage.put("mystore.ORDER_CHANGED",true);
            }
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onEvent(String event, Bundle data) {
		// A cart-add event whose value is 0 closes the pay popup if it is showing.
		if (event.equals("com.mivilor.main.event.EVENT_CARTADD")) {
			if ("0".equals((String) data.get(event))) {
				if (payPopupWindow.isShowing()) {
					payPopupWindow.dismiss();
				}

			}
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

    @Override
    public void onBackPressed() {
		// handleBackUrl runs before the default back handling finishes this activity.
		handleBackUrl();
        super.onBackPressed();
    }

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent comes first so that parseIntentParams reads the new intent; the views are
		// looked up again, and onResume then loads the new order id.
		setIntent(intent);
		parseIntentParams();
		initViews();
		disableHardwareMenuKey();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu tap is tracked and reported as handled by returning true, including the ones
		// passed to the superclass.
		StatsTracker.trackOrderDetailClick("1");
		int id = item.getItemId();
		if (id == R.id.order_detail_rebuy) {
			showProductDialog();

		} else if (id == R.id.order_detail_cancle) {
			cancelOrder();
		} else if (id == R.id.order_detail_recreateInvoice) {
			openInvoice();
		} else if (id == R.id.order_detail_recreateInvoiceRecord) {
			Intent intent = new Intent(this, InvoiceHistoryActivity.class);
			intent.putExtra("orderId", orderId);
			intent.putExtra("PARENT_ORDER_ID", orderId);
			intent.putExtra("orderCode", orderCode);
			intent.putExtra("detailCreateTime", createTime);
			startActivity(intent);
		} else if (id == R.id.order_detail_vatInvoiceRecord) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("url","https://m.shop.example/myH5/h5Invoice/H5ApplyVatInvoice.do?orderCode="+orderVo.getOrderCode());
			params.put("title","");
			Intent intent = getUrlIntent("", "mystore", params);
			startActivity(intent);
		} else {
			super.onOptionsItemSelected(item);
		}
		return true;
	}

	/**
	 * Builds the overflow popup on the first call; every later call only dismisses it, and this
	 * method never shows it. The adapter is built on actionLabels itself, and the window is
	 * focusable with a BitmapDrawable background.
	 */
	final void showActionPopup() {
		if (actionPopupWindow != null) {
			actionPopupWindow.dismiss();
		} else {
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			actionPopupContainer =(LinearLayout) inflater
					.inflate(R.layout.mystore_popupwindow_order_detail, null);
			popupListView = (ListView) actionPopupContainer.findViewById(R.id.popUpWindow_listview);
			popupListView.setOnItemClickListener(this);

			actionPopupWindow = new PopupWindow(actionPopupContainer,
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			actionPopupWindow.setBackgroundDrawable(new BitmapDrawable());
			actionPopupWindow.setFocusable(true);
			actionPopupWindow.setOutsideTouchable(false);

			actionPopupAdapter = new PopupItemAdapter(OrderDetailActivity.this, actionLabels);
			actionPopupAdapter.notifyDataSetChanged();
			popupListView.setAdapter(actionPopupAdapter);

		}

	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// position indexes actionLabels, the list the adapter was built on. After the action runs,
		// showActionPopup dismisses the popup.
		String label = actionLabels.get(position);
		if ("".equals(label)) {
		    openInvoice();
        } else if ("".equals(label)) 	{
            Intent intent = new Intent(this, InvoiceHistoryActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("PARENT_ORDER_ID", orderId);
            intent.putExtra("orderCode", orderCode);
            intent.putExtra("detailCreateTime", createTime);
            startActivity(intent);
        } else if ("".equals(label)) 	{
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("url","https://m.shop.example/myH5/h5Invoice/H5ApplyVatInvoice.do?orderCode="+orderVo.getOrderCode());
			params.put("title","");
			Intent intent = getUrlIntent("", "mystore", params);
			startActivity(intent);
		} else if ("".equals(label)) {
			handleScratch();
		}
		showActionPopup();
	}
}
