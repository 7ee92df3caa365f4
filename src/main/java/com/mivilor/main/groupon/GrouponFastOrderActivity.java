/*
 * Runs a one-product quick checkout screen. onCreate parses a checkout DTO from the launching
 * intent, and bindCheckout fills in the address, the product and the invoice hints, then calls
 * bindInvoice and bindPaymentList, which passes the selected payment to bindSelectedPayment to
 * work out the displayed totals. Address, gateway and coupon taps open other screens with
 * startActivityForResult, and onActivityResult rebinds whichever parts of the returned DTO each
 * screen changes. Submitting is a chain: onClick checks the invoice input and sends saveInvoice;
 * handleResult then sends submitOrder when the reply's step is SUBBMITING_ORDER, and on success
 * opens an order screen chosen by netPayment. The amount fields, invoice flags and checkoutDTO are
 * written by the bind methods and read by the click and result handlers, so a bind must have run
 * before those handlers are used.
 */
package com.mivilor.main.groupon;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import com.mivilor.main.ChooseBankForOrderConfirmActivity;
import com.mivilor.main.R;
import com.mivilor.main.mystore.coupon.CouponActivity;
import com.mivilor.main.mystore.order.OrderConfirmFlashBuyActivity;
import com.mivilor.main.mystore.order.OrderConfirmOrPaySucceedActivity;
import com.mivilor.main.mystore.order.OrderReceiver;
import com.mivilor.main.mystore.order.OrderReceiverEdit;
import com.mivilor.main.view.FloatScrollView;
import com.mivilor.net.RequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CheckoutResultMessages;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DialogUtil;
import com.mivilor.util.ImageLoaderUtil;
import com.mivilor.util.LogUtil;
import com.mivilor.util.PaymentGatewayHelper;
import com.mivilor.util.CartHelper;
import com.prinevo.mobile.vo.order.InvoiceVO;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileInvoiceSaveInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileOrderSubmitInputVo;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCheckoutResult;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileInvoice;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileInvoiceDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileInvoiceShowVo;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePayment;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentAccount;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentCoupon;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentList;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentNetPay;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileProduct;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileReceiverDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileReceiverDTOList;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedPayment;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * gson, handler, _activity, showToast, showProgress and cancelProgress are not declared in this
 * class and are inherited from the superclass; the request replies arrive through the overridden
 * handleResult.
 */
public class GrouponFastOrderActivity extends com.mivilor.main.MainActivity {

	/**
	 * Tag for the Log.e calls that trace the product-mix flags and the payment tag.
	 */
	public static final String logTag = GrouponFastOrderActivity.class.getSimpleName();

	public Button titleLeftButton;
	public Button titleRightButton;
	public TextView titleText;

	public FloatScrollView mainScrollView;

	public LinearLayout productLayout;
	public ImageView productImage;
	public TextView productNameText;
	public TextView productDescriptionText;
	public TextView productPriceText;
	public TextView marketPriceText;
	public TextView productCountText;

	public TextView totalProductCountText;
	public TextView totalWeightText;
	public TextView totalDeliveryPriceText;

	public LinearLayout addressLayout;
	public TextView addressText;
	public Button newAddressButton;
    public ImageView addressArrowImage;

	public LinearLayout deliveryLayout;

	// Pay type and pay gateway
	public LinearLayout payTypeLayout;
	public TextView payContentText;

    public Button submitButton;
    public Button suspendSubmitButton;

    public Button invoiceYesButton;
    public Button invoiceNoButton;

	public LinearLayout invoiceSectionLayout;

	public LinearLayout invoiceTypeLayout;
	public TextView invoiceTypeText;

	public EditText invoiceTitleEdit;
	public Button invoiceTitleEditButton;

	public LinearLayout invoiceContentLayout;
	public TextView invoiceContentText;

	// for coupon
	private TextView totalCouponPriceText;

	public TextView productPriceSummaryText;
	public TextView deliveryPriceText;
	public TextView needPayText;

	public TextView suspendPriceText;
	public TextView suspendCountText;

	private TextView deliveryTagText;

	private TextView payBalanceText;
	private TextView cardBalanceText;

	private TextView availableCouponCountText;
	private TextView availableCardBalanceText;
	private TextView availablePayBalanceText;

	private TextView couponText;
	private TextView invoiceTipText1;
	private TextView invoiceTipText2;
	private TextView invoiceTipText3;

	LinearLayout couponLayout;
	LinearLayout cardBalanceLayout;
	LinearLayout payBalanceLayout;
	private ImageView payArrowImage;
	LinearLayout invoiceContainerLayout;
	private LayoutInflater layoutInflater;

	public LinearLayout suspendLayout;
	public MobileCheckoutDTO checkoutDTO;

	/**
	 * Both flags are set only in onCreate from the incoming DTO; they decide which invoice tip is
	 * shown, whether the invoice content row and card balance row are hidden, and the isMall extra
	 * sent after submit.
	 */
	private boolean containsOneMallProduct;
	private boolean containsYhdProduct;

	/**
	 * Holds the DTO's default invoice title and content, which bindInvoice copies into the edit
	 * field and content text.
	 */
	private MobileInvoice invoiceCommDisplay;

	/**
	 * True once the invoice section is expanded; it is sent as both needInvoice and
	 * needCommInvoice and decides whether an invoice input error blocks submission.
	 */
	boolean invoiceRequested = false;

	private InvoiceVO invoice = null;

	/**
	 * Copied from the invoice show VO in bindInvoice; when true the section is forced open and
	 * submit refuses to go on until invoiceRequested is true.
	 */
	boolean invoiceMustContain = false;

	/**
	 * Replaced only when a reply carries a non-empty list, so an empty reply keeps the previous
	 * gateways; serialized to JSON for the gateway chooser.
	 */
	private List<MobilePaymentNetPay> paymentNetPays;

	/**
	 * True when the selected payment's type is 1; after a successful submit it selects the
	 * flash-buy confirm screen instead of the pay-succeeded screen.
	 */
	private boolean netPayment = false;
	/**
	 * Set in bindSelectedPayment: true when amountNeedToPay is zero or less, which also disables
	 * the gateway row.
	 */
	private boolean fullyPaid = false;

	private String paymentName = "";

	Animation enterAnimation = null;
	Animation exitAnimation = null;

	private MobileReceiverDTO receiverDTO;
	private MobileReceiverDTOList receiverDTOList;

	private double invoiceAmount;

	/**
	 * Built in bindInvoice from the DTO's comma-separated content string with its first element
	 * dropped, or a single default entry; the content picker dialog shows these.
	 */
	String[] invoiceContentOptions;

	/**
	 * Index 1 ("单位") is the only choice that shows the invoice title edit and gives invoice type
	 * 1; any other choice gives type 0.
	 */
	String[] invoiceTypeOptions = new String[] { "个人", "单位" };

	MobileSelectedPayment selectedPayment;

