/*
 * Runs a one-product community group order that is opened with a merchant id, province id, product
 * id and quantity as string extras. parseIntent checks those extras and sends a fast-buy request.
 * bindCheckout then fills the product, address and payment views from the checkout DTO that comes
 * back, and bindPaymentList and bindSelectedPayment keep the shared payment state in step. Paying
 * first saves an empty invoice; handleResult then submits the order and opens a net-pay or a
 * cash-on-delivery confirmation screen. The address and payment screens return through
 * onActivityResult, and each return replaces the stored checkout DTO or the selected payment.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.AnnualActivity;
import com.mivilor.main.ChooseBankForOrderConfirmActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.scan.CaptureActivity;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CheckoutResultMessages;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.ImageCache;
import com.mivilor.util.PaymentGatewayHelper;
import com.mivilor.util.UserPrefs;
import com.prinevo.shoppingmobileinterface.input.FastBuyNormalInput;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileInitOrderInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileInvoiceSaveInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileOrderSubmitInputVo;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCheckoutResult;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePayment;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentList;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentNetPay;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileProduct;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileReceiverDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileReceiverDTOList;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedPayment;

import java.math.BigDecimal;
import java.util.List;

/**
 * One activity is both the click listener for its rows and buttons and the receiver of network
 * replies through handleResult, so all order state lives in the fields below.
 */
public class CommunityOrderActivity extends MainActivity {

	private Button leftTitleButton;
	private Button rightTitleButton;
	private TextView titleText;

	private LinearLayout productLayout;
	private ImageView productImage;
	private TextView productNameText;
	private TextView productCountText;
	private TextView productPriceText;
	private TextView productMarketPriceText;

	private LinearLayout addressLayout;
	private TextView addressText;

	private LinearLayout payContentLayout;
	private TextView payContentText;

	private LinearLayout moreProductsLayout;
	private TextView moreProductsText;

	private TextView totalPriceText;
	private TextView deliverPriceText;
	private Button payNowButton;

	/**
	 * Holds the latest checkout state and is replaced on each checkout reply, on each invoice or
	 * submit reply and on screen returns; saveInvoice reads its current step.
	 */
	private MobileCheckoutDTO orderDto; // 下单校验后返回的结果DTO
	private MobileReceiverDTOList receiverDTOList;
	/**
	 * Keeps the last non-empty payment list, because bindPaymentList leaves it unchanged when a
	 * reply carries an empty list.
	 */
	private List<MobilePaymentNetPay> payments;

	/**
	 * Set in bindSelectedPayment to true when the amount still to pay is zero or less, for example
	 * 0.0 gives true and 12.5 gives false; it is passed to the cash-on-delivery success screen.
	 */
	private boolean isFullPayment = false;
	/**
	 * True when the selected payment has type 1; after a successful submit it picks which
	 * confirmation screen opens.
	 */
	private boolean isNetPay = false;
	/**
	 * Stays null until a payment list with a selected payment is bound; the payment row refuses to
	 * open the picker while it is null.
	 */
	private MobileSelectedPayment selectedPayment = null;

	/**
	 * These four extras are kept as strings and parsed again wherever a number is needed: the
	 * product click, saveInvoice and initOrder.
	 */
	private String cmsId = null;
	private String provinceId = null;
	private String productPmId = null;
	private String buyNum = null;

