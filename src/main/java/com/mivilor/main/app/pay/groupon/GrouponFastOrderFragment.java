/*
 * Drives a one-step group-buy checkout screen. onCreateView looks up the views, reads pmId,
 * buyNum, showPrice and needTip from the URL parameters, and posts a fast-buy request that is
 * answered as message 4 in handleMessage. Success there chains an initOrder request answered as
 * message 5; bindCheckout then renders its checkout DTO and caches the DTO, amounts and flags in
 * fields. Sub-screens for address, payment and coupons return through onActivityResult, which
 * merges their data and rebinds. Submitting, from the floating button or the menu, acts only in
 * the SUBBMITING_ORDER step: it saves the invoice, and applyCheckoutState calls submitOrder.
 */
package com.mivilor.main.app.pay.groupon;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.bank.ChoosePaymentMethodActivity;
import com.mivilor.main.app.pay.checkout.ReceiverListActivity;
import com.mivilor.main.app.pay.checkout.ReceiverManageActivity;
import com.mivilor.main.app.pay.utils.CheckoutResultMessages;
import com.mivilor.main.app.pay.stat.PayTracker;
import com.mivilor.main.app.pay.utils.PayUtils;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingInvoice;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingInvoiceDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPayment;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentAccount;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentCoupon;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentList;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingProduct;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingReceiverDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingReceiverDTOList;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingSelectedPayment;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.FloatScrollView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.storage.UserSession;
import com.mivilor.main.core.util.ImageLoader;
import com.mivilor.main.core.util.UiHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 团购一步下单
 */
public class GrouponFastOrderFragment extends AbstractFragment implements View.OnClickListener {

	/**
	 * Root of the layout inflated in onCreateView; every view field below is looked up inside it.
	 */
	private ViewGroup rootView;
	/*******************************************************
	 * view for main
	 ******************************************************/
	public FloatScrollView scrollView;
	public LinearLayout productLayout;// 商品布局
	public ImageView productImage;// 商品image
	public TextView productNameTv;// 商品名称
	public TextView productDescriptionTv;// 商品描述
	public TextView productPriceTv;// 商品单价
	public TextView marketPriceTv;// 商品市场价
	public TextView productCountTv;// 商品数量
	public TextView totalProductCountTv;// 商品总数量
	public TextView totalWeightTv;// 商品总重量
	public TextView totalDeliveryPriceTv;// 商品总运费

	public LinearLayout addressLayout;// 收货地址布局
	public TextView addressTv;// 收货地址详细内容
	public Button newAddressBtn;// 新增地址按钮
	public ImageView addressArrow;

	public LinearLayout deliveryLayout;// 送货方式布局

	public LinearLayout payTypeLayout;// 支付方式布局
	public TextView payContentTv;// 支付方式详细内容

	public TextView productAmountTv;// 订单商品总价
	public TextView postageTv;// 订单运费
	public TextView needPayTv;// 订单需要支付总计
	public Button submitBtn;// 支付并确认提交

	/*******************************************************
	 * view for bottom
	 ******************************************************/
	public LinearLayout suspendLayout;// 浮动布局--提交订单
	public TextView suspendPriceTv;// 需要支付--总金额
	public TextView suspendCountTv;// 需要支付--运费
	public Button suspendSubmitBtn;// 提交订单

	/**
	 * 是不是优惠券抵扣全部
	 */
	private boolean noPaymentNeeded = false;
	/**
	 * 用来记录支付方式，界面显示的文本经过处理
	 */
	private String paymentName = "";
	private TextView deliveryTagTv;

	private Animation enterAnim = null;
	private Animation exitAnim = null;
	/**
	 * 优惠券面值
	 */
	private TextView couponValueTv;
	/**
	 * 优惠券总面值
	 */
	private TextView totalCouponPriceTv;
	/**
	 * 可用卡余额
	 */
	private TextView availableCardBalanceTv;
	/**
	 * 可用易付余额
	 */
	private TextView availablePayBalanceTv;
	/**
	 * 优惠券布局
	 */
	LinearLayout useCouponLayout;
	/**
	 * 可用优惠券总数量
	 */
	private TextView availableCouponCountTv;
	/**
	 * 易付余额布局
	 */
	LinearLayout payBalanceLayout;
	/**
	 * 卡余额布局
	 */
	LinearLayout cardBalanceLayout;
	/**
	 * 易付余额
	 */
	private TextView payBalanceTv;
	/**
	 * 卡余额
	 */
	private TextView cardBalanceTv;
	/**
	 * Arrow beside the payment row; hidden when nothing is left to pay, and the row's parent then
	 * stops taking clicks.
	 */
	private ImageView payRightArrow;
	private LinearLayout invoiceTitleTypeLayout;
	/**
	 * These, together with invoiceNeedCb and the invoice text views, are reassigned to a freshly
	 * inflated invoice layout on every bindCheckout call, so they always refer to the views
	 * currently inside invoiceContainer.
	 */
	LinearLayout invoiceTitleLayout, invoiceOperatorLayout;
	/**
	 * Emptied and refilled with a new invoice layout on each bind.
	 */
	public LinearLayout invoiceContainer;
	TextView invoiceTitleTypeTv, invoiceContentTv, invoiceTitleTv;

	CheckBox invoiceNeedCb;

	/**
	 * Display labels for the invoice title type; index 1 is shown for server titleType 1, and
	 * saveInvoice maps the displayed text back to the 0/1 code by comparing it with the second
	 * label.
	 */
	String[] invoiceTitleTypes = { "个人", "单位" };
	/**
	 * 选择发票内容
	 */
	String[] invoiceContents;
	/**
	 * Set by bindCheckout; onClick, the menu item, applyCheckoutState and submitOrder all read its
	 * current step, so they rely on a checkout having been bound.
	 */
	ShoppingCheckoutDTO checkoutDto;
	/**
	 * Whether the user wants an invoice; passed to saveInvoice on submit and copied into
	 * invoiceForced by refreshInvoiceState.
	 */
	boolean needInvoice;

	/**
	 * Full name of the bound receiver, kept because it is also the invoice title when the server
	 * gives none.
	 */
	String receiverName;
	private boolean hasLoaded = false;

	private LinearLayout invoiceLayout;
	private ShoppingReceiverDTOList receiverDtoList;