	/**
	 * Checked before the submit branch in onClick; while it is true, taps on the submit buttons do
	 * nothing.
	 */
	private boolean confirmingOrder = false;

	MobilePaymentAccount paymentAccount;
    MobilePaymentCoupon paymentCoupon;

	/**
	 * These amounts persist between binds: each is overwritten only when the matching getter
	 * returns non-null, so a reply missing a value keeps showing the last one.
	 */
	private double productAmount;
	private double amountNeedToPay;
	private double postage;
	private double paidByCashAccount;
	private double paidByCardAccount;
	private double paidByCoupon;
	private double paidByDeliveryFeeCoupon;
	private String productDetail;
	private Double marketPrice;

	/**
	 * The Present flags drive the two 3C invoice tips; the Any flags are only ever set to true, so
	 * once a 3C product has been seen, a later non-3C bind does not clear the matching Present
	 * flag.
	 */
	private boolean yhdThreeCPresent;
	private boolean mallThreeCPresent;
	private boolean yhdThreeCAny;
	private boolean mallThreeCAny;

	/**
	 * Each 3C bind resets its builder and stores "name,", so the trailing comma is always there
	 * for trimTrailingComma to cut.
	 */
	private StringBuilder yhdThreeCProductNames;
	private StringBuilder mallThreeCProductNames;
	private int pendingIndex = -1;

	/**
	 * Copied from the payment account on every bindPaymentList call that has an account.
	 */
	double cardAmountNeedToPay;

	double cashAmountNeedToPay;

	/**
	 * Set in onCreate from the isFlashNull extra when no DTO arrived; while true, the back key and
	 * left button finish at once instead of asking to cancel.
	 */
	private boolean nullOrder = false;

	/**
	 * Creates the two name builders here so bindCheckout can reset them with setLength(0) on every
	 * bind.
	 */
	public GrouponFastOrderActivity() {
		yhdThreeCPresent = false;
		mallThreeCPresent = false;
		yhdThreeCAny = false;
		mallThreeCAny = false;
		productDetail = "";
		yhdThreeCProductNames = new StringBuilder();
		mallThreeCProductNames = new StringBuilder();
	}

	/**
	 * Mirror of the reset in bindInvoice: shows the section, marks the invoice as requested and
	 * swaps the styles so the yes button is red and the no button gray.
	 */
	void expandInvoiceSection() {
		invoiceSectionLayout.setVisibility(View.VISIBLE);
		invoiceRequested = true;
		invoiceNoButton.setBackgroundResource(R.drawable.common_border_gray_f5f5f5);
		invoiceNoButton.setTextColor(getResources().getColor(R.color.gray_666666));
		invoiceYesButton.setBackgroundColor(getResources().getColor(R.color.light_red));
		invoiceYesButton.setTextColor(getResources().getColor(R.color.white));
	}

	/**
	 * Requires receiverDTOList to be non-null and productsMap to hold key "0". bindInvoice runs
	 * first so invoiceMustContain is current before the yes/no buttons are wired.
	 */
	private void bindCheckout(MobileCheckoutDTO checkoutDTO) {
		this.checkoutDTO = checkoutDTO;

		bindInvoice(checkoutDTO.getInvoiceDTO());

		// When an invoice is mandatory the buttons keep their layout visibility and the listeners
		// from initializeView, so the user cannot switch the invoice off here.
		if (!invoiceMustContain) {
			invoiceYesButton.setVisibility(View.VISIBLE);
			invoiceNoButton.setVisibility(View.VISIBLE);
			invoiceNoButton.setOnClickListener(new InvoiceToggleClickListener(this));
			invoiceYesButton.setOnClickListener(new ExpandClickListener(this));
		}

		MobilePaymentList paymentList = checkoutDTO.getPaymentList();
		MobileReceiverDTOList receiverDTOList = checkoutDTO.getReceiverDTOList();

		Map<String, MobileProduct> productsMap = checkoutDTO.getProductsMap();
		this.receiverDTOList = receiverDTOList;
		// May be null when no address is chosen yet; the else branch below then clears the address
		// text so the hint shows.
		this.receiverDTO = this.receiverDTOList.getReceiverDTO();

		// Bind address
		if (receiverDTO != null) {
			// Builds "name\nprovince  city  county\naddress" followed by the mobile and phone
			// numbers, each on its own line only when non-null.
			MobileReceiverDTO receiver = receiverDTO;
			String mobile = "";
			if (receiver.getMobileNum() != null) {
				mobile = "\n" + receiver.getMobileNum();
			}
			String phone = mobile;
			if (receiver.getPhoneNum() != null) {
				phone = phone + "\n" + receiver.getPhoneNum();
			}
			String name = receiver.getName();
            // The name is cut to 10 characters plus "...", e.g. a 12-letter name ABCDEFGHIJKL
            // becomes "ABCDEFGHIJ...", and the address below is cut the same way at 18 characters.
            String spanString = ((name.length() > 10 ? name.substring(0, 10) + "...\n" : name.substring(0, name.length())
                + "\n") + receiver.getProvinceName() +"  "+receiver.getCityName()+"  "+ receiver.getCountyName() + "\n");

			String info = receiver.getAddress();
			String receiverText =
					spanString + (info.length() > 18 ? info.substring(0, 18) + "..." : info
							.substring(0, info.length())) + phone;
			SpannableStringBuilder stringBuilder = new SpannableStringBuilder(receiverText);
			// The gray span runs from 0 to the first newline, so only the name line is recolored.
			stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_666666)), 0,
					receiverText.indexOf("\n"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			addressText.setText(stringBuilder);

		} else {
			addressText.setText("");
		}

		// Runs before the suspend-bar texts below, so amountNeedToPay, postage and
		// paidByDeliveryFeeCoupon already hold this DTO's values.
		bindPaymentList(paymentList);

		totalProductCountText.setText(checkoutDTO.getTotalNum() + "件商品 ");
		totalWeightText.setText("重量总计" + checkoutDTO.getTotalWeight() + "kg");

		// With no saved addresses, the new-address button is the only way forward, because the
		// address row's click only opens the picker when the list is non-empty.
		if (receiverDTOList.getReceiverDTOs().size() <= 0) {
			addressText.setHint("您当前还没有收货地址");
			newAddressButton.setVisibility(View.VISIBLE);
            addressArrowImage.setVisibility(View.GONE);
		} else {
			addressText.setHint("请选择收货地址");
			newAddressButton.setVisibility(View.GONE);
            addressArrowImage.setVisibility(View.VISIBLE);
		}

		// These run after bindPaymentList, so the listener set here replaces the one
		// bindPaymentList attached to couponLayout when coupons are usable.
		couponLayout.setOnClickListener(new CouponClickListener(this));
		cardBalanceLayout.setOnClickListener(new CardBalanceClickListener(this));
		payBalanceLayout.setOnClickListener(new CashBalanceClickListener(this));