	/**
	 * initializeView must run before parseIntent, because parseIntent writes to moreProductsText
	 * and may call finish on bad extras.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.community_order);
		initializeView(this);

		Intent intent = getIntent();
		parseIntent(intent);
	}

	/**
	 * When the activity is reused with a new intent, the extras are read again and a new fast-buy
	 * request is sent for the new product.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		parseIntent(intent);
	}

	/**
	 * Each of the four extras must be non-empty, the product id and province id must parse as long
	 * and the quantity as int; the merchant id gets only the empty check. Any failure shows a
	 * toast and closes the screen, for example a quantity of "2a" throws NumberFormatException and
	 * finishes.
	 */
	private void parseIntent(Intent intent) {
		if(intent != null) {
			cmsId = intent.getStringExtra("flash_buy_merchant_id");
			provinceId = intent.getStringExtra("provinceID");
			productPmId = intent.getStringExtra("PRODUCT_PMID");
			buyNum = intent.getStringExtra("flash_buy_num");

			if (TextUtils.isEmpty(productPmId) || TextUtils.isEmpty(buyNum)
					|| TextUtils.isEmpty(cmsId) || TextUtils.isEmpty(provinceId)) {
				showToast("参数错误，请扫描正确的二维码！");
				finish();
				return ;
			}
						
			// These parses only validate the values; their results are thrown away, and the same
			// strings are parsed again further down.
			try {
				Long.parseLong(productPmId);
				Integer.parseInt(buyNum);
				Long.parseLong(provinceId);
			} catch (NumberFormatException e) {
				showToast("参数错误，请扫描正确的二维码！");
				finish();
				return ;
			}

			if(!TextUtils.isEmpty(provinceId) && !TextUtils.isEmpty(cmsId)) {
				moreProductsText.setText(Html.fromHtml("<u>查看更多社区团商品</u>"));
				moreProductsLayout.setVisibility(View.GONE); //去掉查看更多链接
				moreProductsLayout.setOnClickListener(this);
			}
			
			long productId = Long.parseLong(productPmId);
			int num = Integer.parseInt(buyNum);
			// A progress indicator is shown before the fast-buy request goes out, with the product
			// id, quantity, province and logged-in user id.
			showProgress();
			FastBuyNormalInput fastBuyNormalInput = new FastBuyNormalInput();
			CartHelper.fillCommonParams(fastBuyNormalInput);
			fastBuyNormalInput.setPmId(productId);
			fastBuyNormalInput.setNum(num);
			// Business type "2" is set on each request this class builds: fast buy, invoice save,
			// order init and order submit.
			fastBuyNormalInput.setMobileBizType("2");
			fastBuyNormalInput.setProvinceId(Long.parseLong(provinceId));
			fastBuyNormalInput.setUserId(UserPrefs.getInstance().getLoginUserId());
			CartHelper.fastBuyNormal(fastBuyNormalInput, new FastBuyCallback(CommunityOrderActivity.this));
		}
	}

	/**
	 * Binds the views and registers this activity as the listener for the title buttons, the
	 * product row, the address row, the payment row and the pay button; the more-products row gets
	 * its listener later in parseIntent.
	 */
	@Override
	public void initializeView(Activity context) {
		super.initializeView(context);

		leftTitleButton = (Button) findViewById(R.id.common_title_left_btn);
		rightTitleButton = (Button) findViewById(R.id.common_title_right_btn);
		titleText = (TextView) findViewById(R.id.common_title_tv);
		leftTitleButton.setOnClickListener(this);
		rightTitleButton.setOnClickListener(this);

		productLayout = (LinearLayout) findViewById(R.id.order_main_product_linear);
		productLayout.setOnClickListener(this);
		productImage = (ImageView) findViewById(R.id.community_order_product_iv);
		productNameText = (TextView) findViewById(R.id.community_order_prod_name_tv);
		productCountText = (TextView) findViewById(R.id.community_order_product_count_tv);
		productPriceText = (TextView) findViewById(R.id.community_order_product_price_tv);
		productMarketPriceText = (TextView) findViewById(R.id.community_order_product_marketprice_tv);

		addressLayout = (LinearLayout) findViewById(R.id.community_order_address_linear);
		addressLayout.setOnClickListener(this);
		addressText = (TextView) findViewById(R.id.community_order_address_tv);

		payContentLayout = (LinearLayout) findViewById(R.id.community_order_paycontent_linear);
		payContentLayout.setOnClickListener(this);
		payContentText = (TextView) findViewById(R.id.community_order_paycontent_tv);

		moreProductsLayout = (LinearLayout) findViewById(R.id.more_community_products_line);
		moreProductsText = (TextView) findViewById(R.id.more_community_products_tv);

		totalPriceText = (TextView) findViewById(R.id.total_price_pop_tv);
		deliverPriceText = (TextView) findViewById(R.id.deliver_price_pop_tv);
		payNowButton = (Button) findViewById(R.id.pay_imm_pop_btn);
		payNowButton.setOnClickListener(this);
	}

