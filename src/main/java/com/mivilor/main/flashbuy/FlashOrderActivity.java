/*
 * Runs the checkout screen for a single flash-buy product, starting from a checkout object passed
 * as JSON in the launching intent. It renders the receiver, the product, delivery cards per
 * package, payment, coupon and invoice sections. Every server reply or child-screen result
 * replaces the shared checkout field, and the affected bind methods redraw their sections from it.
 * Amount fields keep their previous values when a reply leaves them null. Submitting takes two
 * requests in order: saveInvoice first, then, if that reply's step is SUBBMITING_ORDER,
 * submitOrder, whose success opens the confirmation screen and finishes this one.
 */
package com.mivilor.main.flashbuy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.ChooseBankForOrderConfirmActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.mystore.coupon.CouponActivity;
import com.mivilor.main.mystore.order.DeliveryPeriodWheelAdapter;
import com.mivilor.main.mystore.order.OrderConfirmFlashBuyActivity;
import com.mivilor.main.mystore.order.OrderReceiver;
import com.mivilor.main.mystore.order.OrderReceiverEdit;
import com.mivilor.main.view.FloatScrollView;
import com.mivilor.main.view.wheel.WheelView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CheckoutResultMessages;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.ImageCache;
import com.mivilor.util.PaymentGatewayHelper;
import com.prinevo.mobile.vo.order.InvoiceVO;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileInvoiceSaveInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileOrderSubmitInputVo;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCheckoutResult;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileDeliveryGroup;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileInvoice;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileInvoiceDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileInvoiceShowVo;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileMerchant;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileMerchantList;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePackage;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePayment;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentCoupon;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentList;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentNetPay;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileProduct;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileReceiverDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileReceiverDTOList;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedPayment;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDelivery;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryDate;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDeliveryPeriod;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Relies on MainActivity for handler, gson, spManager, showToast and the progress helpers; clicks
 * it does not handle go to super.onClick, and unknown message codes go to super.handleResult.
 */
public class FlashOrderActivity extends MainActivity {
	public static final String LOG_TAG = FlashOrderActivity.class.getSimpleName();


	/**
	 * Linear search for the first undated delivery whose id equals the given id, returning its
	 * wheel position or -1 when none matches. Example: ids [5, 9] searched for 9 give 1. getId
	 * must be non-null because it is unboxed with intValue.
	 */
	private static int findTimedDeliveryIndex(int mTimedDeliveryId, List<MobileTimedDelivery> timedDeliverys) {
		int currentItem = -1;
		for (int index = 0; index < timedDeliverys.size(); ++index) {
			if (timedDeliverys.get(index).getId().intValue() == mTimedDeliveryId) {
				currentItem = index;
				break;
			}
		}
		return currentItem;
	}

	/**
	 * Returns the first date whose description contains the given text, shifted by i. Callers pass
	 * timedDeliveries.size() as i, so the result is a position on the date wheel, where undated
	 * deliveries come first. Example: 2 undated entries and a match at date 1 give 3. No match
	 * gives -1, and a null description text makes contains throw.
	 */
	private static int findDeliveryDateIndex(String deliveryDateDesc, int i, List<MobileTimedDeliveryDate> deliveryDates) {
		int currentItem = -1;
		for (int index = 0; index < deliveryDates.size(); ++index) {
			if (deliveryDates.get(index).getDateDesc().contains(deliveryDateDesc)) {
				currentItem = index + i;
				break;
			}
		}
		return currentItem;
	}

	// 复制配送选择（含订单标记，不含备注）
	static MobileSelectedDelivery copySelectedDelivery(MobileSelectedDelivery delivery) {
		// Builds a fresh instance field by field, so later setters on the copy leave the source
		// delivery's own fields unchanged.
		MobileSelectedDelivery copy = new MobileSelectedDelivery();
		copy.setDeliveryMethodId(delivery.getDeliveryMethodId());
		copy.setDescription(delivery.getDescription());
		copy.setFee(delivery.getFee());
		copy.setName(delivery.getName());
		copy.setOrderMark(delivery.getOrderMark());
		copy.setReceiverDate(delivery.getReceiverDate());
		copy.setReceiverDateDesc(delivery.getReceiverDateDesc());
		copy.setReceiverPeriod(delivery.getReceiverPeriod());
		copy.setRecevierWeekDesc(delivery.getRecevierWeekDesc());
		return copy;
	}

	// 复制配送选择（含备注，不含订单标记）
	static MobileSelectedDelivery copySelectedDeliveryWithRemarks(MobileSelectedDelivery delivery) {
		// Same field-by-field copy as above, but carrying remarks instead of the order mark, for
		// callers that edit package remarks.
		MobileSelectedDelivery copy = new MobileSelectedDelivery();
		copy.setDeliveryMethodId(delivery.getDeliveryMethodId());
		copy.setDescription(delivery.getDescription());
		copy.setFee(delivery.getFee());
		copy.setName(delivery.getName());
		copy.setReceiverDate(delivery.getReceiverDate());
		copy.setReceiverDateDesc(delivery.getReceiverDateDesc());
		copy.setReceiverPeriod(delivery.getReceiverPeriod());
		copy.setRecevierWeekDesc(delivery.getRecevierWeekDesc());
		copy.setRemarks(delivery.getRemarks());
		return copy;
	}

	/**
	 * Static entry point for the nested listeners. It passes hasPeriods false, so the period wheel
	 * is refilled for the given date index and always lands on item 0.
	 */
	static void resetPeriodWheel(FlashOrderActivity activity, WheelView wheel,
			List<MobileTimedDelivery> timedDeliveries,
			List<MobileTimedDeliveryDate> deliveryDates,
			List<MobileTimedDeliveryPeriod> timedDeliveryPeriods, int index) {
		activity.setupWheel(wheel, timedDeliveries, deliveryDates, timedDeliveryPeriods, index, false, 0);
	}

	/**
	 * Cuts the string at its last comma, turning the builder text "A,B," into "A,B". A string with
	 * no comma gives offset -1, and substring would throw, so it is only fed builders that were
	 * appended with a trailing comma.
	 */
	private static String trimTrailingComma(String names) {
		int offset = names.lastIndexOf(",");
		return names.substring(0, offset);
	}


	public TextView titleText;
	public Button titleRightBtn;
	public Button titleLeftBtn;
	public FloatScrollView scrollView;
	public LinearLayout productLayout;
	public ImageView productImage;
	public TextView productName;
	public TextView productDescription;
	public TextView productPriceText;
	public TextView marketPriceText;
	public TextView productPriceSummary;
	public TextView productCount;
	public TextView totalProductCount;
	public TextView totalWeight;
	public TextView totalDeliveryPrice;
	public LinearLayout addressLayout;
	public TextView addressText;
	public Button newAddressBtn;
	public ImageView addressArrow;
	public LinearLayout deliveryLayout;
	public LinearLayout payTypeLayout;
	public TextView deliveryPriceText;
	public TextView payContentText;
	public Button invoiceYesBtn;
	public Button invoiceNoBtn;
	public LinearLayout invoiceLayout;
	public LinearLayout invoiceContentTypeLayout;
	public TextView invoiceTypeText;
	public EditText invoiceTitleEdit;
	public Button invoiceTitleEditBtn;
	public LinearLayout invoiceContentLayout;
	public TextView invoiceContentText;
	public TextView needPayText;
	public Button submitBtn;
	public LinearLayout suspendLayout;
	public TextView suspendPriceText;
	public TextView suspendCountText;
	public Button suspendSubmitBtn;
	private TextView deliveryTagText;
	/**
	 * Latest checkout state. It is replaced by onCreate, by every successful server reply in
	 * handleResult, and by most onActivityResult branches; submit-time step checks read
	 * getCurrentStep from it.
	 */
	public MobileCheckoutDTO checkout;

	LinearLayout invoiceOuterLayout;
	private TextView invoiceTip1Text;
	private TextView invoiceTip2Text;
	private TextView invoiceTip3Text;

	private LinearLayout couponLayout;
	private TextView couponValueText;
	private TextView couponCountText;
	private TextView couponTotalText;

	LayoutInflater inflater;
	/**
	 * True while the invoice section is open. At submit it decides needInvoice and
	 * needCommInvoice, and whether validation messages are shown at all.
	 */
	boolean invoiceSelected = false;
	/**
	 * Set from the invoice DTO in bindInvoice. When true the section is forced open and the yes/no
	 * toggles are never made visible by bindCheckout.
	 */
	boolean invoiceMust = false;
	private String paymentName = "";
	private boolean isPaidOff = false;

	/**
	 * Options for the invoice-content dialog, rebuilt on every bindInvoice call.
	 */
	String invoiceContents[];
	/**
	 * Picking the second option makes invoiceTypeText read "单位", which submit maps to title type 1
	 * and which requires a non-empty title.
	 */
	String invoiceTypeOptions[] = { "个人", "单位" };
	private MobileSelectedPayment selectedPayment;