		// Bind product information
		MobileProduct product = productsMap.get("0");
		// The screen shows a single product, always the entry under key "0"; the image is loaded
		// only when the URL is non-empty.
		String imageURL = product.getImgURL4040();
		if (!TextUtils.isEmpty(imageURL)) {
			ImageLoaderUtil.getInstance().displayImage(productImage, imageURL);
		}

		productNameText.setText(product.getName());

		productDescriptionText.setText(productDetail);
		BigDecimal price = product.getPrice();
		productPriceText.setText("￥" + price);

		// The market price is drawn with a strike-through paint flag next to the real price.
		if (marketPrice != null) {
			TextPaint tp = marketPriceText.getPaint();
			tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			tp.setAntiAlias(true);

			marketPriceText.setText("￥" + marketPrice);
			marketPriceText.setVisibility(View.VISIBLE);
		} else {
			marketPriceText.setVisibility(View.GONE);
		}

		Integer totalNum = this.checkoutDTO.getTotalNum();
		productCountText.setText(String.valueOf(totalNum));

		// Shows the amount due and the postage net of the delivery-fee coupon, e.g. postage 10.0
		// and coupon 6.0 give "（含运费￥4.0）".
		suspendPriceText.setText("￥" + amountNeedToPay);
		suspendCountText.setText("（含运费￥" + (postage - paidByDeliveryFeeCoupon) + "）");

		mainScrollView.setOnScrollChangedListener(new ScrollChangedListener(this));

		// Only product "0" is checked for 3C; the isYhd flag picks which builder and tip receive
		// its name.
		MobileProduct productFor3C = productsMap.get("0");
		if (productFor3C.isIs3C()) {
			if (productFor3C.getIsYhd()) {
				yhdThreeCPresent = true;
				yhdThreeCAny = true;
				yhdThreeCProductNames.setLength(0);
				yhdThreeCProductNames.append(productFor3C.getName() + ",");
			} else {
				mallThreeCPresent = true;
				mallThreeCAny = true;
				mallThreeCProductNames.setLength(0);
				mallThreeCProductNames.append(productFor3C.getName() + ",");
			}
		} else {
			if (!yhdThreeCAny) {
				yhdThreeCPresent = false;
			}
			if (!mallThreeCAny) {
				mallThreeCPresent = false;
			}
		}

		// When containsOneMallProduct is true, tip 1 is shown, and the content row is hidden
		// unless containsYhdProduct is also true; a hidden content row skips the empty-content
		// check in onClick because it uses isShown().
		if (containsOneMallProduct) {
			invoiceTipText1.setText("非1号店自营商品的发票内容由商家直接开具");
			LinearLayout layout = (LinearLayout)invoiceTipText1.getParent();
			layout.setVisibility(View.VISIBLE);
			invoiceTipText1.setVisibility(View.VISIBLE);

			if (!containsYhdProduct) {
				invoiceContentLayout.setVisibility(View.GONE);
			}

		}

		// Tip text is the trimmed 3C name list plus a fixed suffix, e.g. "Phone," becomes "Phone"
		// before the suffix.
		if (yhdThreeCPresent) {
			invoiceTipText2.setText(trimTrailingComma(yhdThreeCProductNames.toString())
							+ "商品的发票将默认开具随单发送");
			LinearLayout layout = (LinearLayout)invoiceTipText2.getParent();
			layout.setVisibility(View.VISIBLE);
			invoiceTipText2.setVisibility(View.VISIBLE);

		}