	/**
	 * Routes clicks by view id, and super.onClick is called after the switch in every case, even
	 * after finish.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_title_left_btn: {
			finish();
			break;
		}
		// The right title button and the pay button both start the same chain: save invoice, then
		// submit order.
		case R.id.common_title_right_btn: {
			saveInvoice();
			break;
		}
		// Opens the product summary with the community context and quantity; if the product id
		// fails to parse, 0L is sent as the id instead.
		case R.id.order_main_product_linear: {
			Intent intent = new Intent(this, ProductSummaryActivity.class);
			intent.setClass(this, ProductSummaryActivity.class);
			try {
				intent.putExtra("PRODUCT_PMID",
						Long.parseLong(productPmId));
				intent.putExtra(
						"IS_FROM_COMMUNITY",
						true);
				intent.putExtra(
						"COMMUNITY_PROVINCE_ID",
						provinceId);
				intent.putExtra("COMMUNITY_CMS_ID",
						cmsId);
				intent.putExtra("flash_buy_num",
						buyNum);
			} catch (NumberFormatException e) {
				intent.putExtra("PRODUCT_PMID", 0L);
			}
			startActivity(intent);
			break;
		}
		case R.id.community_order_address_linear:
			openReceiverEdit();
			break;
		case R.id.new_address_btn:
			openReceiverEdit();
			break;
		// Opening the payment picker needs both the selected payment and the payment list, and
		// both are filled only by bindPaymentList; the result comes back under request code 3.
		case R.id.community_order_paycontent_linear: {
			if (selectedPayment == null || payments == null) {
				showToast("请保存收货地址！");
				break;
			}

			Intent it = new Intent(this, ChooseBankForOrderConfirmActivity.class);
			it.putExtra("SESSION_ID", CartHelper.getSessionId());
			it.putExtra(
					"PAYMENT_METHODS",
					gson.toJson(payments));
			it.putExtra("SELECTED_PAY",
					gson.toJson(selectedPayment));
			it.putExtra("IS_FROM_COMMUNITY", true);
			it.putExtra("GROUPON_COMMUNITY_PROVINCE_ID",
					provinceId);
			startActivityForResult(it, 3);
			break;
		}
		case R.id.more_community_products_line: {
			String productListUrl = "http://m.shop.example/weeasy/community/productList/" + cmsId + "/" + provinceId;

			// The list address is built from the merchant id and the province id, and user
			// parameters are appended before the web page screen opens it with the community
			// title.
			DebugLog.error("community product list = " + productListUrl);
			Intent annualIntent = new Intent(_activity, AnnualActivity.class);
			annualIntent.putExtra("ANNUAL_TITLE",
					"社区团");
			annualIntent.putExtra(
					"AUUUAL_URL",
					CommonUtils.appendUserParams(productListUrl));
			startActivity(annualIntent);
			break;
		}
		case R.id.pay_imm_pop_btn:
			 saveInvoice();
			 break;
		}
		super.onClick(v);
	}

	/**
	 * Request code 1 is the address screen, 3 a payment change, 6 a payment list refresh; for 271
	 * the screen closes only when the result code is also 271.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		switch (requestCode) {
		case 1:// 选择地址页面返回，重新刷一遍checkout
			if (resultCode == Activity.RESULT_OK) {
				// The address screen returns the whole checkout DTO as JSON under
				// SESSION_ORDER_VO, so the product, address and payments are all bound again.
				MobileCheckoutDTO nvo = (MobileCheckoutDTO) gson.fromJson(
						intent.getStringExtra("SESSION_ORDER_VO"),
						new CheckoutDtoType(this).getType());
				if (nvo != null) {
					bindCheckout(nvo);
				}
			}
			break;
		case 3:
			if (resultCode == Activity.RESULT_OK) {// 支付方式改变了，刷新页面
				// Unlike the other codes, this result is read as a Serializable extra, and only
				// the selected payment is bound again; the stored payment list stays as it was.
				orderDto = (MobileCheckoutDTO) intent
						.getSerializableExtra("SESSION_ORDER_VO");
				bindSelectedPayment(orderDto.getPaymentList()
						.getSelectedPayment());
			}
			break;
		case 6: // getPaymentList
			if (resultCode == Activity.RESULT_OK) {
				// The payment list reply also comes back as JSON, and its list and selected
				// payment are bound through bindPaymentList.
				orderDto = (MobileCheckoutDTO) gson.fromJson(
						intent.getStringExtra("SESSION_ORDER_VO"),
						new PaymentListType(this).getType());
				MobilePaymentList paymentList = orderDto.getPaymentList();
				bindPaymentList(paymentList);
			}
			break;
		case 271:
			if (resultCode == 271)
				this.finish();
			break;
		}
	}

	/**
	 * Replaces orderDto and the receiver list, shows the product stored under key "0" of the
	 * products map, fills the address text and finally binds the payment list, so the payment
	 * fields always follow the latest checkout.
	 */
	void bindCheckout(MobileCheckoutDTO nvo) {
		orderDto = nvo;
		MobilePaymentList paymentList = nvo.getPaymentList();
		receiverDTOList = nvo.getReceiverDTOList();

		MobileProduct product = (MobileProduct) nvo.getProductsMap().get("0");
		ImageCache.getInstance().displayImage2(productImage,
				product.getImgURL4040());
		productNameText.setText(product.getName());
		productCountText.setText(product.getQuantity() + "");
		
		BigDecimal price = product.getPrice();
		BigDecimal marketPrice = product.getMarketPrice();

		productPriceText.setText("￥" + price);

		// setFlags replaces every paint flag with strike-through alone, which is why anti-aliasing
		// is switched back on right after it.
		TextPaint paint = productMarketPriceText.getPaint();
		paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		paint.setAntiAlias(true);
		productMarketPriceText.setText("￥" + marketPrice);

		MobileReceiverDTOList u = receiverDTOList;
		// With no saved receivers, the address text shows a hint asking the user to create an
		// address.
		if (u == null || u.getReceiverDTOs().size() == 0) {
			findViewById(R.id.new_address_btn).setVisibility(View.GONE);
			findViewById(R.id.new_address_btn).setOnClickListener(this);
			addressText.setHint("您暂无社区团收货地址，请新建");
		} else {
			findViewById(R.id.new_address_btn).setVisibility(View.GONE);
			MobileReceiverDTO goodreceiver = u.getReceiverDTO();
			if (goodreceiver != null) {
				String addrTitle = "";
				String mPhonNum = "";
				// The mobile number is added when it is non-null and the phone number only when it
				// is non-empty, each on its own line after the address.
				if (goodreceiver.getMobileNum()!= null) {
					mPhonNum += "\n" + goodreceiver.getMobileNum();
				}
				if (goodreceiver.getPhoneNum() != null && !TextUtils.isEmpty(goodreceiver.getPhoneNum())) {
					mPhonNum += "\n" + goodreceiver.getPhoneNum();
				}
				
				String nameT = goodreceiver.getName();
				// Names longer than 10 characters are cut, for example a 12-character name shows
				// its first 10 characters followed by "...".
				if(nameT.length() > 10) {
					addrTitle = nameT.substring(0, 10) + "...\n";
				} else {
					addrTitle = nameT.substring(0, nameT.length()) + "\n";
				}
				
				String addrT = goodreceiver.getAddress();
				// Addresses are cut at 18 characters in the same way, so a 25-character address
				// shows 18 characters and "...".
				if(addrT.length() > 18) {
					addrT = addrT.substring(0, 18) + "...";
				} else {
					addrT = addrT.substring(0, addrT.length());
				}
				
				// The text reads, line by line: name, then province, city, county and building,
				// then the street address, then the phone numbers.
				addrTitle += goodreceiver.getProvinceName() + "  "+ goodreceiver.getCityName() + "  " + goodreceiver.getCountyName()
							+"  "+ goodreceiver.getBuildingName() + "\n" + addrT + mPhonNum;
				addressText.setText(addrTitle);
			} else {
				// Empty address
				addressText.setText("");
			}
		}

		bindPaymentList(paymentList);
	}