	private MobilePaymentCoupon paymentCoupon;
	/**
	 * Amounts cached from the selected payment. Each is overwritten only when the server value is
	 * non-null, so a null field in a later reply leaves the previous figure on screen.
	 */
	private double invoiceAmount;
	private Double marketPrice;
	private double productAmount;
	private double postage;
	private double amountToPay;
	private double couponPaid;
	private double deliveryCouponPaid;
	Animation enterAnim = null;
	Animation exitAnim = null;
	/**
	 * Built at submit only when validation passes, and reset to null by every bindInvoice, so a
	 * server rebind discards the last local invoice draft.
	 */
	private InvoiceVO invoiceVo = null;
	private MobileInvoice invoice;
	/**
	 * True when the selected payment's type is 1; forwarded unchanged to the confirmation screen.
	 */
	private boolean isNetPay = false;
	/**
	 * Replaced only when a non-empty list arrives, so an empty or missing list keeps the earlier
	 * gateways for the bank chooser.
	 */
	private List<MobilePaymentNetPay> payments;//选择网关的实体类
	private MobileReceiverDTOList receiverList;
	private MobileReceiverDTO receiver;
	private boolean submitLocked = false;

	/**
	 * The flags record that a 3C product was seen in some earlier bind. Nothing in this class
	 * clears them, so once set they keep the matching has*Delivery tips switched on through later
	 * rebinds.
	 */
	private boolean yhdThreeCFlag; // 存储是否有1号店3c
	private boolean merchantThreeCFlag; // 存储是否有第三方3c
	private boolean hasYhdThreeCDelivery;
	private boolean hasMerchantThreeCDelivery;
	private boolean containsYhdProduct;
	private boolean contain1mallProduct;
	private StringBuilder yhdThreeCNames = new StringBuilder();
	private StringBuilder merchantThreeCNames = new StringBuilder();
	/**
	 * Ends up holding the id of the last dated delivery met while building delivery cards; every
	 * card built overwrites it.
	 */
	int selectedTimedDeliveryId = -1;
	private String productDetail = "";

	/**
	 * Set only when onCreate gets no checkout and the intent says so. Back and the title-left
	 * button then close the screen without the cancel dialog.
	 */
	private boolean isFlashNull = false;

    /**
     * Opens the invoice form and swaps the button backgrounds so "yes" is highlighted; bindInvoice
     * does the reverse.
     */
    void showInvoiceSection() {
		this.invoiceLayout.setVisibility(View.VISIBLE);
		this.invoiceSelected = true;
		this.invoiceYesBtn.setBackgroundResource(R.drawable.flash_buy_yellow_btn);
		this.invoiceNoBtn.setBackgroundResource(R.drawable.flash_buy_gray_btn);
	}

	/**
	 * Fills the period wheel for date-wheel position j. Positions below timedDeliveries.size()
	 * show the undated deliveries. Higher positions show the periods of deliveryDates[j - size];
	 * for example, with 2 undated entries, j = 3 uses date 1. A -1 index from a failed lookup also
	 * takes the first branch, since it is below any size.
	 */
	final void setupWheel(com.mivilor.main.view.wheel.WheelView wheel,
			List<MobileTimedDelivery> timedDeliveries,
			List<MobileTimedDeliveryDate> deliveryDates,
			List<MobileTimedDeliveryPeriod> timedDeliveryPeriods, final int j,
			boolean hasPeriods, final int currentPeriod) {

		DeliveryPeriodWheelAdapter deliveryPeriodAdapter;
		if (j < timedDeliveries.size()) {
			deliveryPeriodAdapter = new DeliveryPeriodWheelAdapter(
					FlashOrderActivity.this, timedDeliveries, null, null);
		} else {
			deliveryPeriodAdapter = new DeliveryPeriodWheelAdapter(
					FlashOrderActivity.this, null, deliveryDates.get(
					j - timedDeliveries.size()).getDeliveryPeriod(),
					timedDeliveryPeriods);
		}

		wheel.setViewAdapter(deliveryPeriodAdapter);

		// With hasPeriods, the wheel starts at the period whose id equals currentPeriod. Without
		// it, or when no id matches, it starts at item 0.
		int currentIndex = 0;
		if (hasPeriods) {
			for (int periodIndex = 0; periodIndex < timedDeliveryPeriods
					.size(); ++periodIndex) {
				if (timedDeliveryPeriods.get(periodIndex).getId() == currentPeriod) {
					currentIndex = periodIndex;
					break;
				}
			}
		}

		wheel.setCurrentItem(currentIndex);

	}