		if (mallThreeCPresent) {
			invoiceTipText3.setText(trimTrailingComma(mallThreeCProductNames.toString()) + "商品的发票将由商家默认开具");
			LinearLayout layout = (LinearLayout)invoiceTipText3.getParent();
			layout.setVisibility(View.VISIBLE);
			invoiceTipText3.setVisibility(View.VISIBLE);

		}

	}

	/**
	 * Cuts everything from the last comma on; callers always pass text ending in a comma, because
	 * lastIndexOf returning -1 would make substring throw.
	 */
	private static String trimTrailingComma(String next) {
		return next.substring(0, next.lastIndexOf(","));
	}

	/**
	 * Resets everything to the "no invoice" state before applying the DTO, so each rebind
	 * overwrites a title the user typed with the DTO's display title.
	 */
	private void bindInvoice(MobileInvoiceDTO invoiceDTO) {
		invoiceTypeText.setText("");
		invoiceTitleEdit.setText("");
		invoiceContentText.setText("");

		// should not require invoice by default
		invoiceRequested = false;

		// check No by default
		invoiceYesButton.setBackgroundResource(R.drawable.common_border_gray_f5f5f5);
		invoiceYesButton.setTextColor(getResources().getColor(R.color.gray_666666));

		invoiceNoButton.setBackgroundColor(getResources().getColor(R.color.light_red));
		invoiceNoButton.setTextColor(getResources().getColor(R.color.white));

		invoiceSectionLayout.setVisibility(View.GONE);
		invoice = null;

		// A null DTO only sets the default content option and leaves the section collapsed and
		// invoiceMustContain unchanged.
		if (invoiceDTO != null) {
			String invoiceContentStr = invoiceDTO.getInvoiceContentStr();

			if (invoiceContentStr != null) {
				// The first element is dropped: "x,a,b" gives options {"a","b"}, and a string with
				// no comma gives an empty options array.
				String[] split = invoiceContentStr.split(",");
				invoiceContentOptions = new String[split.length - 1];
				System.arraycopy(split, 1, invoiceContentOptions, 0, invoiceContentOptions.length);
			} else {
				invoiceContentOptions = new String[] { "由商家直接开具" };
			}

			MobileInvoiceShowVo invoiceShowVo = invoiceDTO.getInvoiceShowVo();

			// The display object's title and content prefill the form even while the section stays
			// hidden.
			invoiceCommDisplay = invoiceDTO.getInvoicesCommDisplay();
			String title = invoiceCommDisplay.getTitle();
			String content = invoiceCommDisplay.getContent();
			invoiceTitleEdit.setText(title);
			invoiceContentText.setText(content);
			invoiceMustContain = invoiceShowVo.getIsContainMust();

			// A mandatory invoice expands the section at once, which also sets invoiceRequested.
			if (invoiceMustContain) {
				expandInvoiceSection();
			}

		} else {
			invoiceContentOptions = new String[] { "由商家直接开具" };
		}

	}

	// =============================================
	// bind payment list
	// =============================================

	private void bindPaymentList(MobilePaymentList paymentList) {

		// A null list leaves every payment view and amount field as it was.
		if (paymentList != null) {

			// The list is kept only when it has entries, so the gateway chooser still gets the
			// last non-empty list.
			if (paymentList.getPayments() != null && !paymentList.getPayments().isEmpty()) {
				paymentNetPays = paymentList.getPayments();
			}

			MobileSelectedPayment selectedPayment = paymentList.getSelectedPayment();

            MobilePaymentCoupon paymentCoupon = paymentList.getPaymentCoupon();
            if (paymentCoupon != null) {
                this.paymentCoupon = paymentCoupon;

                // Logs the coupon object as JSON through CartHelper.
                CartHelper.log("Coupon", gson.toJson(paymentCoupon));

                // The last two children of couponLayout are shown or hidden together; onClick
                // checks the last child's visibility to decide whether the coupon picker opens.
                int useableCouponNum = paymentCoupon.getUseableCouponNum();
                if (useableCouponNum > 0) {

                    couponLayout.setClickable(true);
                    couponLayout.setOnClickListener(this);
                    availableCouponCountText.setText(useableCouponNum + "张可用");
                    couponLayout.getChildAt(couponLayout.getChildCount() - 1).setVisibility(View.VISIBLE);
                    couponLayout.getChildAt(couponLayout.getChildCount() - 2).setVisibility(View.VISIBLE);
                }
                else {
                    couponLayout.setClickable(false);
                    availableCouponCountText.setText("无可用");
                    couponLayout.getChildAt(couponLayout.getChildCount() - 1).setVisibility(View.GONE);
                    couponLayout.getChildAt(couponLayout.getChildCount() - 2).setVisibility(View.GONE);
                }
            }

            // The account gives usable balances and the card and cash amounts still to pay.
            MobilePaymentAccount paymentAccount = paymentList.getPaymentAccount();
            if (paymentAccount != null) {
                this.paymentAccount = paymentAccount;

                double cardBalanceAmount = paymentAccount.getUseableCardAmountInAccount().doubleValue();
                double cashBalanceAmount = paymentAccount.getUseableCashAmount().doubleValue();

                cardAmountNeedToPay = paymentAccount.getCardAmountNeedToPay().doubleValue();
                cashAmountNeedToPay = paymentAccount.getCashAmountNeedToPay().doubleValue();

                // Visibility of balance usage layout
                if (cardBalanceAmount > 0) {
                    // A zero balance hides the row's last two children and makes the row
                    // unclickable; a positive balance shows them.
                    cardBalanceLayout.getChildAt(cardBalanceLayout.getChildCount() - 1).setVisibility(View.VISIBLE);
                    cardBalanceLayout.getChildAt(cardBalanceLayout.getChildCount() - 2).setVisibility(View.VISIBLE);


                }
                else {
                    cardBalanceLayout.getChildAt(cardBalanceLayout.getChildCount() - 1).setVisibility(View.GONE);
                    cardBalanceLayout.getChildAt(cardBalanceLayout.getChildCount() - 2).setVisibility(View.GONE);
                    cardBalanceLayout.setClickable(false);
                }

                if (cashBalanceAmount > 0) {
                    payBalanceLayout.getChildAt(payBalanceLayout.getChildCount() - 1).setVisibility(View.VISIBLE);
                    payBalanceLayout.getChildAt(payBalanceLayout.getChildCount() - 2).setVisibility(View.VISIBLE);
                }
                else {
                    payBalanceLayout.getChildAt(payBalanceLayout.getChildCount() - 1).setVisibility(View.GONE);
                    payBalanceLayout.getChildAt(payBalanceLayout.getChildCount() - 2).setVisibility(View.GONE);
                    payBalanceLayout.setClickable(false);
                }

                // Available balance amount
                availableCardBalanceText.setText("余额 " + CommonUtils.formatYuanPrice((Object) cardBalanceAmount));
                // Both balances are formatted with CommonUtils.formatYuanPrice after the Object
                // cast.
                availablePayBalanceText.setText("余额 " + CommonUtils.formatYuanPrice((Object) cashBalanceAmount));

            }

            // Only a non-null selected payment recalculates the totals, the coupon and balance
            // texts, and the gateway row.
            if (selectedPayment != null) {
                bindSelectedPayment(selectedPayment);
            }
		}
	}

	/**
	 * Each amount is taken only when its getter is non-null, so partial replies keep earlier
	 * values; it sets the summary, both price bars, the fullyPaid and netPayment flags, and the
	 * payment tag used by onClick and handleResult.
	 */
	private void bindSelectedPayment(final MobileSelectedPayment selectedPayment) {

		// Coupon and balance for payment
		this.selectedPayment = selectedPayment;

		// The card and cash values only choose between "抵用" text and the "未使用" hint below.
		if (selectedPayment.getPaidByCardAccount() != null) {
			paidByCardAccount = selectedPayment.getPaidByCardAccount().doubleValue();
		}

		if (selectedPayment.getPaidByCashAccount() != null)
			paidByCashAccount = selectedPayment.getPaidByCashAccount().doubleValue();

		if (selectedPayment.getProductAmount() != null) {
			productAmount = selectedPayment.getProductAmount().doubleValue();

		}

		productPriceSummaryText.setText("￥" + productAmount);

		if (selectedPayment.getPostage() != null) {
			postage = selectedPayment.getPostage().doubleValue();
		}
		deliveryPriceText.setText("+￥" + postage);

		if (selectedPayment.getPaidByCoupon() != null) {
			paidByCoupon = selectedPayment.getPaidByCoupon().doubleValue();
		}

		// The delivery-fee coupon is added into the coupon total shown, e.g. a coupon of 5.0 and a
		// delivery coupon of 6.0 show "抵用￥11.0", while the suspend bar subtracts only the 6.0 from
		// postage.
		if (selectedPayment.getPaidByDeliveryFeeCoupon() != null) {
			paidByDeliveryFeeCoupon = selectedPayment.getPaidByDeliveryFeeCoupon().doubleValue();
			paidByCoupon = paidByCoupon + paidByDeliveryFeeCoupon;
		}

		// A zero total clears the text so the "未使用" hint shows; the same rule holds for the card
		// and cash rows.
		if (paidByCoupon > 0) {
			couponText.setText("抵用￥" + paidByCoupon);
		} else {
			couponText.setText("");
			couponText.setHint("未使用");
		}

		if (paidByCardAccount > 0) {
			cardBalanceText.setText("抵用" + CommonUtils.formatYuanPrice((Object) paidByCardAccount));
		} else {
			cardBalanceText.setText("");
			cardBalanceText.setHint("未使用");
		}

		if (paidByCashAccount > 0) {
			payBalanceText.setText("抵用" + CommonUtils.formatYuanPrice((Object) paidByCashAccount));
		} else {
			payBalanceText.setText("");
			payBalanceText.setHint("未使用");
		}
		// Sets the amount due shown in the summary and the suspend bar; the branches below use it
		// to set fullyPaid.
		if (selectedPayment.getAmountNeed2Pay() != null) {
			amountNeedToPay = selectedPayment.getAmountNeed2Pay().doubleValue();
		}
		needPayText.setText("￥" + amountNeedToPay);

		// "运费 ￥" is four characters, so the red span starting at index 3 covers the "￥" sign and
		// the number.
		SpannableStringBuilder stringBuilder = new SpannableStringBuilder("运费 ￥" + postage);
		stringBuilder.setSpan(new ForegroundColorSpan(Color.RED), 3, stringBuilder.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		totalDeliveryPriceText.setText(stringBuilder);

		suspendPriceText.setText("￥" + amountNeedToPay);
		suspendCountText.setText("（含运费￥" + (postage - paidByDeliveryFeeCoupon) + "）");

		MobilePayment mPayment = selectedPayment.getPayment();
		selectedPayment.getSelectedBank();

		// Zero or a negative amount counts as fully paid.
		if (amountNeedToPay > 0) {
			fullyPaid = false;
		} else {
			fullyPaid = true;
		}

		// Without a payment, paymentName is empty and netPayment keeps its earlier value.
		if (mPayment != null) {
			paymentName = mPayment.getName();
			netPayment = mPayment.getType() == 1;
		} else {
			paymentName = "";
		}

		// The tag acts as a marker: onClick skips the gateway chooser when the tag contains this
		// text, and otherwise the tag holds the raw paymentName later sent as gateWayString.
		if (fullyPaid) {
			payContentText.setText("已付清无需选择支付方式 ");
			payContentText.setTag("已付清无需选择支付方式 ");
			payArrowImage.setVisibility(View.GONE);
			((LinearLayout) payContentText.getParent()).setClickable(false);
		} else {

			// The shown title goes through PaymentGatewayHelper.normalizePaymentTitle while the
			// tag keeps the raw name.
			payArrowImage.setVisibility(View.VISIBLE);
			payContentText.setText(PaymentGatewayHelper.normalizePaymentTitle(paymentName));
			payContentText.setTag(paymentName);
			((LinearLayout) payContentText.getParent()).setClickable(true);
		}

	}

	/**
	 * The positive button finishes the activity through FinishOnPositiveListener; the negative
	 * button has no listener.
	 */
	private void confirmCancelOrder() {
		DialogUtil.showConfirmDialog(this, "温馨提示", "您确定要取消当前订单吗？", "确认", "取消",
				new FinishOnPositiveListener(this), null);
	}

	/**
	 * Each branch expects message.obj to be a ResultVO whose rtn_code "0" means success and whose
	 * data is a MobileCheckoutDTO; a checkout error in that DTO is shown as a toast through
	 * CheckoutResultMessages.
	 */
	@Override
	public void handleResult(Message message) {
		switch (message.what) {
		// On success this rebinds the payment list and invoice and confirms that the delivery info
		// was saved; a non-zero code is only logged, and progress is cancelled on every path.
		case 762:
			if (message.obj != null) {
				ResultVO resultVO = (ResultVO) message.obj;
				if ("0".equals(resultVO.getRtn_code())) {
					checkoutDTO = (MobileCheckoutDTO) resultVO.getData();
					MobileCheckoutResult checkoutError = checkoutDTO.getCheckoutError();
					if (checkoutError != null) {
						LogUtil.debug(new Object[] { checkoutError.getMsg() });
						showToast(CheckoutResultMessages.getCheckoutErrorMessage(checkoutError));
					} else {
						showToast("您已成功保存配送信息");
						bindPaymentList(checkoutDTO.getPaymentList());
						bindInvoice(checkoutDTO.getInvoiceDTO());
					}
				} else {
					LogUtil.debug(new Object[] { resultVO.getRtn_msg() });
				}
			} else {
				showToast("保存配送方式失败,请稍后再试");
			}
			cancelProgress();
			break;

		// Progress stays open only when the step is SUBBMITING_ORDER and submitOrder is sent;
		// every other path cancels it here so the spinner cannot stay up.
		case R.id.order_saveinvoicetosessionorder:
			if (message.obj != null) {
				ResultVO resultVO = (ResultVO) message.obj;
				if ("0".equals(resultVO.getRtn_code())) {
					checkoutDTO = (MobileCheckoutDTO) resultVO.getData();
					MobileCheckoutResult checkoutError = checkoutDTO.getCheckoutError();
					if (checkoutError != null) {
						LogUtil.debug(new Object[] { checkoutError.getMsg() });
						showToast(CheckoutResultMessages.getCheckoutErrorMessage(checkoutError));
						cancelProgress();
					} else {

						if ("SUBBMITING_ORDER".equals(checkoutDTO.getCurrentStep())) {
							MobileOrderSubmitInputVo inputVo = new MobileOrderSubmitInputVo();
							CartHelper.fillCommonParams(inputVo);
							// The submit request carries the invoice DTO's order random string as
							// rdCheck.
							inputVo.setRdCheck(checkoutDTO.getInvoiceDTO().getOrderRundomString());

							// The reply comes back to this method under order_submitorderv2.
							new RequestTask("submitOrder", handler, R.id.order_submitorderv2,
									new CheckoutResultTypeToken(this).getType(), gson
											.toJson(inputVo)).execute();
						} else {
							showToast("保存发票信息失败");
							cancelProgress();
						}
					}
				} else {
                    LogUtil.debug(new Object[] { resultVO.getRtn_msg() });
                    showToast("保存发票信息失败");
                    cancelProgress();
				}
			} else {
				showToast("保存发票信息失败");
				cancelProgress();
			}
			break;

		// On success the next screen depends on netPayment; the current activity finishes in both
		// branches, and the pay-succeeded branch finishes only when an order id is present.
		case R.id.order_submitorderv2:
			if (message.obj != null) {
				ResultVO resultVO = (ResultVO) message.obj;
				if ("0".equals(resultVO.getRtn_code())) {
					checkoutDTO = (MobileCheckoutDTO) resultVO.getData();
					MobileCheckoutResult checkoutError = checkoutDTO.getCheckoutError();
					if (checkoutError != null) {
						LogUtil.debug(new Object[] { checkoutError.getMsg() });
						showToast(CheckoutResultMessages.getCheckoutErrorMessage(checkoutError));
					} else {
						if (netPayment) {
							Intent intent = new Intent(this, OrderConfirmFlashBuyActivity.class);
							intent.putExtra("newOrderId", checkoutDTO.getOrderId());
							intent.putExtra("getordercode", checkoutDTO.getOrderCode());
								// The tag holds the raw payment name set in bindSelectedPayment.
								intent.putExtra("gateWayString", String.valueOf(payContentText.getTag().toString()));
							intent.putExtra("isNetPay", netPayment);
							intent.putExtra("is_red_style", true);
							startActivity(intent);
							finish();
						} else {
							
							// With a null order id nothing opens and the screen stays, though
							// progress is still cancelled below.
							if(checkoutDTO.getOrderId() != null) {
								Intent intent = new Intent(_activity, OrderConfirmOrPaySucceedActivity.class);
								intent.putExtra("ORDER_ID",
										String.valueOf(checkoutDTO.getOrderId()));

								intent.putExtra("paymentType", 0);
								intent.putExtra("isFullPayment", fullyPaid);
								// isMall is the negation of containsYhdProduct.
								intent.putExtra("isMall", !containsYhdProduct);
								intent.putExtra(OrderConfirmOrPaySucceedActivity.fastBuyExtra, true);
								startActivity(intent);
								finish();							
							}
						}

					}
				} else {
                    LogUtil.debug(new Object[] { resultVO.getRtn_msg() });
				}
			} else {
				showToast("提交订单失败,请稍后再试");
			}
			// Cancelled on every path, including the one that only logs a non-zero rtn_code
			// without a toast.
			cancelProgress();
			break;

		default:
			super.handleResult(message);
			break;
		}
	}

    /**
     * Request codes match those passed to startActivityForResult; each branch rebinds only the
     * parts of the DTO the child screen changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Both the address picker and the new-address screen use code 1; their JSON DTO
            // triggers a full bindCheckout.
            case 1:
                // 收货地址选择
                if (resultCode == Activity.RESULT_OK) {
                    MobileCheckoutDTO checkoutDTO = gson.fromJson(data.getStringExtra("SESSION_ORDER_VO"),
                        new SubmitDtoTypeToken(this).getType());
                    if (checkoutDTO != null) {
                        this.checkoutDTO = checkoutDTO;
                        bindCheckout(checkoutDTO);
                    }
                } else {
                    // A result code of 10087 from the address flow closes this screen.
                    if (resultCode == 10087) {
                        finish();
                    }
                }
                break;
            // A child returning 271 for request 271 closes this screen.
            case 271:
                if(resultCode == 271) {
                    finish();
                }
                break;
            // The gateway chooser returns a Serializable DTO; only the selected payment and
            // invoice are rebound, not the coupon or balance rows.
            case 3:
                // 网关选择
                if (resultCode == RESULT_OK) {
                    MobileCheckoutDTO request = (MobileCheckoutDTO) data.getSerializableExtra("SESSION_ORDER_VO");

                    checkoutDTO = request;
                    //需要更新页面支付信息
                    bindSelectedPayment(request.getPaymentList().getSelectedPayment());
                    bindInvoice(request.getInvoiceDTO());

                }
                break;
            // Code 6 returns the DTO as JSON and rebinds the payment list and invoice.
            case 6:
                // 确认订单
                if (resultCode == RESULT_OK) {

                    MobileCheckoutDTO request = gson.fromJson(data.getStringExtra("SESSION_ORDER_VO"),new ConfirmDtoTypeToken(this).getType());

                    checkoutDTO = request;
                    //需要更新页面支付信息
                    bindPaymentList(request.getPaymentList());
                    bindInvoice(request.getInvoiceDTO());

                }
                break;
            // The coupon screen returns the DTO under "result"; a null result leaves the screen
            // unchanged.
            case 7:
                // 优惠券
                if (resultCode == RESULT_OK) {
                    MobileCheckoutDTO request = (MobileCheckoutDTO)data.getSerializableExtra("result");

                    if(request != null) {
                        checkoutDTO = request;
                        //需要更新页面支付信息
                        bindPaymentList(request.getPaymentList());
                    }
                }
                break;
            default:
        }
    }

    @Override
	protected void onPause() {
        super.onPause();
	}

	/**
	 * Non-static inner class, so it writes the outer activity's views directly; the context field
	 * is only stored.
	 */
	class InvoiceTypeChooser implements DialogInterface.OnClickListener {
		GrouponFastOrderActivity context;

		InvoiceTypeChooser(GrouponFastOrderActivity context) {
			this.context = context;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Choosing "单位" shows the title edit row, and any other choice hides it; onClick
			// validates the title only for "单位".
			invoiceTypeText.setText(invoiceTypeOptions[which]);
			((LinearLayout) invoiceTitleEdit.getParent()).setVisibility(
					"单位".equals(invoiceTypeOptions[which]) ? View.VISIBLE : View.GONE);
			dialog.dismiss();
		}
	}
	/**
	 * Non-static inner class used by the invoice content dialog.
	 */
	class PaymentOptionChooser implements DialogInterface.OnClickListener {
		GrouponFastOrderActivity context;

		PaymentOptionChooser(GrouponFastOrderActivity context) {
			this.context = context;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Sets the invoice content from invoiceContentOptions, the same array the dialog
			// displayed.
			invoiceContentText.setText(invoiceContentOptions[which]);
			dialog.dismiss();
		}
	}


	/**
	 * Must run before any bind method, since they dereference these views; onCreate calls it right
	 * after setContentView.
	 */
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
        layoutInflater = LayoutInflater.from(this);

		titleLeftButton = (Button) findViewById(R.id.common_title_left_btn);
		titleRightButton = (Button) findViewById(R.id.common_title_right_btn);
		titleText = (TextView) findViewById(R.id.common_title_tv);

		mainScrollView = (FloatScrollView) findViewById(R.id.order_main_scroll);

		productLayout = (LinearLayout) findViewById(R.id.order_main_product_linear);
		productImage = (ImageView) findViewById(R.id.order_main_product_iv);
		productNameText = (TextView) findViewById(R.id.order_main_product_name_tv);
		productDescriptionText = (TextView) findViewById(R.id.order_main_product_description_tv);
		productPriceText = (TextView) findViewById(R.id.order_main_product_price_tv);
		marketPriceText = (TextView) findViewById(R.id.order_main_product_marketprice_tv);

		productCountText = (TextView) findViewById(R.id.order_main_product_count_tv);

		totalProductCountText = (TextView) findViewById(R.id.order_main_total_productcount_tv);
		totalWeightText = (TextView) findViewById(R.id.order_main_total_producweight_tv);

		totalDeliveryPriceText = (TextView) findViewById(R.id.order_main_total_deliveryprice_tv);

		addressLayout = (LinearLayout) findViewById(R.id.order_main_address_linear);
        addressText = (TextView) findViewById(R.id.order_main_address_tv);
		newAddressButton = (Button) findViewById(R.id.new_address_btn);
		addressArrowImage = (ImageView)findViewById(R.id.address_arrow);

		deliveryLayout = (LinearLayout) findViewById(R.id.order_main_delivery_linear);

		payTypeLayout = (LinearLayout) findViewById(R.id.order_main_paytype_linear);
		payContentText = (TextView) findViewById(R.id.order_main_paycontent_tv);

        invoiceYesButton = (Button) findViewById(R.id.order_main_invoice_yes_btn);
        invoiceNoButton = (Button) findViewById(R.id.order_main_invoice_no_btn);

		invoiceSectionLayout = (LinearLayout) findViewById(R.id.order_main_invoice_linear);

		invoiceTypeLayout = (LinearLayout) findViewById(R.id.order_main_invoice_content_type_linear);
		invoiceTypeText = (TextView) findViewById(R.id.order_main_invoice_type_tv);

		invoiceTitleEdit = (EditText) findViewById(R.id.order_main_invoice_title_edt);
		invoiceTitleEditButton = (Button) findViewById(R.id.order_main_invoice_title_edit_btn);
		// Pairs the title edit with its clear button through CommonUtils.bindClearButton.
		CommonUtils.bindClearButton(invoiceTitleEdit, invoiceTitleEditButton);

		invoiceContentLayout = (LinearLayout) findViewById(R.id.order_main_invoice_content_linear);
		invoiceContentText = (TextView) findViewById(R.id.order_main_invoice_content_tv);

		productPriceSummaryText = (TextView) findViewById(R.id.order_main_productprice_tv);
		deliveryPriceText = (TextView) findViewById(R.id.order_main_deliveryprice_tv);
		needPayText = (TextView) findViewById(R.id.order_main_needpay_tv);

		submitButton = (Button) findViewById(R.id.order_main_submit_btn);

		suspendLayout = (LinearLayout) findViewById(R.id.order_suspend_suspend_linear);
		suspendPriceText = (TextView) findViewById(R.id.order_suspend_suspend_price_tv);
		suspendCountText = (TextView) findViewById(R.id.order_suspend_suspend_count_tv);
		suspendSubmitButton = (Button) findViewById(R.id.order_suspend_suspend_submit_btn);

		deliveryTagText = (TextView) findViewById(R.id.order_main_delivery_tag_tv);

		// Init animation
		enterAnimation = AnimationUtils.loadAnimation(this, R.anim.menu_enter);
		exitAnimation = AnimationUtils.loadAnimation(this, R.anim.menu_exit);

		// The three tip views sit inside parent layouts that bindCheckout makes visible when a tip
		// applies.
		invoiceContainerLayout = (LinearLayout) findViewById(R.id.order_main_invoice_layout);
		invoiceTipText1 = (TextView) findViewById(R.id.order_main_invoice_tip_tv1);
		invoiceTipText2 = (TextView) findViewById(R.id.order_main_invoice_tip_tv2);
		invoiceTipText3 = (TextView) findViewById(R.id.order_main_invoice_tip_tv3);

		// coupon and balance views
		couponLayout = (LinearLayout) findViewById(R.id.order_usecoupon_layout);
		couponText = (TextView) findViewById(R.id.checkorder_coupon);
		totalCouponPriceText = (TextView) findViewById(R.id.checkorder_total_couponprice);
		availableCouponCountText = (TextView) findViewById(R.id.checkorder_available_coupon_count);

		payBalanceLayout = (LinearLayout) findViewById(R.id.order_paybalance_layout);
		payBalanceText = (TextView) findViewById(R.id.checkorder_paybalance);

		cardBalanceLayout = (LinearLayout) findViewById(R.id.order_cardbalance_layout);
		cardBalanceText = (TextView) findViewById(R.id.checkorder_cardbalance);
		availableCouponCountText = (TextView) findViewById(R.id.checkorder_available_coupon_count);
		availableCardBalanceText = (TextView) findViewById(R.id.checkorder_available_cardbalance);
		availablePayBalanceText = (TextView) findViewById(R.id.checkorder_available_paybalance);
		payArrowImage = (ImageView) findViewById(R.id.pay_right_arrow);
		// add listener
		titleLeftButton.setOnClickListener(this);
		titleRightButton.setOnClickListener(this);
		productLayout.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		deliveryLayout.setOnClickListener(this);
		payTypeLayout.setOnClickListener(this);
        invoiceYesButton.setOnClickListener(this);
        invoiceNoButton.setOnClickListener(this);
        invoiceSectionLayout.setOnClickListener(this);
		invoiceTypeLayout.setOnClickListener(this);
		invoiceTitleEditButton.setOnClickListener(this);
		invoiceContentLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		newAddressButton.setOnClickListener(this);
		suspendLayout.setOnClickListener(this);
		suspendSubmitButton.setOnClickListener(this);

		((LinearLayout) invoiceTitleEdit.getParent()).setVisibility(View.GONE);
	}

	/**
	 * Dispatches by view id; several ids are matched only so they do not fall through to
	 * super.onClick.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
        case R.id.common_title_right_btn:
		case R.id.order_suspend_suspend_submit_btn:

			// The title right button and the suspend submit button share this submit path.
			if (!confirmingOrder) {

				LogUtil.info("统计：确认订单提交订单按钮点击");
				LogUtil.info(checkoutDTO.getCurrentStep());
				// The current step must be past address and payment confirmation; each early break
				// shows a prompt and sends nothing.
				if ("CONFIRMING_RECEIVER".equals(checkoutDTO.getCurrentStep())) {
					showToast(R.string.order_please_choose_address_str);
					break;
				}

				if ("CONFIRMING_PAYMENT".equals(checkoutDTO.getCurrentStep())) {
					showToast(R.string.order_please_choose_payment_str);
					break;
				}

				// A mandatory invoice that was never requested expands the section and stops, so
				// the user fills it before trying again.
				if (invoiceMustContain && !invoiceRequested) {
					showToast("请选择发票信息");
					expandInvoiceSection();
					break;
				}

				// 验证发票信息
				String tempMsg = null;
				// validate invoice info inputs
				String invoiceTitle = invoiceTitleEdit.getText().toString().trim();
				// Title and content are trimmed, so whitespace-only input counts as empty.
				String invoiceContent = invoiceContentText.getText().toString().trim();

				// "单位" needs a title, and a visible content row needs content; otherwise a new
				// InvoiceVO is built with type 1 for "单位" and 0 otherwise.
				if ("单位".equals(invoiceTypeText.getText().toString()) && invoiceTitle.length() <= 0) {
					tempMsg = "发票抬头不能为空！";
				} else if (invoiceContentLayout.isShown() && (invoiceContent.length() <= 0)) {
					tempMsg = "发票信息不能为空！";
				} else {
					invoice = new InvoiceVO();
					invoice.setTitle(invoiceTitle);
					invoice.setContent(invoiceContent);
					invoice.setAmount(invoiceAmount);
					invoice.setType("单位".equals(invoiceTypeText.getText().toString()) ? 1 : 0);
				}

				// Errors block submission only when an invoice was requested; without one, invoice
				// may still be null from bindInvoice or hold the object built on an earlier tap.
				if (invoiceRequested && tempMsg != null) {
					showToast(tempMsg);
					break;
				}

				// Progress stays up until the save or submit reply cancels it in handleResult.
				showProgress();

				MobileInvoiceSaveInputVo request = new MobileInvoiceSaveInputVo();
				CartHelper.fillCommonParams(request);
				// Both need flags are 1 when invoiceRequested is true and 0 otherwise; invoice
				// type is fixed at 2.
				request.setNeedInvoice(invoiceRequested ? 1L : 0L);
				request.setNeedCommInvoice(invoiceRequested ? 1L : 0L);
				request.setInvoiceType(2);
				request.setInvoiceTitleType(invoice != null ? invoice.getType() : 0);

				String invoiceContetnt = "";
				String inputTitle = "";
				if (invoice != null) {
					invoiceContetnt = invoice.getContent();
					inputTitle = invoice.getTitle();
				}
				request.setInvoiceContent(invoiceContetnt);
				request.setInvoiceTitle(inputTitle);

				// The reply is handled under order_saveinvoicetosessionorder, which chains
				// submitOrder.
				new RequestTask("saveInvoice", handler, R.id.order_saveinvoicetosessionorder,
						new FastOrderResultTypeToken(this).getType(), gson.toJson(request)).execute();

			}

			break;

		case R.id.new_address_btn:
			// 新增地址
			Intent newAddressIntent = new Intent(this, OrderReceiverEdit.class);
			// Uses request code 1, the same as the address picker, so the result gets the same
			// full rebind.
			newAddressIntent.putExtra("SESSION_ID", CartHelper.getSessionId());
			newAddressIntent.putExtra("IS_FLASH_BUY", true);
			startActivityForResult(newAddressIntent, 1);
			break;

		case R.id.order_main_address_linear:
			// 收货地址选择
			LogUtil.info("统计：确认订单页点击收货地址");
			// Opens the picker only when addresses exist, passing the receiver list and session
			// id.
			if (receiverDTOList.getReceiverDTOs().size() > 0) {
				Intent addressSelectIntent = new Intent(this, OrderReceiver.class);
				addressSelectIntent.putExtra("ORDER_RECEIVER", receiverDTOList);
				addressSelectIntent.putExtra("SESSION_ID", CartHelper.getSessionId());
				addressSelectIntent.putExtra("IS_FLASH_BUY", true);
				startActivityForResult(addressSelectIntent, 1);
			}
			break;

		case R.id.order_main_paytype_linear:

			// Relies on bindSelectedPayment having set the tag; the fully-paid marker or the
			// receiver step stop the chooser from opening.
			Log.e(logTag, payContentText.getTag().toString());
			if(payContentText.getTag().toString().contains("已付清无需选择支付方式"))
				break;
			if ("CONFIRMING_RECEIVER".equals(checkoutDTO.getCurrentStep())) {
				showToast(R.string.order_please_choose_address_str);
				break;
			}

			LogUtil.info("统计：确认订单支付方式选择入口");
			
			// Sends the gateways and the current selection as JSON; the result comes back under
			// request code 3.
			Intent intent = new Intent(this, ChooseBankForOrderConfirmActivity.class);
			intent.putExtra("PAYMENT_METHODS", gson.toJson(paymentNetPays));
			intent.putExtra("SELECTED_PAY", gson.toJson(selectedPayment));
			intent.putExtra("SESSION_ID", CartHelper.getSessionId());
			startActivityForResult(intent,3);
			
			break;

		case R.id.order_usecoupon_layout:

            // The last child's visibility, set in bindPaymentList, gates the picker, so with no
            // usable coupons the tap does nothing.
            if(((LinearLayout)v).getChildAt(couponLayout.getChildCount() - 1).isShown())
			{
                if ("CONFIRMING_RECEIVER".equals(checkoutDTO.getCurrentStep())) {
                    showToast(R.string.order_please_choose_address_str);
                    break;
                }

                Intent couponIntent = new Intent(this, CouponActivity.class);
                couponIntent.putExtra("data", paymentCoupon);
                couponIntent.putExtra("SESSION_ID", CartHelper.getSessionId());

                startActivityForResult(couponIntent,7);
			}
            break;
		case R.id.order_main_delivery_linear:
			break;
		// Picking a type runs InvoiceTypeChooser, which toggles the title edit row.
		case R.id.order_main_invoice_content_type_linear:
			DialogUtil.showItemsDialog(this, "请选择发票抬头", -1, invoiceTypeOptions, new InvoiceTypeChooser(
					this), "", null);
			break;
		case R.id.order_main_invoice_title_edit_btn:
			break;
		// Picking content runs PaymentOptionChooser, which writes the chosen entry into
		// invoiceContentText.
		case R.id.order_main_invoice_content_linear:
			DialogUtil.showItemsDialog(this, "请选择发票内容", -1, invoiceContentOptions, 
            new PaymentOptionChooser(this), "", null);
			break;
		case R.id.order_suspend_suspend_linear:
		case R.id.order_main_submit_btn:
			break;

		case R.id.order_main_product_linear:

			break;
        // With no order data the button finishes at once; otherwise it asks for confirmation
        // first.
        case R.id.common_title_left_btn:
            if (nullOrder) {
                finish();
                break;
            } else {
                confirmCancelOrder();
                break;
            }
        case R.id.order_main_invoice_linear:
		case R.id.order_main_invoice_yes_btn:
			break;
		case R.id.order_main_invoice_no_btn:
			break;

		default:
			super.onClick(v);
			break;
		}
	}

	/**
	 * Same rule as the left title button: finish directly when nullOrder is true, otherwise ask
	 * for confirmation.
	 */
	@Override
	public void onBackPressed() {
		if (nullOrder) {
			finish();
		} else {
			confirmCancelOrder();
		}
		return;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

    /**
     * Views are looked up before any bind, and the detail and market price extras are read before
     * bindCheckout because it displays them.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.groupon_fast_order);
        initializeView(this);
		setTitle(" 确定结算 ");
        setLeftButton("取消");
		setRightButton("  提交订单  ",true);

		Intent intent = getIntent();
		if (intent != null) {
			MobileCheckoutDTO checkoutDTO = gson.fromJson(intent
					.getStringExtra("SESSION_ORDER_VO"), new FastOrderDtoTypeToken(this).getType());
			productDetail = intent.getStringExtra("detail");
			// getDoubleExtra defaults to 0, and the result is boxed into the Double field.
			marketPrice = intent.getDoubleExtra("market_price", 0);
			if (checkoutDTO != null){
                containsOneMallProduct = checkoutDTO.getContain1mallProduct();
                containsYhdProduct = checkoutDTO.getContainYhdProduct();
                Log.e(logTag, "mContain1mallProduct: " + containsOneMallProduct + ", mContainYhdProduct: " + containsYhdProduct);
                // When containsOneMallProduct is true and containsYhdProduct is false, the card
                // balance row is hidden before binding.
                if (containsOneMallProduct && !containsYhdProduct) {
                    cardBalanceLayout.setVisibility(View.GONE);
                }
                bindCheckout(checkoutDTO);
            }else{
            	// Without a DTO, isFlashNull shows the empty-order layout, relabels the left
            	// button and hides submit; any other case shows a toast and finishes.
            	nullOrder = intent.getBooleanExtra("isFlashNull", false);
            	if(nullOrder){
                    ((RelativeLayout)findViewById(R.id.order_null_layout)).setVisibility(View.VISIBLE);
                    ((RelativeLayout)findViewById(R.id.order_parent_layout)).setVisibility(View.GONE);
                    titleLeftButton.setText("返回");
                    titleRightButton.setVisibility(View.GONE);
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
     * Static nested class holding the activity reference; any button routed to it finishes the
     * activity.
     */
    @SuppressWarnings("unused")
	private static class FinishOnPositiveListener implements DialogInterface.OnClickListener {

		GrouponFastOrderActivity activity;

		FinishOnPositiveListener(GrouponFastOrderActivity activitiy) {
			this.activity = activitiy;
		}

		@Override
		public void onClick(DialogInterface dialog, int button) {
			activity.finish();
		}
	}

}