	private ShoppingReceiverDTO receiverDto;
	private List<ShoppingPayment> payments;
	/**
	 * Shown struck through next to the unit price when non-null; the market price view is hidden
	 * otherwise.
	 */
	private Object marketPrice;// 商品市场价
	/**
	 * 当订单需要支付的总额
	 */
	private double amountNeedToPay;
	/**
	 * Assigned only when the selected payment carries a postage value, so the previous value
	 * survives a bind where it is null.
	 */
	private double postage;// 订单运费
	/**
	 * Amount covered by the free-shipping coupon; subtracted from postage in the floating bar and
	 * added into the displayed coupon total.
	 */
	private double deliveryFeeCouponAmount;// 订单免邮券金额
	/**
	 * 3C flags from the bound product. The SelfRun and Flag variants stay true once set, so a
	 * later non-3C bind clears has3CProduct or hasMerchant3CProduct only when no such product was
	 * seen before.
	 */
	private boolean has3CProduct;
	private boolean has3CSelfRunProduct;
	/**
	 * Names of self-run 3C products, each followed by a comma, appended on every bind that carries
	 * one.
	 */
	private SpannableStringBuilder selfRun3CProductNames;
	private boolean hasMerchant3CProduct;
	private boolean hasMerchant3CProductFlag;
	private SpannableStringBuilder merchant3CProductNames;

	private ShoppingPaymentCoupon paymentCoupon;
	private ShoppingPaymentAccount paymentAccount;
	/**
	 * Cached amounts from the account and the selection; each is overwritten only when the server
	 * sends a value, so the previous one stays otherwise.
	 */
	private double cardAmountNeedToPay;
	private double cashAmountNeedToPay;
	private ShoppingSelectedPayment selectedPayment;
	private double paidByCardAmount;
	private double paidByCashAmount;
	private double productAmount;
	private double couponPaidAmount;
	/**
	 * True when the selected payment's type is 1; keeps its last value when no payment is
	 * selected.
	 */
	private boolean isOnlinePayment;
	/**
	 * pmId from the URL, sent with the fast-buy request, set as the tracker user id and passed to
	 * order tracking.
	 */
	String promoId;
	/**
	 * Further URL parameters forwarded unchanged in the fast-buy request.
	 */
	private String buyNum, showPrice, needTip;
	private int currentIndex = -1;
	private String pendingText = "";
	private boolean pendingFlag = false;
	boolean shouldRefresh = true;
	private boolean isSelfRun = false;
	/**
	 * 发票是否被强制打开
	 */
	boolean invoiceForced = false;

	/**
	 * Formats with one or two fraction digits after the yuan sign: 12 gives "￥12.0", 3.5 gives
	 * "￥3.5", 7.257 gives "￥7.26". The argument must be a Number, since DecimalFormat rejects
	 * other objects with IllegalArgumentException.
	 */
	private static String formatPrice(Object price) {
		return new DecimalFormat("￥0.0#").format(price);
	}