	/**
	 * Full redraw from a checkout: invoice, receiver block, delivery cards, payment, totals,
	 * product and invoice tips. It runs on first load and after the address screens return.
	 */
	private void bindCheckout(MobileCheckoutDTO checkout) {
		this.checkout = checkout;
		MobileInvoiceDTO invoice = checkout.getInvoiceDTO();
		// Must run before the check below, because bindInvoice is what sets invoiceMust from the
		// DTO.
		bindInvoice(invoice);
		if (!invoiceMust) {
			invoiceYesBtn.setVisibility(View.VISIBLE);
			invoiceNoBtn.setVisibility(View.VISIBLE);

			// These listeners replace the activity listener set in initializeView. onClick just
			// breaks for these ids, so the toggles only work when the invoice is optional.
			invoiceNoBtn.setOnClickListener(new FlashBuyToggleListener(this));
			invoiceYesBtn.setOnClickListener(new FlashBuyClickListener(this));
		}
		MobilePaymentList paymentList = checkout.getPaymentList();
		MobileReceiverDTOList receiverList = checkout.getReceiverDTOList();
		final Map<String, MobileProduct> productsMap = checkout
				.getProductsMap();
		this.receiverList = receiverList;
		// A null receiver leaves the address text empty; its hint is chosen further down.
		this.receiver = receiverList.getReceiverDTO();
		if (this.receiver != null) {
			MobileReceiverDTO receiver = this.receiver;
			// Each phone number present adds its own line. A mobile and a landline give two extra
			// lines, and neither gives none.
			String phoneText = "";

			if (receiver.getMobileNum() != null) {
				phoneText += "\n" + receiver.getMobileNum();
			}

			if (receiver.getPhoneNum() != null) {
				phoneText += "\n" + receiver.getPhoneNum();
			}

			String addresText;
			String receiverName = receiver.getName();
			// Names over 10 characters are cut. A 12-character name shows its first 10 plus "...",
			// then the line break.
			if (receiverName.length() > 10) {
				addresText = receiverName.substring(0, 10) + "..." + "\n";
			} else {
				addresText = receiverName.substring(0,
						receiverName.length()) + "\n";
			}

			addresText = addresText + receiver.getProvinceName() + "  "
					+ receiver.getCityName() + "  " + receiver.getCountyName()
					+ "\n";

			String address = receiver.getAddress();

			// The street address is capped the same way at 18 characters. Province, city and
			// county sit on the line above, separated by two spaces.
			if (address.length() > 18) {
				addresText += address.substring(0, 18) + "...";
			} else {
				addresText += address.substring(0,
						address.length());
			}
			// Final block: name, region line, address, then phone lines. getName and getAddress
			// must be non-null for the length checks above.
			addressText.setText(addresText + phoneText);

		} else {
			addressText.setText("");
		}

		bindMerchantList(checkout.getMerchantList());
		bindPaymentList(paymentList);
		totalProductCount.setText(checkout.getTotalNum() + "件商品 ");
		totalWeight.setText("重量总计" + checkout.getTotalWeight() + "kg");

		// With any saved receiver, the row opens the picker via the arrow. With none, only the
		// new-address button is offered, and onClick ignores row taps.
		if (receiverList.getReceiverDTOs().size() > 0) {
			addressText.setHint("请选择收货地址");
			newAddressBtn.setVisibility(View.GONE);
			addressArrow.setVisibility(View.VISIBLE);
		} else {
			addressText.setHint("您当前还没有收货地址");
			newAddressBtn.setVisibility(View.VISIBLE);
			addressArrow.setVisibility(View.GONE);
		}

		// The product is read from the map under key "0". A map without that key would make the
		// next line throw.
		final MobileProduct product = productsMap.get("0");
		String imgUrl = product.getImgURL4040();
		if (!TextUtils.isEmpty(imgUrl)) {
			ImageCache.getInstance().displayImage2(productImage, imgUrl);
		}
		productName.setText(product.getName());
		productDescription.setText(productDetail);
		BigDecimal productPriceBigDecimal = product.getPrice();
		productPriceText.setText("￥" + productPriceBigDecimal);
		// onCreate sets marketPrice from getDoubleExtra with a default of 0, which boxes to a
		// non-null Double. After onCreate this branch is taken even when the extra is missing,
		// showing ￥0.0.
		if (null != marketPrice) {
			// setFlags replaces the whole paint flag set, so anti-aliasing is switched back on
			// after the strike-through flag is applied.
			TextPaint mr = marketPriceText.getPaint();
			mr.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			mr.setAntiAlias(true);
			marketPriceText.setText(
					(new StringBuilder()).append("￥").append(marketPrice));
			marketPriceText.setVisibility(View.VISIBLE);
		} else {
			marketPriceText.setVisibility(View.GONE);
		}

		// Summary counts come from the checkout's total, not from the single product's quantity.
		Integer i = this.checkout.getTotalNum();
		productCount.setText(String.valueOf(i));
		// bindPaymentList above has already refreshed amountToPay and postage. The floating bar
		// shows net postage: postage 10.0 with a 10.0 delivery coupon reads "（含运费￥0.0）".
		suspendPriceText.setText("￥" + amountToPay);
		suspendCountText.setText("（含运费￥" + ((postage - deliveryCouponPaid)) + "）");
		scrollView.setOnScrollChangedListener(new ScrollVisibilityListener(this));


		// The 3C tip state follows the single product. setLength(0) clears the name buffer first,
		// so a rebind does not repeat the name.
		MobileProduct threeCProduct = productsMap.get("0");
		if (threeCProduct.isIs3C()) {
			if (threeCProduct.getIsYhd()) {
				hasYhdThreeCDelivery = true;
				yhdThreeCFlag = true;
				yhdThreeCNames.setLength(0);
				yhdThreeCNames.append(threeCProduct.getName() + ",");
			} else {
				hasMerchantThreeCDelivery = true;
				merchantThreeCFlag = true;
				merchantThreeCNames.setLength(0);
				merchantThreeCNames.append(threeCProduct.getName() + ",");
			}
		} else {
			// A non-3C product turns the tips off only if no earlier bind set the matching flag.
			if (!yhdThreeCFlag) {
				hasYhdThreeCDelivery = false;
			}
			if (!merchantThreeCFlag) {
				hasMerchantThreeCDelivery = false;
			}
		}
		// contain1mallProduct is taken from the checkout in onCreate and is not refreshed by later
		// rebinds.
		if (contain1mallProduct) {
			invoiceTip1Text.setText("非1号店自营商品的发票内容由商家直接开具");
			((LinearLayout) invoiceTip1Text.getParent()).setVisibility(View.VISIBLE);
			invoiceTip1Text.setVisibility(View.VISIBLE);

			// Hiding the content row also skips the empty-content check at submit, which tests
			// invoiceContentLayout.isShown().
			if (!containsYhdProduct) {
				invoiceContentLayout.setVisibility(View.GONE);
			}
		}

		// The name buffers hold one name plus a trailing comma here, which trimTrailingComma
		// strips before the suffix is added.
		if (hasYhdThreeCDelivery) {
			invoiceTip2Text.setText(trimTrailingComma(yhdThreeCNames.toString()) + "商品的发票将默认开具随单发送");
			((LinearLayout) invoiceTip2Text.getParent()).setVisibility(View.VISIBLE);
			invoiceTip2Text.setVisibility(View.VISIBLE);
		}

		if (hasMerchantThreeCDelivery) {
			invoiceTip3Text.setText(trimTrailingComma(merchantThreeCNames.toString())
					+ "商品的发票将由商家默认开具");
			((LinearLayout) invoiceTip3Text.getParent()).setVisibility(View.VISIBLE);
			invoiceTip3Text.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * First resets the whole invoice block to "no invoice", then refills it from the DTO. Every
	 * payment and delivery reply therefore overrides what the user typed locally.
	 */
	void bindInvoice(MobileInvoiceDTO invoice) {
		invoiceTypeText.setText("");
		invoiceTitleEdit.setText("");
		invoiceContentText.setText("");

		invoiceSelected = false;
		invoiceYesBtn
				.setBackgroundResource(R.drawable.flash_buy_gray_btn);
		invoiceNoBtn
				.setBackgroundResource(R.drawable.flash_buy_yellow_btn);

		invoiceLayout.setVisibility(View.GONE);
		invoiceVo = null;
		if (invoice != null) {
			String invoiceContentStr = invoice.getInvoiceContentStr();
			if (invoiceContentStr != null) {
				// The first comma-separated entry is dropped and the rest become the dialog
				// options. For example, "A,B,C" becomes {"B","C"}, and a string without commas
				// gives an empty option list.
				String contentList[] = invoiceContentStr.split(",");
				invoiceContents = new String[contentList.length - 1];
				System.arraycopy(contentList, 1, invoiceContents, 0,
						invoiceContents.length);
			} else {
				invoiceContents = new String[] { "由商家直接开具" };
			}

			MobileInvoiceShowVo invoiceShowVo = invoice.getInvoiceShowVo();

			// getInvoicesCommDisplay must be non-null whenever a DTO is present. Its title and
			// content prefill the fields even while the section stays closed.
			this.invoice = invoice.getInvoicesCommDisplay();
			String title = this.invoice.getTitle();
			String content = this.invoice.getContent();

			invoiceTitleEdit.setText(title);
			invoiceContentText.setText(content);

			// getIsContainMust is unboxed, so it must be non-null. A mandatory invoice opens the
			// section immediately.
			invoiceMust = invoiceShowVo.getIsContainMust();
			if (invoiceMust)
				showInvoiceSection();
		} else {

			// Without a DTO the content dialog offers a single fixed option, and invoiceMust keeps
			// its previous value.
			invoiceContents = new String[] { "由商家直接开具" };
		}
	}

	/**
	 * Rebuilds the delivery section from scratch. Merchants delivered by Yhd whose selections can
	 * be combined get one card covering all their packages; every other merchant gets one card per
	 * package via bindMerchantDelivery.
	 */
	private void bindMerchantList(MobileMerchantList merchantList) {
		// Clearing first keeps a rebind after a save reply from stacking duplicate cards.
		deliveryLayout.removeAllViews();

		if (merchantList != null) {
			deliveryTagText.setVisibility(View.VISIBLE);
		} else {
			deliveryTagText.setVisibility(View.GONE);
		}
		if (merchantList != null) {
			List<MobileMerchant> merchants = merchantList.getMerchants();
			for (final MobileMerchant merchant : merchants) {
				if (merchant.getIsDeliveryByYhd()) {
					if (!merchant.getIsSelectionCanCombing()) {
						bindMerchantDelivery(merchant);
					} else {
						List<MobileDeliveryGroup> deliveryGroups = merchant
								.getDeliveryGroups();

						final LinearLayout deliveryItem = (LinearLayout) inflater
								.inflate(R.layout.delivery_item_flash_buy,
										deliveryLayout, false);
						LinearLayout packageIndexesLayout = (LinearLayout) deliveryItem
								.findViewById(R.id.package_indexes_layout);

						LinearLayout packageindexesItemLayout = null;
						// Collects every package of the merchant so the confirm listener can apply
						// one choice to all of them.
						final List<MobilePackage> packages = new ArrayList<MobilePackage>();
						for (MobileDeliveryGroup mobileDeliveryGroup : deliveryGroups) {
							List<MobilePackage> mobilePackages = mobileDeliveryGroup
									.getPackages();
							packages.addAll(mobilePackages);
							for (int index = 0; index < mobilePackages.size(); index++) {
								MobilePackage mobilePackage = mobilePackages
										.get(index);

								// Package labels are laid out four per row. A new row starts at
								// indexes 1, 5, 9 and so on; index 6 gives (6-1)%4 = 1, the second
								// slot of the row started by package 5. The first package seen
								// must therefore have one of those indexes, or the row is still
								// null.
								if ((mobilePackage.getIndex() - 1) % 4 == 0) {
									packageindexesItemLayout = (LinearLayout) inflater
											.inflate(
													R.layout.delivery_packages_item,
													null);
									packageIndexesLayout
											.addView(packageindexesItemLayout);
								}

								TextView firstTv = (TextView) packageindexesItemLayout
										.findViewById(R.id.first_tv);
								TextView secondTv = (TextView) packageindexesItemLayout
										.findViewById(R.id.second_tv);
								TextView thirdTv = (TextView) packageindexesItemLayout
										.findViewById(R.id.third_tv);
								TextView forthTv = (TextView) packageindexesItemLayout
										.findViewById(R.id.forth_tv);
								switch ((mobilePackage.getIndex() - 1) % 4) {
									case 0:
										firstTv.setText("包裹"
												+ mobilePackage.getIndex());
										break;
									case 1:
										secondTv.setText("包裹"
												+ mobilePackage.getIndex());
										break;
									case 2:
										thirdTv.setText("包裹"
												+ mobilePackage.getIndex());
										break;
									case 3:
										forthTv.setText("包裹"
												+ mobilePackage.getIndex());
										break;
								}

							}
						}

						// The first package of the first group supplies the selected delivery and
						// the supported deliveries shown for the whole combined card.
						final MobilePackage onePackage = deliveryGroups.get(0)
								.getPackages().get(0);

						final ImageView clickableIcon = (ImageView) deliveryItem
								.findViewById(R.id.clickable_icon);

						final LinearLayout deliveryWheelLayout = (LinearLayout) deliveryItem
								.findViewById(R.id.delivery_wheel_layout);
						final LinearLayout rightLayout = (LinearLayout) deliveryItem
								.findViewById(R.id.right_layout);
						final Button deliveryOkBtn = (Button) deliveryItem
								.findViewById(R.id.delivery_ok_btn);
						final Button deliveryCancelBtn = (Button) deliveryItem
								.findViewById(R.id.delivery_cancel_btn);
						final com.mivilor.main.view.wheel.WheelView dateWheel = (com.mivilor.main.view.wheel.WheelView) deliveryWheelLayout
								.findViewById(R.id.date_wheel);
						final com.mivilor.main.view.wheel.WheelView timePriceWheel = (com.mivilor.main.view.wheel.WheelView) deliveryWheelLayout
								.findViewById(R.id.time_price_wheel);

						final View divideLine = deliveryItem
								.findViewById(R.id.devide_line);
						TextView deliveryDescriptionText = (TextView) deliveryItem
								.findViewById(R.id.delivery_method_description);
						TextView deliveryPriceText = (TextView) deliveryItem
								.findViewById(R.id.delivery_method_price);
						final TextView deliveryMethodPriceFree = (TextView) deliveryItem
								.findViewById(R.id.delivery_method_price_free);

						final MobileSelectedDelivery selectedDelivery = onePackage
								.getSelectedDelivery();

						// Three visible rows and no wrap-around keep the date and period wheels
						// aligned with the list positions used by findTimedDeliveryIndex and
						// setupWheel.
						dateWheel.setVisibleItems(3);
						timePriceWheel.setVisibleItems(3);

						dateWheel.setCyclic(false);
						timePriceWheel.setCyclic(false);

						List<MobileTimedDelivery> timedDelivery = onePackage
								.getSupportedDeliverys();

						rightLayout
								.setOnClickListener(new PackageToggleClickListener(
										FlashOrderActivity.this,
										deliveryWheelLayout, deliveryOkBtn,
										deliveryCancelBtn, clickableIcon,
										divideLine));

						deliveryCancelBtn
								.setOnClickListener(new PackageCancelListener(
										FlashOrderActivity.this,
										deliveryWheelLayout, deliveryOkBtn,
										deliveryCancelBtn, clickableIcon,
										divideLine));

						final List<MobileTimedDelivery> timedDeliveries = new ArrayList<MobileTimedDelivery>();
						final List<MobileTimedDeliveryDate> deliveryDates = new ArrayList<MobileTimedDeliveryDate>();
						final List<MobileTimedDeliveryPeriod> timedDeliveryPeriods = new ArrayList<MobileTimedDeliveryPeriod>();
						// Undated deliveries fill the top of the date wheel. Dated deliveries add
						// their dates and periods to shared lists, so several dated methods are
						// merged into one date and one period list.
						for (MobileTimedDelivery delivery : timedDelivery) {
							if (delivery.getDeliveryDate() == null
									|| delivery.getDeliveryDate().isEmpty()) {
								timedDeliveries.add(delivery);
							} else {
								deliveryDates.addAll(delivery.getDeliveryDate());
								timedDeliveryPeriods
										.addAll(delivery.getDeliveryPeriod());
								selectedTimedDeliveryId = delivery.getId();
							}
						}

						// Label for the current choice. With no receiver date it shows
						// "任意日期(name)". Otherwise it shows the date description plus either
						// "start-end" for the chosen period or "(任意时段)".
						String dateName;
						{
							String date = selectedDelivery.getReceiverDate();
							Integer period = selectedDelivery
									.getReceiverPeriod();
							if (TextUtils.isEmpty(date)) {
								dateName = "任意日期(" + selectedDelivery.getName()
										+ ")";
							} else {
								date = selectedDelivery
										.getReceiverDateDesc();
								String periodName;
								// break findPeriod leaves the block with periodName set and skips
								// the null assignment. The plain break after an id match with no
								// start time only leaves the loop, so it falls through to null.
								findPeriod:
								{
									if (period != null && period != -1) {
										for (MobileTimedDeliveryPeriod deliveryPeriod : timedDeliveryPeriods) {
											if (deliveryPeriod.getId() == period
													.intValue()) {
												String periodFrom = deliveryPeriod
														.getStartTime();
												if (!TextUtils
														.isEmpty(periodFrom)) {
													String periodTo = deliveryPeriod
															.getEndTime();
													periodName = periodFrom + "-" + periodTo;
													break findPeriod;
												}
												break;
											}
										}
									}
									periodName = null;
								}

								if (periodName != null) {
									dateName = date + " " + periodName;
								} else {
									dateName =  date + "(任意时段)";
								}
							}
						}

						deliveryDescriptionText.setText(dateName);

						// A missing fee counts as 0 and shows the free label. Only an exact 0.0
						// does, so any non-zero fee prints "￥" plus its double value.
						double price = 0.0d;
						{
							if (selectedDelivery.getFee() != null) {
								price = selectedDelivery.getFee().doubleValue();
							}
						}

						if (Double.valueOf(0).equals(price)) {
							deliveryMethodPriceFree
									.setVisibility(View.VISIBLE);
							deliveryPriceText.setVisibility(View.GONE);
						} else {
							deliveryMethodPriceFree.setVisibility(View.GONE);
							deliveryPriceText.setVisibility(View.VISIBLE);
							deliveryPriceText.setText("￥" + price);
						}

						// One state object is shared by the changing and scrolling listeners of
						// this card only, so each card tracks its own wheel movement.
						final DateWheelState wheelState = new DateWheelState(this, (byte) 0);
						{
							DeliveryDateWheelAdapter panelAdapter = new DeliveryDateWheelAdapter(
									FlashOrderActivity.this, timedDeliveries,
									deliveryDates);
							dateWheel.setViewAdapter(panelAdapter);
							dateWheel
									.addChangingListener(new CombinedDateChangingListener(
											FlashOrderActivity.this, wheelState,
											timePriceWheel, timedDeliveries,
											deliveryDates, timedDeliveryPeriods));
							dateWheel.addScrollingListener(new CombinedDateScrollingListener(
									FlashOrderActivity.this, wheelState,
									timePriceWheel, timedDeliveries,
									deliveryDates, timedDeliveryPeriods, dateWheel));
						}

						// Unlike the per-package card, this confirm listener also receives the
						// full package list.
						deliveryOkBtn
								.setOnClickListener(new DeliveryConfirmListener(
										FlashOrderActivity.this, dateWheel,
										timedDeliveries, deliveryDates,
										timePriceWheel, timedDeliveryPeriods, packages));

						{
							// Initial wheel position: first match by method id among undated
							// deliveries, then match by date description in the dated part.
							// getDeliveryMethodId is unboxed to int, and a null period becomes -1,
							// meaning no period to preselect.
							int deliveryMethodId = selectedDelivery
									.getDeliveryMethodId();
							String selectedDate = selectedDelivery
									.getReceiverDateDesc();
							int selectedPeriod = selectedDelivery
									.getReceiverPeriod() != null ? selectedDelivery
									.getReceiverPeriod() : -1;

							int dateIndex = findTimedDeliveryIndex(
									deliveryMethodId, timedDeliveries);
							if (dateIndex == -1) {
								dateIndex = findDeliveryDateIndex(selectedDate,
										timedDeliveries.size(), deliveryDates);
							}

							dateWheel.setCurrentItem(dateIndex);

							// The period wheel is filled for the resolved date position and
							// preselects the saved period id when found.
							setupWheel(timePriceWheel, timedDeliveries,
									deliveryDates, timedDeliveryPeriods,
									dateIndex, true, selectedPeriod);
						}

						// The card is added only after all listeners and wheel positions are set.
						deliveryLayout.addView(deliveryItem);
					}
				} else {
					bindMerchantDelivery(merchant);
				}

			}
		}
	}

	/**
	 * Builds one card per package, labelled with that package's index in the first slot only.
	 */
	private void bindMerchantDelivery(MobileMerchant merchant) {
		List<MobileDeliveryGroup> deliveryGroups = merchant
				.getDeliveryGroups();
		for (MobileDeliveryGroup group : deliveryGroups) {
			List<MobilePackage> packages = group.getPackages();
			for (MobilePackage mobilePackage : packages) {
				final LinearLayout deliveryItem = (LinearLayout) inflater
						.inflate(R.layout.delivery_item_flash_buy,
								deliveryLayout, false);

				// Inflated with no parent and then added to the card's index layout below, so each
				// card holds a single label row.
				LinearLayout packageIndexesItemLayout = (LinearLayout) inflater
						.inflate(R.layout.delivery_packages_item, null);

				TextView firstTV = (TextView) packageIndexesItemLayout
						.findViewById(R.id.first_tv);

				final LinearLayout rightLayout = (LinearLayout) deliveryItem
						.findViewById(R.id.right_layout);
				final ImageView clickableIcon = (ImageView) deliveryItem
						.findViewById(R.id.clickable_icon);

				final LinearLayout deliveryWheelLayout = (LinearLayout) deliveryItem
						.findViewById(R.id.delivery_wheel_layout);
				final Button deliveryOkBtn = (Button) deliveryItem
						.findViewById(R.id.delivery_ok_btn);
				final Button deliveryCancelBtn = (Button) deliveryItem
						.findViewById(R.id.delivery_cancel_btn);
				final Button deliveryRemarkOkBtn = (Button) deliveryItem
						.findViewById(R.id.delivery_remark_ok_btn);
				LinearLayout deliveryRemarkLayout = (LinearLayout) deliveryItem
						.findViewById(R.id.delivery_remark_layout);
				final EditText deliveryRemarkText = (EditText) deliveryItem
						.findViewById(R.id.delivery_item_remark_text);
				final com.mivilor.main.view.wheel.WheelView dateWheel = (com.mivilor.main.view.wheel.WheelView) deliveryWheelLayout
						.findViewById(R.id.date_wheel);
				final com.mivilor.main.view.wheel.WheelView timePriceWheel = (com.mivilor.main.view.wheel.WheelView) deliveryWheelLayout
						.findViewById(R.id.time_price_wheel);

				final View divideLine = deliveryItem
						.findViewById(R.id.devide_line);
				TextView deliveryDescriptionText = (TextView) deliveryItem
						.findViewById(R.id.delivery_method_description);
				TextView deliveryPriceText = (TextView) deliveryItem
						.findViewById(R.id.delivery_method_price);
				TextView deliveryMethodPriceFree = (TextView) deliveryItem
						.findViewById(R.id.delivery_method_price_free);

				final MobileSelectedDelivery selectedDelivery = mobilePackage
						.getSelectedDelivery();

				dateWheel.setVisibleItems(3);
				timePriceWheel.setVisibleItems(3);

				dateWheel.setCyclic(false);
				timePriceWheel.setCyclic(false);

				firstTV.setText("包裹" + mobilePackage.getIndex());
				LinearLayout packageIndexesLayout = (LinearLayout) deliveryItem
						.findViewById(R.id.package_indexes_layout);
				packageIndexesLayout.addView(packageIndexesItemLayout);

				List<MobileTimedDelivery> timedDelivery = mobilePackage
						.getSupportedDeliverys();

				// With exactly one supported delivery there is no wheel. The method name is shown,
				// the free label is the default, and rightLayout gets no click listener while the
				// expand icon is hidden.
				if (timedDelivery.size() == 1) {

					deliveryDescriptionText.setText(timedDelivery.get(0)
							.getName());
					deliveryPriceText.setVisibility(View.GONE);
					deliveryMethodPriceFree.setVisibility(View.VISIBLE);

					// Any non-zero fee, including a fractional one, shows "￥" plus the amount. This
					// path needs a non-null fee.
					double price = selectedDelivery.getFee().doubleValue();
					// Only a non-zero fee swaps the free label for the price; 0.0 keeps "free".
					if (price != 0) {
						deliveryPriceText.setVisibility(View.VISIBLE);
						deliveryMethodPriceFree.setVisibility(View.GONE);
						deliveryPriceText.setText("￥" + price);
					}

					// Packages not delivered by Yhd get a remark box. The watcher changes the OK
					// button as the text changes, and the saved remark is preloaded.
					if (!merchant.getIsDeliveryByYhd()) {
						divideLine.setVisibility(View.VISIBLE);
						deliveryRemarkLayout.setVisibility(View.VISIBLE);
						final String text = selectedDelivery.getRemarks();
						deliveryRemarkText
								.addTextChangedListener(new InputButtonTextWatcher(
										this, deliveryRemarkOkBtn));
						if (!TextUtils.isEmpty(text)) {
							deliveryRemarkText.setText(text);
						}
						// Sets the starting background from the saved remark: gray when empty,
						// yellow when present.
						deliveryRemarkOkBtn
								.setBackgroundResource(TextUtils
										.isEmpty(text) ? R.drawable.flash_buy_gray_btn
										: R.drawable.flash_buy_yellow_btn);
						deliveryRemarkOkBtn
								.setOnClickListener(new RemarksSaveListener(this,
										deliveryRemarkText, selectedDelivery));

					}

					clickableIcon.setVisibility(View.GONE);
					deliveryLayout.addView(deliveryItem);
				} else {
					// Several supported deliveries use the same wheel panel as the combined card,
					// but with per-package listeners that affect only this package.
					rightLayout
							.setOnClickListener(new ShowPanelClickListener(this,
									deliveryWheelLayout, deliveryOkBtn,
									deliveryCancelBtn, clickableIcon,
									divideLine));
					deliveryCancelBtn
							.setOnClickListener(new HidePanelClickListener(this,
									deliveryWheelLayout, deliveryOkBtn,
									deliveryCancelBtn, clickableIcon,
									divideLine));

					final List<MobileTimedDelivery> timedDeliveries = new ArrayList<MobileTimedDelivery>();
					final List<MobileTimedDeliveryDate> deliveryDates = new ArrayList<MobileTimedDeliveryDate>();
					final List<MobileTimedDeliveryPeriod> timedDeliveryPeriods = new ArrayList<MobileTimedDeliveryPeriod>();
					for (com.prinevo.shoppingmobileinterface.vo.checkout.MobileTimedDelivery delivery : timedDelivery) {
						if (delivery.getDeliveryDate() == null
								|| delivery.getDeliveryDate().isEmpty()) {
							timedDeliveries.add(delivery);
						} else {
							deliveryDates.addAll(delivery.getDeliveryDate());
							timedDeliveryPeriods.addAll(delivery
									.getDeliveryPeriod());
							selectedTimedDeliveryId = delivery.getId();
						}
					}

					String dateName;
					{
						String date = selectedDelivery.getReceiverDate();
						Integer period = selectedDelivery.getReceiverPeriod();
						if (TextUtils.isEmpty(date)) {
							dateName = "任意日期(" + selectedDelivery.getName() + ")";
						} else {
							String dateText = selectedDelivery.getReceiverDateDesc();
							String periodText;
							// Same labelled-block lookup as in the combined card: a matched period
							// with a start time gives "from-to", anything else leaves periodText
							// null.
							findPeriod: {
								if (null != period && period != -1) {
									for (MobileTimedDeliveryPeriod p : timedDeliveryPeriods) {
										if (p.getId() == period.intValue()) {
                                            String from = p.getStartTime();
                                            if (!TextUtils.isEmpty(from)) {
                                                String to = p.getEndTime();
                                                periodText = from + "-" + to;
                                                break findPeriod;
                                            }
                                            break;
                                        }
                                    }
                                }
                                periodText = null;
                            }

                            if (periodText != null) {
                                dateName = dateText + " " + periodText;
                            } else {
                                dateName = dateText + "(任意时段)";
                            }
                        }
                    }

					deliveryDescriptionText.setText(dateName);

					double price = 0.0d;
					{
						if (selectedDelivery.getFee() != null) {
							price = selectedDelivery.getFee().doubleValue();
						}
					}

					// Exact-zero test on the boxed double. A null fee was already mapped to 0.0,
					// so it also shows as free.
					if (Double.valueOf(0).equals(price)) {
						deliveryMethodPriceFree.setVisibility(View.VISIBLE);
						deliveryPriceText.setVisibility(View.GONE);
					} else {
						deliveryMethodPriceFree.setVisibility(View.GONE);
						deliveryPriceText.setVisibility(View.VISIBLE);
						deliveryPriceText.setText("￥" + price);
					}

					final DateWheelState wheelState = new DateWheelState(this, (byte) 0);
					{
						DeliveryDateWheelAdapter panelAdapter = new DeliveryDateWheelAdapter(
								FlashOrderActivity.this, timedDeliveries,
								deliveryDates);
						dateWheel.setViewAdapter(panelAdapter);
						dateWheel
								.addChangingListener(new DeliveryDateChangingListener(
										FlashOrderActivity.this, wheelState,
										timePriceWheel, timedDeliveries,
										deliveryDates, timedDeliveryPeriods));
						dateWheel.addScrollingListener(new DeliveryDateScrollingListener(
								FlashOrderActivity.this, wheelState,
								timePriceWheel, timedDeliveries,
								deliveryDates, timedDeliveryPeriods, dateWheel));
					}

					// This confirm listener gets no package list; it works from this package's own
					// wheels and lists.
					deliveryOkBtn
							.setOnClickListener(new DeliveryOkListener(this,
									dateWheel, timedDeliveries, deliveryDates,
									timePriceWheel, timedDeliveryPeriods));

					{
						int deliveryMethodId = selectedDelivery
								.getDeliveryMethodId();
						String selectedDate = selectedDelivery
								.getReceiverDateDesc();
						int selectedPeriod = selectedDelivery
								.getReceiverPeriod() != null ? selectedDelivery
								.getReceiverPeriod() : -1;

						// Same two-stage position lookup as the combined card, so a saved dated
						// choice lands after all undated entries on the wheel.
						int timedDeliveryIndex = findTimedDeliveryIndex(
								deliveryMethodId, timedDeliveries);
						if (timedDeliveryIndex == -1) {
							timedDeliveryIndex = findDeliveryDateIndex(
									selectedDate, timedDeliveries.size(),
									deliveryDates);
						}
						dateWheel.setCurrentItem(timedDeliveryIndex);
						setupWheel(timePriceWheel, timedDeliveries,
								deliveryDates, timedDeliveryPeriods,
								timedDeliveryIndex, true, selectedPeriod);
					}

					deliveryLayout.addView(deliveryItem);
				}
			}
		}
	}

	/**
	 * A null list changes nothing. Otherwise the gateways, coupon row and selected payment are
	 * each updated only when present.
	 */
	private void bindPaymentList(MobilePaymentList paymentList) {
		if (paymentList != null) {
			// An empty payment list keeps the previously stored gateways.
			if (paymentList.getPayments() != null
					&& !paymentList.getPayments().isEmpty())
				this.payments = paymentList.getPayments();
			MobileSelectedPayment selectedPayment = paymentList
					.getSelectedPayment();
			MobilePaymentCoupon paymentCoupon = paymentList
					.getPaymentCoupon();

			// The coupon data is kept for the coupon screen and logged as JSON. A null coupon
			// leaves the row as it was.
			if (paymentCoupon != null) {
				this.paymentCoupon = paymentCoupon;
				CartHelper.logLong("Coupon", gson.toJson(this.paymentCoupon));
				Integer i = paymentCoupon.getUseableCouponNum();
				// getUseableCouponNum is unboxed, so null would throw. The last two children of
				// couponLayout are shown or hidden together, and onClick uses the last child's
				// visibility to decide whether the coupon screen may open.
				if (i > 0) {
					couponLayout.setClickable(true);
					couponLayout.setOnClickListener(this);
					couponCountText.setText(i + "张可用");
					couponLayout.getChildAt(couponLayout.getChildCount() - 1).setVisibility(
							View.VISIBLE);
					couponLayout.getChildAt(couponLayout.getChildCount() - 2).setVisibility(
							View.VISIBLE);
				} else {
					couponLayout.setClickable(false);
					couponCountText.setText("无可用");
					couponLayout.getChildAt(couponLayout.getChildCount() - 1).setVisibility(
							View.GONE);
					couponLayout.getChildAt(couponLayout.getChildCount() - 2).setVisibility(
							View.GONE);
				}
			}

			// Amounts, totals and pay method change only when a selected payment is present.
			if (selectedPayment != null)
				bindSelectedPayment(selectedPayment);
		}
	}

	/**
	 * Copies each non-null amount into its field, then redraws every price view from the fields. A
	 * value missing from this reply therefore shows the figure from the previous one.
	 */
	private void bindSelectedPayment(
			MobileSelectedPayment selectedPayment) {
		this.selectedPayment = selectedPayment;
		if (selectedPayment.getProductAmount() != null) {
			this.productAmount = selectedPayment.getProductAmount().doubleValue();
		}

		productPriceSummary.setText("￥" + productAmount);
		if (selectedPayment.getPostage() != null) {
			this.postage = selectedPayment.getPostage().doubleValue();
		}

		deliveryPriceText.setText("+￥" + postage);

		if (selectedPayment.getPaidByCoupon() != null) {
			this.couponPaid = selectedPayment.getPaidByCoupon().doubleValue();
		}
		couponTotalText.setText("-￥" + couponPaid);
		// Total shown discount is the product coupon plus the delivery-fee coupon: 5.0 and 10.0
		// read "抵用￥15.0". The delivery part counts only when this reply carries it, even though
		// the field keeps an older value.
		double totalCouponPaid = couponPaid;
		if (selectedPayment.getPaidByDeliveryFeeCoupon() != null) {
			this.deliveryCouponPaid = selectedPayment.getPaidByDeliveryFeeCoupon()
					.doubleValue();
			totalCouponPaid += deliveryCouponPaid;
		}
		// With no discount the text is cleared so the "未使用" hint shows.
		if (totalCouponPaid > 0) {
			couponValueText.setText("抵用￥" + totalCouponPaid);
		} else {
			couponValueText.setText("");
			couponValueText.setHint("未使用");
		}

		if (selectedPayment.getAmountNeed2Pay() != null) {
			this.amountToPay = selectedPayment.getAmountNeed2Pay().doubleValue();
		}
		this.needPayText.setText("￥" + amountToPay);

		// The red span starts at offset 3. In "运费 ￥" that is the "￥" sign, so the sign and the
		// amount are red and the label stays normal.
		SpannableStringBuilder text = new SpannableStringBuilder("运费 ￥" + postage);
		ForegroundColorSpan color = new ForegroundColorSpan(Color.RED);
		text.setSpan(color, 3, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		totalDeliveryPrice.setText(text);
		suspendPriceText.setText("￥" + amountToPay);
		// Same net-postage formula as in bindCheckout, refreshed whenever the payment changes.
		suspendCountText.setText("（含运费￥" +  ((postage - deliveryCouponPaid)) + "）");

		MobilePayment payment = selectedPayment.getPayment();
		selectedPayment.getSelectedBank();
		// Any amount at or below zero counts as paid off.
		if (amountToPay > 0.0D)
			isPaidOff = false;
		else
			isPaidOff = true;
		// With no payment object, paymentName and isNetPay keep their earlier values.
		if (payment != null) {
			paymentName = payment.getName();
            isNetPay =  payment.getType() == 1;
		}
		// The tag carries what other code reads. The paid-off text blocks the payment chooser in
		// onClick, and the tag is sent as gateWayString after submit.
		if (isPaidOff) {

			payContentText.setText("已付清无需选择支付方式 ");
			payContentText.setTag("已付清无需选择支付方式 ");
			((LinearLayout) payContentText.getParent()).setClickable(false);
		} else {
			// The visible text goes through normalizePaymentTitle while the tag keeps the raw
			// payment name.
			payContentText
					.setText(PaymentGatewayHelper
							.normalizePaymentTitle(paymentName));
			payContentText.setTag(paymentName);
			((LinearLayout) payContentText.getParent()).setClickable(true);
		}

	}

	/**
	 * Confirmation before leaving. The dialog's negative button has no listener, so it only closes
	 * the dialog.
	 */
	private void showCancelDialog() {
		DialogHelper.showConfirmDialog(this,
                "您确定要取消当前订单吗？", "", "确定", "取消", new FinishOnPositiveListener(this), null);
	}

	/**
	 * Receives ApiRequestTask replies by request id. Each branch stores the returned checkout
	 * before checking its error object, so even an error reply updates this.checkout.
	 */
	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {

		// 保存配送方式的结果
		case 762:
			// A null reply gives a failure toast. Code "0" with no checkout error redraws
			// delivery, payment and invoice. A non-"0" code is only logged. Progress is cancelled
			// on every path at the end.
			if (msg.obj != null) {
				ResultVO result = (ResultVO) msg.obj;
				if ("0".equals(result.getRtn_code())) {
					MobileCheckoutDTO checkout = (MobileCheckoutDTO) result
							.getData();
					this.checkout = checkout;
					MobileCheckoutResult error = checkout.getCheckoutError();
					if (error != null) {
						DebugLog.debug(error.getMsg());
						String errorMessage = CheckoutResultMessages
								.getCheckoutErrorMessage(error);
						showToast(errorMessage);
					} else {
						showToast("您已成功保存配送信息");
						bindMerchantList(checkout.getMerchantList());
						bindPaymentList(checkout.getPaymentList());
						bindInvoice(checkout.getInvoiceDTO());
					}
				} else {
					DebugLog.debug(result.getRtn_msg());
				}
			} else {
				showToast("保存配送方式失败,请稍后再试");
			}
			cancelProgress();
			break;

		// Reply to saveInvoice. Success at step SUBBMITING_ORDER chains straight into submitOrder
		// and leaves the progress dialog up. Every other outcome shows "保存发票信息失败" or the error
		// text and cancels progress.
		case R.id.order_saveinvoicetosessionorder:
			if (msg.obj != null) {
				ResultVO result = (ResultVO) msg.obj;
				if ("0".equals(result.getRtn_code())) {
					MobileCheckoutDTO checkout = (MobileCheckoutDTO) result
							.getData();
					this.checkout = checkout;
					MobileCheckoutResult error = checkout.getCheckoutError();
					if (error != null) {
						DebugLog.debug(error.getMsg());
						String errorMessage = CheckoutResultMessages
								.getCheckoutErrorMessage(error);
						showToast(errorMessage);
						cancelProgress();
					} else {
						if ("SUBBMITING_ORDER".equals(checkout
								.getCurrentStep())) {
							MobileOrderSubmitInputVo submitOrderInputVo = new MobileOrderSubmitInputVo();
							CartHelper.fillCommonParams(submitOrderInputVo);
							// rdCheck comes from the invoice DTO of the checkout just returned, so
							// that DTO must be non-null at this step.
							submitOrderInputVo.setRdCheck(this.checkout.getInvoiceDTO().getOrderRundomString());
							ApiRequestTask task = new ApiRequestTask(
									"submitOrder",
									handler,
									R.id.order_submitorderv2,
									new CheckoutSubmitOrderType(this).getType(),
									gson.toJson(submitOrderInputVo));
							task.execute();
						
						} else {
							showToast("保存发票信息失败");
							cancelProgress();
						}
					}
				} else {
					DebugLog.debug(result.getRtn_msg());
					showToast("保存发票信息失败");
					cancelProgress();
				}
			} else {
				showToast("保存发票信息失败");
				cancelProgress();
			}
			break;
		// Reply to submitOrder. On success the flash_buy keys are passed to spManager.b, the
		// confirmation screen is opened and this one finishes. Errors show a toast, and a non-"0"
		// code is only logged.
		case R.id.order_submitorderv2:
			if (msg.obj != null) {
				ResultVO result = (ResultVO) msg.obj;
				if ("0".equals(result.getRtn_code())) {
					MobileCheckoutDTO checkout = (MobileCheckoutDTO) result
							.getData();
					this.checkout = checkout;
					MobileCheckoutResult error = checkout.getCheckoutError();
					
					if (error != null) {
						DebugLog.debug(error.getMsg());
						String errorMessage = CheckoutResultMessages
								.getCheckoutErrorMessage(error);
						showToast(errorMessage);
					} else {
						try {
							DebugLog.debug( String.valueOf(checkout.getOrderCode()));
							checkout.getOrderCode();
						}catch (Exception e){
							e.printStackTrace();
						}

						//把闪购相关参数移除
						spManager.b("flash_buy_pmid");
						spManager.b("flash_buy_num");
						spManager.b("flash_buy_detail");
						spManager.b("flash_buy_marketprice");
						spManager.b("flash_buy_showprice");
						spManager.b("flash_buy_time");

						// The confirmation screen receives the order id and code from this reply,
						// plus the payment tag and isNetPay set by bindSelectedPayment.
						Intent intent = new Intent(this,OrderConfirmFlashBuyActivity.class);

						intent.putExtra("newOrderId",checkout.getOrderId());
						intent.putExtra("getordercode",checkout.getOrderCode());
                        // getTag must be non-null here. It is set whenever a selected payment has
                        // been bound.
                        intent.putExtra("gateWayString",payContentText.getTag().toString());
                        intent.putExtra("isNetPay",isNetPay);
						startActivity(intent);
						finish();
					}
				} else {
					DebugLog.debug(result.getRtn_msg());
				}
			} else {
				showToast("提交订单失败,请稍后再试");
			}
			// Runs for every outcome of the submit reply, including the one that finishes the
			// activity.
			cancelProgress();
			break;

		default:
			super.handleResult(msg);
			break;
		}

	}

	/**
	 * Looks up all views from R.layout.order_flash and makes the activity the click listener for
	 * most of them. bindCheckout later replaces the invoice toggle listeners, and the invoice
	 * title row is hidden at the end until its type is chosen elsewhere.
	 */
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);

		inflater = LayoutInflater.from(this);
		titleLeftBtn = (Button) findViewById(R.id.common_title_left_btn);
		titleRightBtn = (Button) findViewById(R.id.common_title_right_btn);
		titleText = (TextView) findViewById(R.id.common_title_tv);

		scrollView = (FloatScrollView) findViewById(R.id.order_main_scroll);
		productLayout = (LinearLayout) findViewById(R.id.order_main_product_linear);
		productImage = (ImageView) findViewById(R.id.order_main_product_iv);
		productName = (TextView) findViewById(R.id.order_main_product_name_tv);
		productDescription = (TextView) findViewById(R.id.order_main_product_description_tv);
		productPriceText = (TextView) findViewById(R.id.order_main_product_price_tv);
		marketPriceText = (TextView) findViewById(R.id.order_main_product_marketprice_tv);
		productCount = (TextView) findViewById(R.id.order_main_product_count_tv);
		totalProductCount = (TextView) findViewById(R.id.order_main_total_productcount_tv);
		totalWeight = (TextView) findViewById(R.id.order_main_total_producweight_tv);
		totalDeliveryPrice = (TextView) findViewById(R.id.order_main_total_deliveryprice_tv);
		addressLayout = (LinearLayout) findViewById(R.id.order_main_address_linear);
		addressText = (TextView) findViewById(R.id.order_main_address_tv);
		newAddressBtn = (Button) findViewById(R.id.new_address_btn);
		addressArrow = (ImageView) findViewById(R.id.address_arrow);
		deliveryLayout = (LinearLayout) findViewById(R.id.order_main_delivery_linear);
		payTypeLayout = (LinearLayout) findViewById(R.id.order_main_paytype_linear);
		payContentText = (TextView) findViewById(R.id.order_main_paycontent_tv);
		invoiceYesBtn = (Button) findViewById(R.id.order_main_invoice_yes_btn);
		invoiceNoBtn = (Button) findViewById(R.id.order_main_invoice_no_btn);
		invoiceLayout = (LinearLayout) findViewById(R.id.order_main_invoice_linear);
		invoiceContentTypeLayout = (LinearLayout) findViewById(R.id.order_main_invoice_content_type_linear);
		invoiceTypeText = (TextView) findViewById(R.id.order_main_invoice_type_tv);
		invoiceTitleEdit = (EditText) findViewById(R.id.order_main_invoice_title_edt);
		invoiceTitleEditBtn = (Button) findViewById(R.id.order_main_invoice_title_edit_btn);

		// Pairs the invoice title field with its clear button.
		CommonUtils.bindClearButton(invoiceTitleEdit, invoiceTitleEditBtn);

		invoiceContentLayout = (LinearLayout) findViewById(R.id.order_main_invoice_content_linear);
		invoiceContentText = (TextView) findViewById(R.id.order_main_invoice_content_tv);
		productPriceSummary = (TextView) findViewById(R.id.order_main_productprice_tv);
		deliveryPriceText = (TextView) findViewById(R.id.order_main_deliveryprice_tv);
		needPayText = (TextView) findViewById(R.id.order_main_needpay_tv);
		submitBtn = (Button) findViewById(R.id.order_main_submit_btn);
		suspendLayout = (LinearLayout) findViewById(R.id.order_suspend_suspend_linear);
		suspendPriceText = (TextView) findViewById(R.id.order_suspend_suspend_price_tv);
		suspendCountText = (TextView) findViewById(R.id.order_suspend_suspend_count_tv);
		suspendSubmitBtn = (Button) findViewById(R.id.order_suspend_suspend_submit_btn);
		deliveryTagText = (TextView) findViewById(R.id.order_main_delivery_tag_tv);
		enterAnim = AnimationUtils.loadAnimation(this, R.anim.menu_enter);
		exitAnim = AnimationUtils.loadAnimation(this, R.anim.menu_exit);

		invoiceOuterLayout = (LinearLayout) findViewById(R.id.order_main_invoice_layout);
		invoiceTip1Text = (TextView) findViewById(R.id.order_main_invoice_tip_tv1);
		invoiceTip2Text = (TextView) findViewById(R.id.order_main_invoice_tip_tv2);
		invoiceTip3Text = (TextView) findViewById(R.id.order_main_invoice_tip_tv3);

		couponLayout = (LinearLayout) findViewById(R.id.order_usecoupon_layout);
		couponValueText = (TextView) findViewById(R.id.checkorder_coupon);
		couponTotalText = (TextView) findViewById(R.id.checkorder_total_couponprice);
		couponCountText = (TextView) findViewById(R.id.checkorder_available_coupon_count);

		// Title, address, payment, coupon-free rows and both submit buttons route into onClick
		// below, where several ids deliberately do nothing.
		titleLeftBtn.setOnClickListener(this);
		titleRightBtn.setOnClickListener(this);
		productLayout.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		deliveryLayout.setOnClickListener(this);
		payTypeLayout.setOnClickListener(this);
		invoiceYesBtn.setOnClickListener(this);
		invoiceNoBtn.setOnClickListener(this);
		invoiceLayout.setOnClickListener(this);
		invoiceContentTypeLayout.setOnClickListener(this);
		invoiceTitleEditBtn.setOnClickListener(this);
		invoiceContentLayout.setOnClickListener(this);
		submitBtn.setOnClickListener(this);
		newAddressBtn.setOnClickListener(this);
		suspendLayout.setOnClickListener(this);
		suspendSubmitBtn.setOnClickListener(this);

		((LinearLayout) invoiceTitleEdit.getParent()).setVisibility(View.GONE);
	}