	/**
	 * A null list is ignored, an empty payments list keeps the earlier one, and the selected
	 * payment is bound only when the reply includes one.
	 */
	private void bindPaymentList(MobilePaymentList paymentList) {
		if (paymentList != null) {
			if (paymentList.getPayments() != null
					&& !paymentList.getPayments().isEmpty()) {
				payments = paymentList.getPayments();
			}

			MobileSelectedPayment mobileSelectedPayment = paymentList
					.getSelectedPayment();
			if (mobileSelectedPayment != null) {
				bindSelectedPayment(mobileSelectedPayment);
			}
		}
	}

	/**
	 * The total text is first set to the product amount and then overwritten by the amount still
	 * to pay when that is present. For example, a product amount of 30, postage of 5 and an amount
	 * to pay of 35 show "￥35.0" and "( 含运费￥5.0 )".
	 */
	private void bindSelectedPayment(MobileSelectedPayment nextMobileSelectedPayment) {
		selectedPayment = nextMobileSelectedPayment;
		if (selectedPayment != null) {
			if (selectedPayment.getProductAmount() != null) {
				totalPriceText.setText("￥"
						+ selectedPayment.getProductAmount().doubleValue());
			}
			if (selectedPayment.getPostage() != null) {
				deliverPriceText.setText("(" +" 含运费￥"
						+ selectedPayment.getPostage().doubleValue() + " )");
			}
			if (selectedPayment.getAmountNeed2Pay() != null) {
				isFullPayment = selectedPayment.getAmountNeed2Pay()
						.doubleValue() > 0 ? false : true;
				totalPriceText.setText("￥"
						+ selectedPayment.getAmountNeed2Pay().doubleValue());
			}

			MobilePayment selectedPaym = selectedPayment.getPayment();
			selectedPayment.getSelectedBank();
			if (selectedPaym != null) {
				// The row shows a normalized payment title, while the raw gateway name is kept in
				// the view tag so the net-pay screen later gets the unchanged name.
				payContentText.setText(PaymentGatewayHelper
						.normalizePaymentTitle(selectedPaym.getName()));
				payContentText.setTag(selectedPaym.getName());
				if (selectedPaym.getType() == 1) {
					isNetPay = true;
				} else {
					isNetPay = false;
				}// is network payment
			}
		}
	}