	/**
	 * <p>
	 * 绑定及填充控件数据
	 * </p>
	 * 
	 * @param checkout
	 *            服务器端返回的结果封装到ShoppingCheckoutDTO对象
	 */
	private void bindCheckout(ShoppingCheckoutDTO checkout) {
		// From here on checkoutDto is the object passed in, including after onActivityResult
		// merged fields into the previous one.
		checkoutDto = checkout;// 存储对象
		ShoppingPaymentList paymentList = checkout.getPaymentList();
		ShoppingReceiverDTOList receiverList = checkout.getReceiverDTOList();
		Map<String, ShoppingProduct> productsMap = checkout.getProductsMap();
		// The screen binds a single product, stored under key "0".
		ShoppingProduct product = productsMap.get("0");
		// isSelfRun decides below whether the card-balance row is offered.
		isSelfRun = product.getIsYhd();
		String imgUrl = product.getImgURL4040();

		// 商品图片
		if (!TextUtils.isEmpty(imgUrl)) {
			ImageLoader.getInstance().display(productImage, imgUrl);
		}

		// 商品名称
		productNameTv.setText(product.getName());
		// 商品单价
		BigDecimal price = product.getPrice();
		// The unit price is printed from the BigDecimal's own string, not rounded by formatPrice.
		productPriceTv.setText("￥" + price);

		// 商品市场价格
		
		if (marketPrice!=null) {
			// Strike-through is set on the TextView's paint so the market price reads as crossed
			// out.
			TextPaint pt = marketPriceTv.getPaint();
			pt.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			pt.setAntiAlias(true);
			marketPriceTv.setText("￥" + marketPrice);
			marketPriceTv.setVisibility(View.VISIBLE);
		}else {
			marketPriceTv.setVisibility(View.GONE);
		}

		// 商品数量
		Integer totalNum = checkoutDto.getTotalNum();
		productCountTv.setText(String.valueOf(totalNum));

		// The floating bar is filled from the fields as they stand before this bind reads the
		// payment values; further down it is rewritten when a selected payment exists. Example:
		// postage 10 and a free-shipping coupon of 10 give "（含运费￥0.0）".
		suspendPriceTv.setText("￥" + amountNeedToPay);
		suspendCountTv.setText("（含运费￥" + (postage - deliveryFeeCouponAmount) + "）");

		// 监听scrollView状态
		scrollView.setOnScrollChangedListener(new ScrollChangedListener(this));

		receiverDtoList = receiverList;// 存储对象

		// When no receiver is chosen, the address text is cleared so the hint set near the end of
		// this method shows instead.
		receiverDto = receiverList.getReceiverDTO();
		if (receiverDto != null) {
			String receiverInfo = "";
			ShoppingReceiverDTO address = receiverDto;
			// Contact numbers become extra lines after the address, mobile first.
			if (address.getMobileNum() != null) {
				receiverInfo = receiverInfo + "\n" + address.getMobileNum();
			}

			if (address.getPhoneNum() != null) {
				receiverInfo = receiverInfo + "\n" + address.getPhoneNum();
			}

			String addressContent = null;
			String detailAddress = null;
			receiverName = address.getName();
			// Names over 10 characters are cut to their first 10 plus "..."; a 12-character name
			// therefore loses its last two characters.
			if (receiverName.length() <= 10) {
				addressContent = receiverName.substring(0, receiverName.length()) + "\n";
			} else {
				addressContent = receiverName.substring(0, 10) + "...\n";
			}

			addressContent += address.getProvinceName() + "  " + address.getCityName() + "  " +
					address.getCountyName() + "\n";
			// The street address is cut the same way at 18 characters.
			if (address.getAddress().length() <= 18) {
				detailAddress = (address.getAddress()).substring(0, address
						.getAddress().length());
			} else {
				detailAddress = (address.getAddress()).substring(0, 18) + "...";
			}

			addressContent += detailAddress + receiverInfo;

			SpannableStringBuilder spannableString = new SpannableStringBuilder(
					addressContent);

			ForegroundColorSpan span = new ForegroundColorSpan(getResources()
					.getColor(PayResourceIds.Color.gray_666666));
			// Only the first line, the receiver name, is gray, because the span ends at the first
			// newline.
			spannableString.setSpan(span, 0, addressContent.indexOf("\n"),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			addressTv.setText(spannableString);
		} else {
			addressTv.setText("");
		}

		// * 绑定支付信息，显示可用支付和可使用优惠券及可用卡余额信息*/
		if (paymentList != null) {
			// The card balance row is offered only for self-run products; the account check below
			// may hide it again when no card balance is usable.
			if (isSelfRun) {
				cardBalanceLayout.setVisibility(View.VISIBLE);
			}else {
				cardBalanceLayout.setVisibility(View.GONE);
			}
			if (paymentList.getPayments() != null && !paymentList.getPayments().isEmpty()) {
				payments = paymentList.getPayments();// 存储对象
			}

			ShoppingSelectedPayment selectedPayment = paymentList.getSelectedPayment();// 已选择支付方式
			ShoppingPaymentCoupon paymentCoupon = paymentList.getPaymentCoupon();// 可选的商品券
			if (paymentCoupon != null) {
				// 存储可用优惠券对象
				this.paymentCoupon = paymentCoupon;
				// 可用优惠券总数量
				int useableCouponNum = paymentCoupon.getUseableCouponNum();
				// The last two children of the coupon row are shown or hidden with the count, so
				// the layout needs at least two children.
				if (useableCouponNum > 0) {// 有可用优惠券
					useCouponLayout.setVisibility(View.VISIBLE);
					useCouponLayout.setClickable(true);
					useCouponLayout.setOnClickListener(this);
					availableCouponCountTv.setText(useableCouponNum + "张可用");

					int childCount = useCouponLayout.getChildCount();
					useCouponLayout.getChildAt(childCount - 1).setVisibility(View.VISIBLE);
					useCouponLayout.getChildAt(childCount - 2).setVisibility(View.VISIBLE);
				} else {
					useCouponLayout.setVisibility(View.GONE);
					useCouponLayout.setClickable(false);
					availableCouponCountTv.setText("无可用");

					int childCount = useCouponLayout.getChildCount();
					useCouponLayout.getChildAt(childCount - 1).setVisibility(View.GONE);
					useCouponLayout.getChildAt(childCount - 2).setVisibility(View.GONE);
				}
			}

			ShoppingPaymentAccount paymentAccount = paymentList.getPaymentAccount();// 用户的账号信息

			if (paymentAccount != null) {
				// 存储账号信息对象
				this.paymentAccount = paymentAccount;
				// All four account amounts are read unconditionally, so the account must carry
				// each of them.
				double useableCard = paymentAccount.getUseableCardAmountInAccount().doubleValue();// 可用卡余额
				double useableCash = paymentAccount.getUseableCashAmount().doubleValue();// 可用易付余额
				cardAmountNeedToPay = paymentAccount.getCardAmountNeedToPay().doubleValue();// 还需用卡支付的额度
				cashAmountNeedToPay = paymentAccount.getCashAmountNeedToPay().doubleValue();// 还需用易付支付的额度

				// A balance of zero or less hides its row and makes it unclickable; a positive
				// balance only shows the row's last two children and does not set the row itself
				// visible.
				if (useableCard > 0) {
					int childCount = cardBalanceLayout.getChildCount();

					cardBalanceLayout.getChildAt(childCount - 1).setVisibility(View.VISIBLE);
					cardBalanceLayout.getChildAt(childCount - 2).setVisibility(View.VISIBLE);

				} else {
					int childCount = cardBalanceLayout.getChildCount();

					cardBalanceLayout.getChildAt(childCount - 1).setVisibility(View.GONE);
					cardBalanceLayout.getChildAt(childCount - 2).setVisibility(View.GONE);
					cardBalanceLayout.setClickable(false);
					cardBalanceLayout.setVisibility(View.GONE);
				}

				if (useableCash > 0) {
					int childCount = payBalanceLayout.getChildCount();

					payBalanceLayout.getChildAt(childCount - 1).setVisibility(View.VISIBLE);
					payBalanceLayout.getChildAt(childCount - 2).setVisibility(View.VISIBLE);

				} else {
					int childCount = payBalanceLayout.getChildCount();

					payBalanceLayout.getChildAt(childCount - 1).setVisibility(View.GONE);
					payBalanceLayout.getChildAt(childCount - 2).setVisibility(View.GONE);
					payBalanceLayout.setClickable(false);
					payBalanceLayout.setVisibility(View.GONE);
				}

				// 可用卡余额
				availableCardBalanceTv.setText("余额 " + formatPrice(useableCard));
				// 可用易付余额
				availablePayBalanceTv.setText("余额 " + formatPrice(useableCash));
			}
			// The amounts below come from the server's current selection; each field keeps its
			// previous value wherever the server sends null.
			if (selectedPayment != null) {
				// 存储已选择对象
				this.selectedPayment = selectedPayment;

				// 如果使用了卡余额
				if (selectedPayment.getPaidByCardAccount() != null)
					paidByCardAmount = selectedPayment.getPaidByCardAccount().doubleValue();// 卡余额支付的金额
				// 如果账户余额支付
				if (selectedPayment.getPaidByCashAccount() != null)
					paidByCashAmount = selectedPayment.getPaidByCashAccount().doubleValue();// 账号余额支付的金额
				if (selectedPayment.getProductAmount() != null)
					productAmount = selectedPayment.getProductAmount().doubleValue();// 商品总价格
				// Amounts are concatenated as doubles, so 25 prints as "￥25.0".
				productAmountTv.setText("￥" + productAmount);

				if (selectedPayment.getPostage() != null)
					postage = selectedPayment.getPostage().doubleValue();// 运费
				postageTv.setText("+￥" + postage);// 运费

				if (selectedPayment.getPaidByCoupon() != null)
					couponPaidAmount = selectedPayment.getPaidByCoupon().doubleValue();// 使用的优惠券总面值

				// The coupon total includes the free-shipping coupon: 20 in coupons plus 10 free
				// shipping shows "抵用￥30.0".
				if (selectedPayment.getPaidByDeliveryFeeCoupon() != null) {
					deliveryFeeCouponAmount = selectedPayment.getPaidByDeliveryFeeCoupon().doubleValue();
					// 使用免邮券合并抵扣，所以运费券也要合并到优惠券
					couponPaidAmount += deliveryFeeCouponAmount;
				}
				// 优惠券
				if (couponPaidAmount > 0) {
					couponValueTv.setText("抵用￥" + couponPaidAmount);
				} else {
					couponValueTv.setText("");
					couponValueTv.setHint("未使用");// 未使用
				}

				// 卡余额
				if (paidByCardAmount > 0) {
					cardBalanceTv.setText("抵用" + formatPrice(paidByCardAmount));
				} else {
					cardBalanceTv.setText("");
					cardBalanceTv.setHint("未使用");// 未使用
				}

				// 易付余额
				if (paidByCashAmount > 0) {
					payBalanceTv.setText("已用" + formatPrice(paidByCashAmount));
				} else {
					payBalanceTv.setText("");
					payBalanceTv.setHint("未使用");// 未使用
				}

				// 设置需要支付的总额
				if (selectedPayment.getAmountNeed2Pay() != null)
					amountNeedToPay = selectedPayment.getAmountNeed2Pay().doubleValue();

				needPayTv.setText("￥" + amountNeedToPay);// 需支付总额

				// 运费
				SpannableStringBuilder spb = new SpannableStringBuilder("运费 ￥" + postage);
				// The span starts at index 3, the yuan sign after "运费 ", so for postage 8 the text
				// "运费 ￥8.0" shows "￥8.0" in red.
				spb.setSpan(new ForegroundColorSpan(
						Color.RED), 3, spb.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				totalDeliveryPriceTv.setText(spb);
				// Rewrites the floating bar with the amount and postage just read.
				suspendPriceTv.setText("￥" + amountNeedToPay);
				suspendCountTv.setText("（含运费￥" + (postage - deliveryFeeCouponAmount) + "）");

				// 显示对应的支付方式
				ShoppingPayment payment = selectedPayment.getPayment();
				selectedPayment.getSelectedBank();
				// A remaining amount of zero or less means balances and coupons cover the order,
				// so no payment method is needed.
				if (amountNeedToPay > 0) {
					noPaymentNeeded = false;
				} else {
					noPaymentNeeded = true;
				}
				if (payment != null) {
					paymentName = payment.getName();// 支付方式名称
					isOnlinePayment = payment.getType() == 1;
				} else {
					paymentName = "";
				}
				// When the order is fully paid, the payment row shows a fixed message, loses its
				// arrow and stops taking clicks. Otherwise it shows the mapped name and becomes
				// clickable again.
				if (noPaymentNeeded) {
					payContentTv.setText("已付清无需选择支付方式 ");
					// In both branches the tag holds the raw text. Here that is the fixed message;
					// in the other branch it is the payment name, while the visible text shows the
					// name mapped by PayUtils.replaceAlipayClientName.
					payContentTv.setTag("已付清无需选择支付方式 ");
					payRightArrow.setVisibility(View.GONE);
					((LinearLayout) payContentTv.getParent()).setClickable(false);
				} else {
					payRightArrow.setVisibility(View.VISIBLE);
					payContentTv.setText(PayUtils.replaceAlipayClientName(paymentName));
					payContentTv.setTag(paymentName);
					((LinearLayout) payContentTv.getParent()).setClickable(true);
				}
			}
		}
		// The invoice block is rebuilt on every bind: the old views are removed and a fresh layout
		// is inflated, so the fields and listeners below always belong to the views in the
		// container.
		invoiceContainer.removeAllViews();
		LinearLayout invoiceInnerLayout = (LinearLayout) LayoutInflater.from(getActivity())
				.inflate(PayResourceIds.LayoutIds.pay_groupon_fast_order_invoice,
						null);
		invoiceNeedCb = (CheckBox) invoiceInnerLayout
				.findViewById(PayResourceIds.Id2.pay_fastorder_invoice_need);
		invoiceOperatorLayout = (LinearLayout) invoiceInnerLayout
				.findViewById(PayResourceIds.Id2.pay_fastorder_invoice_operator);
		invoiceTitleTypeLayout = (LinearLayout) invoiceInnerLayout
				.findViewById(PayResourceIds.Id2.pay_fastorder_invoice_title_type_linear);
		invoiceTitleLayout =
				(LinearLayout) invoiceInnerLayout.findViewById(PayResourceIds.Id2.pay_fastorder_invoice_title_ly);
		LinearLayout invoiceInnerContentLayout = (LinearLayout) invoiceInnerLayout
				.findViewById(PayResourceIds.Id2.pay_fastorder_invoice_content_linear);
		invoiceTitleTypeTv = (TextView) invoiceInnerLayout
				.findViewById(PayResourceIds.Id2.pay_fastorder_invoice_title_type_tv);
		invoiceContentTv = (TextView) invoiceInnerLayout
				.findViewById(PayResourceIds.Id2.pay_fastorder_invoice_content_tv);
		invoiceTitleTv = (TextView) invoiceInnerLayout
				.findViewById(PayResourceIds.Id2.pay_fastorder_inovice_title_tv);
		// Info text view handed to the checkbox listener.
		TextView tv = (TextView) invoiceInnerLayout
				.findViewById(PayResourceIds.Id2.invoice_info_2);
		// 绑定发票选项
		ShoppingInvoiceDTO invoiceDTO = checkout.getInvoiceDTO();
		// With invoice data, the checkbox gets the full listener and the title-type and content
		// rows become clickable. Without it, only the guard listener is installed.
		if (invoiceDTO != null) {
			// 设置发票类型内容
			String contents = invoiceDTO.getInvoiceContentStr();
			if (contents != null) {
				// The choices are comma-separated, so "A,B" becomes two entries; the previous
				// array stays when the server sends none.
				invoiceContents = contents.split(",");
			}
			// 给发票抬头选项设置点击事件
			invoiceTitleTypeLayout.setOnClickListener(new InvoiceHeadClickListener(this, invoiceDTO));
			// 给发票内容选项设置添加点击事件
			invoiceInnerContentLayout.setOnClickListener(new InvoiceContentClickListener(this));
			String currentStep = checkout.getCurrentStep();
			// Installed before the setChecked calls below, so those calls reach it whenever they
			// change the state.
			invoiceNeedCb.setOnCheckedChangeListener(new InvoiceCheckedListener(this, currentStep,
					invoiceDTO, tv));
			ShoppingInvoice invoiceInfo = invoiceDTO.getInvoices();
			if (invoiceInfo != null) {
				// Precedence: a required invoice checks and locks the box; otherwise a choice
				// remembered in invoiceForced, or a non-electronic invoice, checks it; in every
				// other case the box keeps its inflated state.
				if (invoiceDTO.getInvoiceShowVo().getIsContainMust()) {// 是否强制打开
					invoiceNeedCb.setChecked(true);
					invoiceNeedCb.setClickable(false);
					invoiceNeedCb.setEnabled(false);
					invoiceOperatorLayout.setVisibility(View.VISIBLE);
				}else if (invoiceForced) {
					// 发票被强制打开
					invoiceNeedCb.setChecked(true);
					invoiceOperatorLayout.setVisibility(View.VISIBLE);
				}else if (invoiceInfo.getElectronic() == 0) {// 不是电子发票
					invoiceNeedCb.setChecked(true);
					invoiceOperatorLayout.setVisibility(View.VISIBLE);
				}
				invoiceInfo = invoiceDTO.getInvoices();
				// The title falls back to the receiver name bound above.
				if (!TextUtils.isEmpty(invoiceInfo.getTitle())) {
					invoiceTitleTv.setText(invoiceInfo.getTitle());
				} else {
					invoiceTitleTv.setText(this.receiverName);
				}
				// Title type 1 shows the company label; any other value shows the personal label
				// and disables and greys out the title field.
				if (invoiceInfo.getTitleType() == 1) {
					invoiceTitleTypeTv.setText(invoiceTitleTypes[1]);
				} else {
					invoiceTitleTypeTv.setText(invoiceTitleTypes[0]);
					invoiceTitleTv.setEnabled(false);
					invoiceTitleLayout.setBackgroundColor(getResources().getColor(
							PayResourceIds.Color.gray_eeeeee));
				}
				// Empty content falls back to "日用品".
				if (!TextUtils.isEmpty(invoiceInfo.getContent())) {
					invoiceContentTv.setText(invoiceInfo.getContent());
				} else {
					invoiceContentTv.setText("日用品");
				}
			}
		} else {
			// 如果发票数据为空，需要设置选中监听
			String currentStep = checkout.getCurrentStep();
			invoiceNeedCb.setOnCheckedChangeListener(new InvoiceCheckGuardListener(this, currentStep,
					invoiceDTO));
		}

		// The block is added only after all lookups and listeners are in place.
		invoiceContainer.addView(invoiceInnerLayout);

		ShoppingProduct productInfo = productsMap.get("0");
		// The same product decides the 3C flags. Names are appended with a trailing comma on each
		// bind, so rebinding the same 3C product appends its name again.
		if (productInfo.isIs3C()) {// 是3c产品
			if (selfRun3CProductNames == null) {
				selfRun3CProductNames = new SpannableStringBuilder();
			}
			if (productInfo.getIsYhd()) {// 自营产品是3C
				has3CProduct = true;
				has3CSelfRunProduct = true;
				selfRun3CProductNames.append(productInfo.getName() + ",");
			} else {
				hasMerchant3CProduct = true;
				hasMerchant3CProductFlag = true;
				if (merchant3CProductNames == null) {
					merchant3CProductNames = new SpannableStringBuilder();
				}
				merchant3CProductNames.append(productInfo.getName() + ",");
			}
		} else {
			// 无论以前订单中是否有3C产品,只要新买的是非3C产品就将该标志位置为false
			if (!has3CSelfRunProduct) {
				has3CProduct = false;
			}
			if (!hasMerchant3CProductFlag) {
				hasMerchant3CProduct = false;
			}
		}
		// The count comes straight from the checkout, e.g. 2 gives "2件商品 ".
		totalProductCountTv.setText(checkout.getTotalNum() + "件商品 ");// 商品总数量
		totalWeightTv.setText("重量总计" + checkout.getTotalWeight() + "kg");// 商品总重量

		// An empty receiver list swaps the arrow for the add-address button, whose click opens
		// ReceiverManageActivity.
		if (receiverList.getReceiverDTOs().size() <= 0) {// 当前用户还没收货地址
			addressTv.setHint("您当前还没有收货地址");
			newAddressBtn.setVisibility(View.VISIBLE);
			addressArrow.setVisibility(View.GONE);
		} else {
			addressTv.setHint("请选择收货地址");
			newAddressBtn.setVisibility(View.GONE);
			addressArrow.setVisibility(View.VISIBLE);
		}

		// 立即使用优惠券
		useCouponLayout.setOnClickListener(new CouponClickListener(this));

		// 使用卡余额
		cardBalanceLayout.setOnClickListener(new CardPaymentClickListener(this));

		// 使用易付账户余额
		payBalanceLayout.setOnClickListener(new CashPaymentClickListener(this));
	}

	/**
	 * 保存发票
	 * 
	 * @param needInvoice
	 *            是否需要发票
	 */

	private void saveInvoice(boolean needInvoice) {
		// The progress indicator is shown here and is not cancelled in this method.
		showProgress();
		RequestBuilder builder = AppContext.newRequest();
		HashMap<String, Object> param = new HashMap<String, Object>();
		// Without an invoice only sessionId is sent; with one, the request asks for a mailed
		// common invoice of type 0.
		if (needInvoice) {
			// 判断当前是否需要普通发票
			param.put("needInvoice", "1");
			// 判断当前是否需要普通发票
			param.put("needCommInvoice", "1");
			// 发票类型
			param.put("invoiceType", 0);
			// 发票方式 0为邮寄，1为电子发票)
			param.put("electronic", "0");
			// The title type is read back from the displayed label: "单位" gives "1", anything else
			// gives "0".
			String invoiceTitleType = UiHelper.getTrimmedText(invoiceTitleTypeTv);
			if ("单位".equals(invoiceTitleType)) {
				// 发票抬头类型（抬头类型 0：个人，1： 单位)
				param.put("invoiceTitleType", "1");
			} else {
				// 发票抬头类型（抬头类型 0：个人，1： 单位)
				param.put("invoiceTitleType", "0");
			}
			// 发票抬头
			param.put("invoiceTitle", UiHelper.getTrimmedText(invoiceTitleTv));
			// 发票内容
			param.put("invoiceContent",
					UiHelper.getTrimmedText(invoiceContentTv));
		}
		param.put("sessionId", SessionConfig.sessionId());
		// The reply goes to CheckoutStepHandler, which is built on this fragment.
		builder.setRequestInfo("/shoppingmobile/checkout/saveInvoice", param,
				new CheckoutReloadType(this).getType());
		builder.setHttpMethod("post");
		builder.setCallback(new CheckoutStepHandler(GrouponFastOrderFragment.this));
		builder.execute();
	}

	/**
	 * 发票保存后按结算的当前步骤继续：可提交时提交订单
	 */
	static void applyCheckoutState(GrouponFastOrderFragment fragment) {
		// Only the SUBBMITING_ORDER step submits; any other step does nothing here.
		if ("SUBBMITING_ORDER".equals(fragment.checkoutDto.getCurrentStep())) {
			fragment.showProgress();
			fragment.submitOrder();
		}
	}

	/**
	 * 记下用户是否要发票：结算重新绑定时保持这个选择
	 */
	static void refreshInvoiceState(GrouponFastOrderFragment fragment) {
		// Copying needInvoice makes the next bindCheckout check the invoice box through its
		// invoiceForced branch, unless a required invoice already checks and locks it.
		fragment.invoiceForced = fragment.needInvoice;
	}

	private static boolean isResultOk(ResultVO<?> result) {
		// Success means a non-null result whose rtn_code is the string "0"; any other code, or
		// null, is failure.
		return (result != null) && ("0".equals(result.getRtn_code()));
	}

	/**
	 * 提交订单
	 */
	void submitOrder() {
		// Called by applyCheckoutState; the reply goes to FastOrderCheckoutHandler.
		RequestBuilder builder = AppContext.newRequest();
		HashMap<String, Object> param = new HashMap<String, Object>();
		// rdcheck comes from the invoice DTO and is sent only when the bound checkout carries
		// invoice data.
		if (checkoutDto.getInvoiceDTO() != null) {
			param.put("rdcheck", checkoutDto.getInvoiceDTO().getOrderRundomString());
		}
		param.put("sessionId", SessionConfig.sessionId());
		builder.setRequestInfo("/shoppingmobile/checkout/submitOrder", param,
				new CheckoutSubmitType(this).getType());
		builder.setHttpMethod("post");
		builder.setCallback(new FastOrderCheckoutHandler(this));
		builder.execute();
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.obj must be a ResultVO; a null object counts as failure in isResultOk.
		ResultVO rv = (ResultVO) msg.obj;
		switch (msg.what) {
		// Message 4 is the fast-buy reply requested in onCreateView. On success it chains
		// initOrder as message 5 and leaves the progress showing.
		case 4:
			if (isResultOk(rv)) {
				HashMap<String, Object> param = new HashMap<String, Object>();
				param.put("fastBuyFlag", "1");
				param.put("sessionId", SessionConfig.sessionId());
				RequestBuilder builder = AppContext.newRequest();
				builder.setRequestInfo("/shoppingmobile/checkout/initOrder", param,
						new CheckoutRefreshType(this).getType());
				builder.setHttpMethod("post");
				builder.setHandler(handler, 5);
				builder.execute();
			} else {
				// On failure the user sees "购买失败", the progress closes and the hosting activity
				// finishes.
				String info = "";
				if (TextUtils.isEmpty(info)) {// 没有合适的信息提示
					info = "购买失败";
				}
				UiHelper.showToast(info);
				cancelProgress();
				getActivity().finish();
			}
			break;
		// Message 5 carries the initialized checkout. A checkoutError means some item cannot be
		// bought, so its message is shown and the activity finishes.
		case 5:
			if (isResultOk(rv)) {
				ShoppingCheckoutDTO checkout = (ShoppingCheckoutDTO) rv.getData();
				ShoppingCheckoutResult checkoutError = checkout.getCheckoutError();
				if (checkoutError == null) {// 订单创建成功
					// Tracking runs in its own try block, so an exception there cannot stop the
					// binding; a null promoId is sent as "null".
					try {
						PayTracker.trackOrder("", checkout.getOrderCode(), ""+promoId, "");
					} catch (Exception e) {
						e.printStackTrace();
					}
					bindCheckout(checkout);
				} else {// 还存在不能购买的商品
					Logger.log(checkoutError.getMsg());
					UiHelper.showToast(CheckoutResultMessages.getErrorMessage(checkoutError));

					getActivity().finish();
				}
			} else {
				UiHelper.showToast("创建订单失败,请重新下单");
				getActivity().finish();

			}
			// Progress is cancelled for every message-5 outcome.
			cancelProgress();
			break;

		default:
			break;
		}
		// Every message, including unknown ones, is also passed to the base class.
		super.handleMessage(msg);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes: 100 is the receiver list and 103 the new-address screen, both opened in
		// onClick; 110 is the payment method screen; 111 returns coupon use.
		switch (requestCode) {
		case 100:
			// Results 200 and 205 both carry the checkout under "saveReceiver". Its parts are
			// copied into checkoutDto, then the returned object itself is bound and becomes
			// checkoutDto.
			if ((resultCode == 200) || (resultCode == 205)) {
				ShoppingCheckoutDTO checkout = (ShoppingCheckoutDTO) data
						.getSerializableExtra("saveReceiver");
				checkoutDto.setReceiverDTOList(checkout.getReceiverDTOList());
				checkoutDto.setMerchantList(checkout.getMerchantList());
				checkoutDto.setPaymentList(checkout.getPaymentList());
				checkoutDto.setInvoiceDTO(checkout.getInvoiceDTO());
				checkoutDto.setCurrentStep(checkout.getCurrentStep());
				bindCheckout(checkout);
			}
			break;
		case 103:
			if (resultCode == 203) {// 用于更新收货地址选择返回的数据
				ShoppingCheckoutDTO checkout = (ShoppingCheckoutDTO) data
						.getSerializableExtra("newReceiver");
				checkoutDto.setReceiverDTOList(checkout.getReceiverDTOList());
				checkoutDto.setMerchantList(checkout.getMerchantList());
				checkoutDto.setPaymentList(checkout.getPaymentList());
				checkoutDto.setInvoiceDTO(checkout.getInvoiceDTO());
				checkoutDto.setCurrentStep(checkout.getCurrentStep());
				bindCheckout(checkout);
			}
			break;
		case 110:// 支付方式
			// -1 is Activity.RESULT_OK. The account and selection are merged, and each payment in
			// the cached list is marked selected only if its id equals the chosen one.
			if (resultCode == -1) {// 保存本地支付方式
				ShoppingCheckoutDTO checkout = (ShoppingCheckoutDTO) data
						.getSerializableExtra("savePayment");
				checkoutDto.getPaymentList().setPaymentAccount(
						checkout.getPaymentList().getPaymentAccount());
				checkoutDto.getPaymentList().setSelectedPayment(
						checkout.getPaymentList().getSelectedPayment());
				checkoutDto.setCurrentStep(checkout.getCurrentStep());
				ShoppingPayment selectedPayment = checkout.getPaymentList().getSelectedPayment()
						.getPayment();
				List<ShoppingPayment> payments = checkoutDto.getPaymentList().getPayments();
				for (ShoppingPayment payment : payments) {
					if (payment.getId() == selectedPayment.getId()) {
						payment.setSelected(true);
					} else {
						payment.setSelected(false);
					}
				}
				bindCheckout(checkoutDto);
			}
			// 210 also merges account, selection and step, but leaves the payment list's selected
			// flags unchanged.
			if (resultCode == 210) {// 更新支付方式的操作未完成
				ShoppingCheckoutDTO checkout = (ShoppingCheckoutDTO) data
						.getSerializableExtra("savePayment");
				checkoutDto.getPaymentList().setPaymentAccount(
						checkout.getPaymentList().getPaymentAccount());
				checkoutDto.getPaymentList().setSelectedPayment(
						checkout.getPaymentList().getSelectedPayment());
				checkoutDto.setCurrentStep(checkout.getCurrentStep());
				bindCheckout(checkoutDto);
			}

			break;

		case 111:// 可用优惠券的使用返回界面
			// The coupon result merges coupon, account, selection and step, then rebinds the same
			// checkoutDto.
			if (resultCode == -1) {
				ShoppingCheckoutDTO checkout = (ShoppingCheckoutDTO) data
						.getSerializableExtra("useCoupon");
				checkoutDto.getPaymentList()
						.setPaymentCoupon(checkout.getPaymentList().getPaymentCoupon());
				checkoutDto.getPaymentList().setPaymentAccount(
						checkout.getPaymentList().getPaymentAccount());
				checkoutDto.getPaymentList().setSelectedPayment(
						checkout.getPaymentList().getSelectedPayment());
				checkoutDto.setCurrentStep(checkout.getCurrentStep());
				bindCheckout(checkoutDto);
			}
			break;

		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		// A product row click takes no action here and goes on to the base class.
		if (v.getId() == PayResourceIds.Id2.order_main_product_linear) {// 商品
		} else if (v.getId() == PayResourceIds.Id2.order_main_address_linear) {// 收货地址
			// The receiver list gets the current receivers and a flag naming this screen as
			// caller; its result arrives as request 100.
			Intent intent = new Intent(getActivity(), ReceiverListActivity.class);
			intent.putExtra("receiverInfo", checkoutDto.getReceiverDTOList());
			intent.putExtra("isFromGrouponFastOrder", true);
			startActivityForResult(intent, 100);
		} else if (v.getId() == PayResourceIds.Id2.order_main_paytype_linear) {// 支付方式
			// The payment screen stays blocked until the receiver is confirmed.
			if ("CONFIRMING_RECEIVER".equals(checkoutDto.getCurrentStep())) {
				UiHelper.showToast("请先确认收货地址");
				return;
			} else {
				Intent intent = new Intent(getActivity(), ChoosePaymentMethodActivity.class);
				intent.putExtra("paymentList", checkoutDto.getPaymentList());
				startActivityForResult(intent, 110);
			}
		} else if (v.getId() == PayResourceIds.Id2.order_suspend_suspend_submit_btn) {// 提交支付
			// Submitting first saves the invoice choice. In the receiver-confirming step a toast
			// asks for the address; other steps do nothing.
			if ("SUBBMITING_ORDER".equals(checkoutDto.getCurrentStep())) {
				saveInvoice(needInvoice);
			} else if ("CONFIRMING_RECEIVER".equals(checkoutDto.getCurrentStep())) {
				UiHelper.showToast("请先确认收货地址");
				return;
			}
		} else if (v.getId() == PayResourceIds.Id2.new_address_btn) {// 新增地址
			Intent intent = new Intent(getActivity(), ReceiverManageActivity.class);
			// operatorFlag 1 is passed to the address editor; the new receiver comes back as
			// request 103 with result 203.
			intent.putExtra("operatorFlag", 1);
			startActivityForResult(intent, 103);
		}
		super.onClick(v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Adds a submit item that is always on the action bar; onOptionsItemSelected handles its
		// selection.
		menu.add(0, PayResourceIds.Id2.submit_order, 0, "| 提交订单 ").setShowAsAction(
				MenuItem.SHOW_AS_ACTION_ALWAYS);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(
				PayResourceIds.LayoutIds.pay_groupon_fast_order, container, false);
		this.rootView = rootView;
		scrollView = (FloatScrollView) rootView
				.findViewById(PayResourceIds.Id2.order_main_scroll);// 监听scrollView状态
		productLayout = (LinearLayout) rootView
				.findViewById(PayResourceIds.Id2.order_main_product_linear);// 商品布局
		productImage = (ImageView) rootView
				.findViewById(PayResourceIds.Id2.order_main_product_iv);// 商品image
		productNameTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.order_main_product_name_tv);// 商品名称
		productDescriptionTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.order_main_product_description_tv);// 商品描述

		productPriceTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.order_main_product_price_tv);// 商品单价
		marketPriceTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.order_main_product_marketprice_tv);// 商品市场价
		productCountTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.order_main_product_count_tv);// 商品数量
		totalProductCountTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.order_main_total_productcount_tv);// 商品总数量
		totalWeightTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.order_main_total_producweight_tv);// 商品总重量
		totalDeliveryPriceTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.order_main_total_deliveryprice_tv);// 商品总运费
		addressLayout = (LinearLayout) rootView
				.findViewById(PayResourceIds.Id2.order_main_address_linear);// 收货地址布局
		addressTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.order_main_address_tv);// 收货地址详细内容
		newAddressBtn = (Button) rootView
				.findViewById(PayResourceIds.Id2.new_address_btn);
		addressArrow = (ImageView) rootView
				.findViewById(PayResourceIds.Id2.address_arrow);

		deliveryLayout = (LinearLayout) rootView
				.findViewById(PayResourceIds.Id2.order_main_delivery_linear);// 送货方式布局

		payTypeLayout = (LinearLayout) rootView
				.findViewById(PayResourceIds.Id2.order_main_paytype_linear);// 支付方式布局
		payContentTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.order_main_paycontent_tv);// 支付方式详细内容

		productAmountTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.order_main_productprice_tv);// 商品总价
		postageTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.order_main_deliveryprice_tv);// 运费
		needPayTv = (TextView)
				rootView.findViewById(PayResourceIds.Id2.order_main_needpay_tv);// 总计
		submitBtn = (Button) rootView
				.findViewById(PayResourceIds.Id2.order_main_submit_btn);// 支付并确认提交

		suspendLayout = (LinearLayout) rootView
				.findViewById(PayResourceIds.Id2.order_suspend_suspend_linear);// 浮动布局--提交订单
		suspendPriceTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.order_suspend_suspend_price_tv);// 需要支付--总金额
		suspendCountTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.order_suspend_suspend_count_tv);// 需要支付--运费
		suspendSubmitBtn = (Button) rootView
				.findViewById(PayResourceIds.Id2.order_suspend_suspend_submit_btn);// 提交订单

		deliveryTagTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.order_main_delivery_tag_tv);// 送货方式

		enterAnim = AnimationUtils.loadAnimation(getActivity(), PayResourceIds.Anim.menu_enter);
		exitAnim = AnimationUtils.loadAnimation(getActivity(), PayResourceIds.Anim.menu_exit);
		invoiceLayout = (LinearLayout) rootView.findViewById(PayResourceIds.Id2.order_main_invoice_layout);
		useCouponLayout = (LinearLayout) rootView.findViewById(PayResourceIds.Id2.order_usecoupon_layout);
		couponValueTv = (TextView) rootView.findViewById(PayResourceIds.Id2.checkorder_coupon);

		totalCouponPriceTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.checkorder_total_couponprice);

		availableCouponCountTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.checkorder_available_coupon_count);

		payBalanceLayout = (LinearLayout) rootView.findViewById(PayResourceIds.Id2.order_paybalance_layout);
		payBalanceTv = (TextView) rootView.findViewById(PayResourceIds.Id2.checkorder_paybalance);

		cardBalanceLayout = (LinearLayout) rootView.findViewById(PayResourceIds.Id2.order_cardbalance_layout);
		cardBalanceTv = (TextView) rootView.findViewById(PayResourceIds.Id2.checkorder_cardbalance);

		availableCouponCountTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.checkorder_available_coupon_count);

		availableCardBalanceTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.checkorder_available_cardbalance);

		availablePayBalanceTv = (TextView) rootView
				.findViewById(PayResourceIds.Id2.checkorder_available_paybalance);

		payRightArrow = (ImageView) rootView.findViewById(PayResourceIds.Id2.pay_right_arrow);

		invoiceContainer = (LinearLayout) rootView
				.findViewById(PayResourceIds.Id2.order_invoice_layout);
		// Each row and both submit buttons route to onClick; the coupon and balance rows get their
		// own listeners in bindCheckout.
		productLayout.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		deliveryLayout.setOnClickListener(this);
		payTypeLayout.setOnClickListener(this);
		submitBtn.setOnClickListener(this);
		newAddressBtn.setOnClickListener(this);

		suspendLayout.setOnClickListener(this);// 浮动布局--提交订单
		suspendSubmitBtn.setOnClickListener(this);// 提交支付并提交订单

		// Reads the purchase parameters passed with the page URL; a missing one is sent as a null
		// value.
		HashMap<String, String> urlParamMap = getUrlParam();
		promoId = urlParamMap.get("pmId");
		UserSession.setTrackerUserId(promoId);
		buyNum = urlParamMap.get("buyNum");
		showPrice = urlParamMap.get("showPrice");
		needTip = urlParamMap.get("needTip");
		// The progress indicator stays up until handleMessage handles the initOrder reply or a
		// fast-buy failure.
		showProgress();
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("pmId", promoId);
		param.put("num", buyNum);
		param.put("showPrice", showPrice);
		param.put("needTip",needTip);
		param.put("fastBuyFlag", "1");
		param.put("sessionId", SessionConfig.sessionId());
		RequestBuilder builder = AppContext.newRequest();
		builder.setRequestInfo("/shoppingmobile/cart/fastBuyNormal", param, new CheckoutResultType(this)
				.getType());
		builder.setHttpMethod("post");
		// The reply is posted to handler as message 4, which starts the chain in handleMessage.
		builder.setHandler(handler, 4);
		builder.execute();

		return rootView;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Mirrors the floating submit button. It returns false when the receiver still needs
		// confirming and otherwise defers to the base class.
		if (item.getItemId() == PayResourceIds.Id2.submit_order) {
			if ("SUBBMITING_ORDER".equals(checkoutDto.getCurrentStep())) {
				saveInvoice(needInvoice);

			} else if ("CONFIRMING_RECEIVER".equals(checkoutDto.getCurrentStep())) {
				UiHelper.showToast("请先确认收货地址");
				return false;
			}
		}
		return super.onOptionsItemSelected(item);
	}
}