	/**
	 * Request codes match the launches in onClick: 1 for the address screens, 3 for the bank
	 * chooser, 7 for coupons. Codes 6 and 271 are handled as well.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1:
			// The address screens return the checkout as JSON. A parsed result redraws the whole
			// page, and result code 10087 closes this screen.
			if (resultCode == RESULT_OK) {
				String jsonData = data.getStringExtra("SESSION_ORDER_VO");
				MobileCheckoutDTO checkout = (MobileCheckoutDTO) gson.fromJson(
						jsonData, new CheckoutDtoFetchType(this).getType());
				if (checkout != null) {
					this.checkout = checkout;
					bindCheckout(checkout);
				}
			} else if (resultCode == 10087) {
				finish();
			}
			break;
		// The bank chooser returns a Serializable checkout. Only the selected payment and invoice
		// are redrawn, and paymentList and its selected payment must be non-null.
		case 3:
			if (resultCode == RESULT_OK) {
				MobileCheckoutDTO checkout = (MobileCheckoutDTO) data
						.getSerializableExtra("SESSION_ORDER_VO");
				this.checkout = checkout;
				MobilePaymentList paymentList = this.checkout
						.getPaymentList();

				MobileSelectedPayment selectedPayment = paymentList
						.getSelectedPayment();
				bindSelectedPayment(selectedPayment);
				MobileInvoiceDTO invoice = checkout.getInvoiceDTO();

				bindInvoice(invoice);
			}

			break;

		// JSON checkout again, but here the full payment list, including coupons and gateways, and
		// the invoice are redrawn.
		case 6:
			if (resultCode == RESULT_OK) {
				String jsonData = data.getStringExtra("SESSION_ORDER_VO");
				MobileCheckoutDTO checkout = (MobileCheckoutDTO) gson.fromJson(
						jsonData, new CheckoutDtoSubmitType(this).getType());
				this.checkout = checkout;
				MobilePaymentList paymentList = this.checkout
						.getPaymentList();

				bindPaymentList(paymentList);
				MobileInvoiceDTO invoice = checkout.getInvoiceDTO();
				bindInvoice(invoice);
			}
			break;

		// The coupon screen returns the checkout in the "result" extra. Only payment data is
		// redrawn, so totals and the coupon row update while delivery and invoice stay.
		case 7:
			if (resultCode == Activity.RESULT_OK) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					MobileCheckoutDTO checkout = (MobileCheckoutDTO) bundle
							.getSerializable("result");
					if (checkout != null) {
						this.checkout = checkout;
						MobilePaymentList paymentList = checkout
								.getPaymentList();
						bindPaymentList(paymentList);
					}
				}
			}
			break;
		// Closes this screen only when the result code equals the request code 271.
		case 271:
			if(resultCode == 271){
				finish();
			}
			break;
		}
	}

	/**
	 * Same exit rule as the title-left button: confirm unless the empty flash page is showing.
	 */
	@Override
	public void onBackPressed() {
		if (isFlashNull) {
			finish();
		} else {
			showCancelDialog();
		}
	}