	/**
	 * Needs a checkout DTO, and stops while the current step is still confirming the receiver or
	 * the payment. The invoice reply arrives in handleResult under
	 * order_saveinvoicetosessionorder, which then sends the order submit.
	 */
	private void saveInvoice() {
		if (orderDto == null) {
			showToast("创建订单失败,请重新下单");
			return;
		}

		if ("CONFIRMING_RECEIVER".equals(orderDto
				.getCurrentStep())) {
			showToast(R.string.order_please_choose_address_str);
			return;
		} else if ("CONFIRMING_PAYMENT".equals(orderDto
				.getCurrentStep())) {
			showToast(R.string.order_please_choose_payment_str);
			return;
		}

		MobileInvoiceSaveInputVo saveinvoice = new MobileInvoiceSaveInputVo();
		CartHelper.fillCommonParams(saveinvoice);
		// No invoice is requested: both need flags are 0 and the title and content are empty
		// strings; the province string is parsed again here.
		saveinvoice.setNeedInvoice(0L);
		saveinvoice.setNeedCommInvoice(0L);
		saveinvoice.setInvoiceType(2);// 发票类型
		saveinvoice.setInvoiceTitleType(0);// 发票抬头类型
		saveinvoice.setInvoiceTitle("");// 发票抬头
		saveinvoice.setInvoiceContent("");// 发票内容
		saveinvoice.setProvinceId(Long.parseLong(provinceId));
		saveinvoice.setUserId(UserPrefs.getInstance().getLoginUserId());
		saveinvoice.setMobileBizType("2");
		new ApiRequestTask("saveInvoice", handler,
				R.id.order_saveinvoicetosessionorder, new InvoiceResultType(
						this).getType(), gson.toJson(saveinvoice)).execute();
	}