	/**
	 * Routes clicks by view id. Rows handled elsewhere, or deliberately inert, just break; unknown
	 * ids go to MainActivity.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_title_left_btn:
			if (isFlashNull) {
				finish();
			} else {
				showCancelDialog();
			}
			break;

		case R.id.order_main_product_linear:
			break;

		// With no saved receivers the row does nothing; the separate new-address button handles
		// that case. Both launch with request code 1 and the flash-buy flag.
		case R.id.order_main_address_linear:
			DebugLog.error("统计：确认订单页点击收货地址");
			StatTracker.trackEvent95000_1_1();
			if (receiverList.getReceiverDTOs().size() > 0) {
				Intent accountOrderReceiverIntent = new Intent(
						FlashOrderActivity.this, OrderReceiver.class);
				accountOrderReceiverIntent.putExtra("ORDER_RECEIVER",
						receiverList);
				accountOrderReceiverIntent.putExtra("SESSION_ID",
						CartHelper.getSessionId());
				accountOrderReceiverIntent.putExtra("IS_FLASH_BUY", true);
				this.startActivityForResult(accountOrderReceiverIntent, 1);
			}
			break;
		case R.id.new_address_btn:
            StatTracker.trackEvent95000_1_1();
			Intent updateAddressIntent = new Intent(FlashOrderActivity.this,
					OrderReceiverEdit.class);
			updateAddressIntent.putExtra("SESSION_ID", CartHelper.getSessionId());
			updateAddressIntent.putExtra("IS_FLASH_BUY", true);
			this.startActivityForResult(updateAddressIntent, 1);
			break;
		case R.id.order_main_delivery_linear:

			break;
		// Blocked when the tag holds the paid-off text or while the receiver step is still open.
		// Otherwise the gateways and current selection go to the bank chooser as JSON.
		case R.id.order_main_paytype_linear:
			Log.e(LOG_TAG, payContentText.getTag().toString());
			if( !payContentText.getTag().toString().contains("已付清无需选择支付方式")){
				if ("CONFIRMING_RECEIVER".equals(checkout.getCurrentStep())) {
					showToast(R.string.order_please_choose_address_str);
				} else {
					DebugLog.error("统计：确认订单支付方式选择入口");
					StatTracker.trackEvent95000_3_1();
					Intent chooseBankForCheckoutIntent = new Intent(
							FlashOrderActivity.this,
							ChooseBankForOrderConfirmActivity.class);
					chooseBankForCheckoutIntent.putExtra("PAYMENT_METHODS",
							gson.toJson(payments));
					chooseBankForCheckoutIntent.putExtra("SELECTED_PAY",
							gson.toJson(selectedPayment));
					chooseBankForCheckoutIntent.putExtra("SESSION_ID",
							CartHelper.getSessionId());
					startActivityForResult(chooseBankForCheckoutIntent, 3);
                }
			}
			break;
		// These ids are inert here; the yes/no toggles act through the listeners set in
		// bindCheckout.
		case R.id.order_main_invoice_yes_btn:
		case R.id.order_main_invoice_no_btn:
		case R.id.order_main_invoice_linear:
		case R.id.order_main_invoice_title_edit_btn:
			break;
		// Single-choice dialogs for the title type and the content. No item is preselected (-1),
		// and the chosen option is applied by the dialog listeners.
		case R.id.order_main_invoice_content_type_linear: {
			DialogHelper.showSingleChoiceDialog(this, "请选择发票抬头", -1,
					this.invoiceTypeOptions, new OptionDialogListener(this), "", null);
		}
			break;
		case R.id.order_main_invoice_content_linear:{
            DialogHelper.showSingleChoiceDialog(this, "请选择发票内容", -1,
                    this.invoiceContents, new OptionSelectDialogListener(this), "", null);
        }
			break;
		// Opens the coupon screen only while the coupon arrow is visible, which bindPaymentList
		// allows only when usable coupons exist, and only after the receiver step.
		case R.id.order_usecoupon_layout:
			if (couponLayout.getChildAt(
					couponLayout.getChildCount() - 1).isShown()) {
				if ("CONFIRMING_RECEIVER".equals(checkout.getCurrentStep())) {
					showToast(R.string.order_please_choose_address_str);
				} else {
					StatTracker.trackEvent95000_2_1();
					Intent intent = new Intent(this, CouponActivity.class);
					intent.putExtra("data", paymentCoupon);
					intent.putExtra("SESSION_ID", CartHelper.getSessionId());
					startActivityForResult(intent, 7);
				}
			}
			break;
		// Both submit buttons share this path. Checks run in order: receiver step, payment step,
		// then a mandatory invoice that is not open, which opens the section instead of sending.
		case R.id.order_suspend_suspend_submit_btn:
		case R.id.common_title_right_btn:
			if (!submitLocked) {
				DebugLog.error("统计：确认订单提交订单按钮点击");
				DebugLog.error(checkout.getCurrentStep());

				if ("CONFIRMING_RECEIVER".equals(checkout.getCurrentStep())) {
					showToast(R.string.order_please_choose_address_str);
				} else if ("CONFIRMING_PAYMENT".equals(checkout.getCurrentStep())) {
					showToast(R.string.order_please_choose_payment_str);
				} else if (invoiceMust && !invoiceSelected) {

					showToast("请选择发票信息");
					showInvoiceSection();
				} else {
					// Validation: title type "单位" needs a non-empty title, and a visible content
					// row needs content. Only when both pass is a new invoiceVo built; a failure
					// leaves the older one in place.
					String invoiceTitle = invoiceTitleEdit.getText()
							.toString().trim();
					String invoiceContent = invoiceContentText.getText()
							.toString().trim();
					String msg = null;

					if ("单位".equals(invoiceTypeText.getText().toString())
							&& invoiceTitle.length() <= 0) {
						msg = "发票抬头不能为空！";
					} else if (invoiceContentLayout.isShown()
                            && invoiceContent.length() <= 0) {
						msg = "发票信息不能为空！";
					} else {
						invoiceVo = new InvoiceVO();
						invoiceVo.setTitle(invoiceTitle);
						invoiceVo.setContent(invoiceContent);
						invoiceVo.setAmount(invoiceAmount);
						// "单位" maps to title type 1 and anything else, including an unset type, to
						// 0.
						int invoiceType = "单位"
								.equals(invoiceTypeText.getText()
										.toString()) ? 1 : 0;
						invoiceVo.setType(invoiceType);

					}

					// Messages are shown only when an invoice is wanted. Without one, the save is
					// sent anyway with needInvoice 0 and whatever invoiceVo holds.
					if (invoiceSelected && msg != null) {
						showToast(msg);
					} else {
						showProgress();

						MobileInvoiceSaveInputVo mobileInvoiceSaveInputVo = new MobileInvoiceSaveInputVo();
						CartHelper.fillCommonParams(mobileInvoiceSaveInputVo);
						// Both need flags follow the same toggle: 1 when the section is open, else
						// 0.
						mobileInvoiceSaveInputVo.setNeedInvoice(invoiceSelected ? 1l : 0l);
						mobileInvoiceSaveInputVo.setNeedCommInvoice(invoiceSelected ? 1l : 0l);
						mobileInvoiceSaveInputVo.setInvoiceType(2);
						// A null invoiceVo, for example right after a rebind, sends empty title
						// and content with type 0.
						int invoiceType = 0;
						String savedContent = "";
						String savedTitle = "";
						if (invoiceVo != null) {
							savedContent = invoiceVo.getContent();
							savedTitle = invoiceVo.getTitle();
							invoiceType = invoiceVo.getType();
						}
						mobileInvoiceSaveInputVo.setInvoiceTitleType(invoiceType);
						mobileInvoiceSaveInputVo.setInvoiceContent(savedContent);
						mobileInvoiceSaveInputVo.setInvoiceTitle(savedTitle);

						// The reply arrives in handleResult under order_saveinvoicetosessionorder,
						// which chains submitOrder on success.
						ApiRequestTask task = new ApiRequestTask(
								"saveInvoice",
								handler,
								R.id.order_saveinvoicetosessionorder,
								new CheckoutResultType(this).getType(),
								gson.toJson(mobileInvoiceSaveInputVo));
						task.execute();
					}
				}
			}
			break;
		case R.id.order_suspend_suspend_linear:
		case R.id.order_main_submit_btn:
			break;
		default:
			super.onClick(v);
			break;
		}

	}

	/**
	 * Builds the screen and binds the checkout passed by the caller. Without one, it shows the
	 * empty flash-buy layout when the intent asks for it, or toasts and finishes otherwise.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_flash);
		initializeView(this);

		Intent intent = getIntent();
		if (null != intent) {

			// Extra keys here are lower-case, unlike the upper-case "SESSION_ORDER_VO" used by the
			// child screens' results.
			String jsonData = intent.getStringExtra("session_order_vo");
			MobileCheckoutDTO checkout = gson.fromJson(jsonData, new CheckoutDtoType(this).getType());
			productDetail = intent.getStringExtra("detail");
            marketPrice = intent.getDoubleExtra("market_price",0);


			// The two product flags must be set before bindCheckout, which reads them to choose
			// the invoice tips. Both getters are unboxed, so they must be non-null.
			if(checkout != null){
                contain1mallProduct = checkout.getContain1mallProduct();
                containsYhdProduct = checkout.getContainYhdProduct();

                Log.e(LOG_TAG, "mContain1mallProduct: " + contain1mallProduct + ", mContainYhdProduct: " + containsYhdProduct);
				bindCheckout(checkout);
			}else {
				// Empty-state mode hides the order layout and the submit button and relabels the
				// left button "返回"; isFlashNull then controls back handling.
				isFlashNull = intent.getBooleanExtra("isFlashNull",false);
				if(isFlashNull){
					((RelativeLayout) findViewById(R.id.order_null_layout)).setVisibility(View.VISIBLE);
					((RelativeLayout) findViewById(R.id.order_parent_layout)).setVisibility(View.GONE);
					titleLeftBtn.setText("返回");
					titleRightBtn.setVisibility(View.GONE);
				}else{
					showToast("获取订单信息失败");
					finish();
				}
			}
		} else {
			showToast("获取订单信息失败");
			finish();
		}
	}

	/**
	 * Closes the "shangouorderconfirm" page-timing session that onResume opens.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPageEnd(this, "shangouorderconfirm");
		DebugLog.error("统计：闪购确认结算结束: shangouorderconfirm");

	}

	/**
	 * Sends a tracking event built from two values read through spManager.a, then opens the
	 * page-timing session.
	 */
	@Override
	protected void onResume() {
        // Any exception from the tracking call is printed and ignored, so super.onResume and the
        // page start always run.
        try {
            StatTracker.trackEvent95000(spManager.a("flash_buy_pmid", 0l)+"",spManager.a("flash_buy_merchant_id", 0l)+"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
		StatService.onPageStart(this, "shangouorderconfirm");
		DebugLog.error("统计：闪购确认结算启动: shangouorderconfirm");

	}


}