	/**
	 * Sends an order init for a fast buy, flag "1", with the same province and user, and hands the
	 * reply to InitOrderCallback with this activity.
	 */
	public final void initOrder() {
		MobileInitOrderInputVo input = new MobileInitOrderInputVo();
		CartHelper.fillCommonParams(input);
		input.setFastBuyFlag("1");
		input.setMobileBizType("2");
		input.setProvinceId(Long.parseLong(provinceId));
		input.setUserId(UserPrefs.getInstance().getLoginUserId());
		CartHelper.initOrder(input, new InitOrderCallback(this));
	}

	/**
	 * Opens the scanner and closes this screen; it does nothing when _activity is null.
	 */
	public final void openScanner() {
		if (_activity != null) {
			Intent intent = new Intent(_activity, CaptureActivity.class);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Does nothing until a receiver list has been bound. With saved receivers it also passes the
	 * current receiver and receiver type 1; otherwise it passes only the merchant sale area and
	 * the province. Both paths return under request code 1.
	 */
	private void openReceiverEdit() {
		if (receiverDTOList == null) {
			return;
		}

		if (receiverDTOList.getReceiverDTOs().size() > 0) {
			Intent addressIntent = new Intent(this, OrderReceiverEdit.class);
			addressIntent.putExtra("SESSION_ID", CartHelper.getSessionId());
			addressIntent.putExtra(
					"IS_FLASH_BUY", true);
			addressIntent.putExtra(
					"IS_FROM_COMMUNITY",
					true);
			addressIntent.putExtra("reveiver_type", 1);
			addressIntent.putExtra(
					"GROUPON_CHECKORDER_INTENT_GOODRECEIVERVO",
					receiverDTOList.getReceiverDTO());
			addressIntent.putExtra(
					"GROUPON_COMMUNITY_MERCHANT_AREA_DTO",
					receiverDTOList.getMerchantSaleAreaDTO());
			addressIntent.putExtra(
					"GROUPON_COMMUNITY_PROVINCE_ID",
					provinceId);
			startActivityForResult(addressIntent, 1);
		} else {
			Intent addressIntent = new Intent(this, OrderReceiverEdit.class);
			addressIntent.putExtra("SESSION_ID", CartHelper.getSessionId());
			addressIntent.putExtra(
					"IS_FLASH_BUY", true);
			addressIntent.putExtra(
					"IS_FROM_COMMUNITY",
					true);
			addressIntent.putExtra(
					"GROUPON_COMMUNITY_MERCHANT_AREA_DTO",
					receiverDTOList.getMerchantSaleAreaDTO());
			addressIntent.putExtra(
					"GROUPON_COMMUNITY_PROVINCE_ID",
					provinceId);
			startActivityForResult(addressIntent, 1);
		}
	}

	/**
	 * Handles the two steps of paying: the invoice-save reply, which sends the submit, and the
	 * submit reply, which opens confirmation. super.handleResult runs after the switch for every
	 * message.
	 */
	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.order_submitorderv2: {
			if (msg.obj != null) {
				ResultVO result = (ResultVO) msg.obj;
				// Only return code "0" counts as success; other codes are only logged, and no
				// toast is shown.
				if ("0".equals(result.getRtn_code())) {
					orderDto = (MobileCheckoutDTO) result.getData();
					MobileCheckoutResult checkoutResult = orderDto
							.getCheckoutError();
					// A checkout error in a successful reply is shown as a mapped message, and the
					// screen stays open.
					if (checkoutResult != null) {// error here
						DebugLog.debug(checkoutResult.getMsg());
						showToast(CheckoutResultMessages
								.getCheckoutErrorMessage(checkoutResult));
					} else {
						try {
							orderDto.getOrderCode();
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Net payment opens the net-pay confirmation with the order id and the raw
						// gateway name from the payment row tag; any other payment opens the
						// success screen with payment type 0.
						if (isNetPay) {
							Intent intent = new Intent(this,
									OrderConfirmNetPayActivity.class);
							intent.putExtra("newOrderId",
									orderDto.getOrderId());
							intent.putExtra(
									"gateWayString",
									payContentText.getTag() == null ? ""
											: payContentText.getTag()
													.toString());
							intent.putExtra("isMall", true);
							intent.putExtra(
									OrderConfirmOrPaySucceedActivity.fastBuyExtra,
									true);
							intent.putExtra("IS_FROM_COMMUNITY", true);
							intent.putExtra("COMMUNITY_PROVINCE_ID", provinceId);
							intent.putExtra("COMMUNITY_CMS_ID", cmsId);
							startActivity(intent);
							finish();
						} else {//货到付款
							// Without an order id the cash-on-delivery path opens nothing, and
							// only the progress indicator is dismissed below.
							if (orderDto.getOrderId() != null) {
								Intent intent = new Intent(_activity,
										OrderConfirmOrPaySucceedActivity.class);
								intent.putExtra("ORDER_ID",
										String.valueOf(orderDto.getOrderId()));
								intent.putExtra("paymentType", 0);
								intent.putExtra("isFullPayment", isFullPayment);
								intent.putExtra("isMall", true);
								intent.putExtra(
										OrderConfirmOrPaySucceedActivity.fastBuyExtra,
										true);
								intent.putExtra("IS_FROM_COMMUNITY", true);
								intent.putExtra("COMMUNITY_PROVINCE_ID", provinceId);
								intent.putExtra("COMMUNITY_CMS_ID", cmsId);
								startActivity(intent);
								finish();
							}
						}
					}
				} else {
					DebugLog.debug(result.getRtn_msg());
				}
			} else {
				showToast("提交订单失败,请稍后再试");
			}
			// The submit branch always dismisses the progress indicator here, whether it
			// succeeded, failed or had a null reply.
			cancelProgress();
			break;
		}
		// 保存发票信息的返回结果
		case R.id.order_saveinvoicetosessionorder: {
			if (msg.obj != null) {
				ResultVO result = (ResultVO) msg.obj;
				if ("0".equals(result.getRtn_code())) {
					MobileCheckoutDTO orderInvoiceOrderVo = (MobileCheckoutDTO) result
							.getData();
					orderDto = orderInvoiceOrderVo;

					MobileCheckoutResult checkoutResult = orderInvoiceOrderVo
							.getCheckoutError();
					// On a checkout error the break leaves the switch early, but
					// super.handleResult still runs.
					if (checkoutResult != null) {// error here
						DebugLog.debug(checkoutResult.getMsg());
						showToast(CheckoutResultMessages
								.getCheckoutErrorMessage(checkoutResult));
						cancelProgress();
						break;
					}

					// The order is submitted only when the saved checkout has reached the
					// submitting step; any other step is reported as a failed invoice save.
					if ("SUBBMITING_ORDER"
							.equals(orderInvoiceOrderVo.getCurrentStep())) {
						MobileOrderSubmitInputVo submitinput = new MobileOrderSubmitInputVo();
						CartHelper.fillCommonParams(submitinput);
						submitinput.setMobileBizType("2");
						if (orderDto.getInvoiceDTO() != null) {// 提交发票时,携带的随机数判断
							submitinput.setRdCheck(orderDto.getInvoiceDTO()
									.getOrderRundomString());
						}
						// The progress indicator is left on while the submit runs and is dismissed
						// when the submit reply arrives.
						new ApiRequestTask("submitOrder", handler,
								R.id.order_submitorderv2,
								new SubmitOrderResultType(this).getType(),
								gson.toJson(submitinput)).execute();
					} else {
						showToast("保存发票信息失败");
						cancelProgress();
					}
				} else {
					DebugLog.debug(result.getRtn_msg());
					cancelProgress();
				}
			} else {
				showToast("保存发票信息失败");
				cancelProgress();
			}
			break;
		}
		}
		super.handleResult(msg);
	}

	/**
	 * These lifecycle overrides only forward to the superclass; no state is saved or released in
	 * them.
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}
