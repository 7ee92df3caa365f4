/*
 * Custom layout that renders one merchant's part of checkout. The header shows the shop title, the
 * shipping fee, the return-shipping insurance notice and, when fees are shown, one block per
 * delivery group. Each block lists the group's package labels, its date or time slot, its service
 * fee, the delivery method and product thumbnails. The constructor inflates the layout, finds the
 * child views and calls bindCheckout, which fills the header and then calls bindMerchant. While
 * binding, each group overwrites deliveryMethodId and orderMark, so after construction they hold
 * the last group's values.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.pay.R;
import com.mivilor.main.app.pay.vo.delivery.DisplayDeliveryPeriod;
import com.mivilor.main.app.pay.vo.delivery.DisplayPackageGroup;
import com.mivilor.main.app.pay.vo.output.checkout.CheckoutData;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingDelivery;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingDeliveryGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingMerchant;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPackage;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingProduct;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingSelectedDelivery;
import com.mivilor.main.app.pay.utils.DeliveryGroupConverter;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发货单自定义控件
 * 
 */
public final class DeliveryPackagesView extends LinearLayout {

	private String deliveryTip;

	public final String getDeliveryTip() {
		return deliveryTip;
	}

	private boolean expanded;

	public final void setDeliveryTip(String deliveryTip) {
		this.deliveryTip = deliveryTip;
	}

	/**
	 * Set by bindMerchant from each group's selected delivery, so it ends as the last group's id.
	 * The 10005 comparison and the method-name switch unbox it.
	 */
	private Integer deliveryMethodId;

	public final void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	private String orderMark;
	/**
	 * Formats a delivery date as two-digit month, a slash, then two-digit day.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");
	/**
	 * bindCheckout replaces this default with the merchant flag before bindMerchant reads it. When
	 * false, every delivery chooser arrow is hidden and made unclickable.
	 */
	private boolean platformDelivery = true;

	/**
	 * 当前默认的配送方式ID
	 * 
	 */
	public final Integer getDeliveryMethodId() {
		return deliveryMethodId;
	}

	/**
	 * 配送方式
	 */
	public final void setDeliveryMethodId(Integer deliveryMethodId) {
		this.deliveryMethodId = deliveryMethodId;
	}

	public final void setOrderMark(String orderMark) {
		this.orderMark = orderMark;
	}

	public final String getOrderMark() {
		return orderMark;
	}

	/**
	 * The constructor replaces this with the caller's map. Keys are the product ids listed in
	 * packages; an id with no entry yields null, which bindMerchant skips.
	 */
	private Map<String, ShoppingProduct> productMap = new HashMap<String, ShoppingProduct>();

	private TextView shopTitleView;
	public LinearLayout productInfoView;
	private TextView productFeeView;
	private TextView tuiYunXianView;
	private CheckoutData checkoutInfo;
	Context context;
	private boolean showFee;
	int mode;
	/**
	 * Sum of the on-time fees of the first delivery group's packages, added up in bindCheckout. It
	 * starts at zero so the first add works.
	 */
	private BigDecimal totalOnTimeFee = BigDecimal.ZERO;

	/**
	 * 
	 * @return {@link #expanded}
	 */
	public final boolean isExpanded() {
		return expanded;
	}

	private boolean selfPickup = false;

	public DeliveryPackagesView(Context context, CheckoutData checkoutInfoData, boolean selfPickup,
	        Map<String, ShoppingProduct> productMap, boolean showFee, int mode) {

		super(context);
		this.context = context;
		this.checkoutInfo = checkoutInfoData;
		this.selfPickup = selfPickup;
		this.productMap = productMap;
		this.showFee = showFee;
		this.mode = mode;
		// Attaching to this layout (third argument true) makes the inflated children part of it,
		// so the findViewById calls below can find them.
		LayoutInflater.from(context).inflate(
		        R.layout.pay_checkout_delivery_packages_layout, this,
		        true);
		shopTitleView = (TextView) this
		        .findViewById(R.id.pay_checkout_shop_title_tv);
		productInfoView = (LinearLayout) this
		        .findViewById(R.id.pay_checkout_product_info_view);
		productFeeView = (TextView) this
		        .findViewById(R.id.pay_checkout_shop_product_fee_tv);
		tuiYunXianView = (TextView) this
		        .findViewById(R.id.pay_checkout_issupport_tuiyunxian_tv);
		// Runs last because binding needs the child views found above and the fields assigned
		// earlier.
		bindCheckout();
	}

	/**
	 * 绑定单个商家购物清单数据
	 * 
	 * @param shoppingMerchant
	 *            单个商家购物清单
	 */
	private void bindMerchant(ShoppingMerchant shoppingMerchant) {
		// Clears earlier blocks so rebinding does not duplicate the groups.
		productInfoView.removeAllViews();

		List<ShoppingDeliveryGroup> groups = shoppingMerchant
		        .getDeliveryGroups();
		int deliveryGroupSize = groups.size();
		for (int i = 0; i < deliveryGroupSize; i++) {
			ShoppingDeliveryGroup deliveryGroup = shoppingMerchant
			        .getDeliveryGroups().get(i);
			// 根据发货单数生成多个布局

			LinearLayout view = (LinearLayout) LayoutInflater.from(context)
			        .inflate(
			                R.layout.pay_checkout_delivery_detail_item,
			                null, false);
			TextView packageNameTv = (TextView) view
			        .findViewById(R.id.pay_checkout_deliver_detail_package_name);
			LinearLayout productLayout = (LinearLayout) view
			        .findViewById(R.id.pay_checkout_deliver_detail_package_product);
			TextView dateTV = (TextView) view
			        .findViewById(R.id.pay_checkout_deliver_detail_time);
			TextView deliveryFeeTV = (TextView) view
			        .findViewById(R.id.pay_checkout_delivery_fee);
			TextView deliveryWay = (TextView) view
			        .findViewById(R.id.pay_checkout_deliver_way);
			TextView ontimeFlagTV = (TextView) view
			        .findViewById(R.id.pay_checkout_ontime_flag);
			View chooseLine = view
			        .findViewById(R.id.pay_checkout_choose_delivery_line);
			LinearLayout chooseLayout = (LinearLayout) view
			        .findViewById(R.id.pay_checkout_choose_delivery_layout);
			TextView ontimeFlag = (TextView) view
			        .findViewById(R.id.ontime_flag);
			final View arrow = view.findViewById(R.id.pay_checkout_arrow);

			// Counts the packages in all earlier groups so labels number across the whole
			// merchant. With groups of 2 and 3 packages, the second group starts at 3.
			int count = 0;
			for (int k = 0; k < i; k++) {
				count += groups.get(k).getPackages().size();

			}

			String name = "";
			// Joins labels with " + " and leaves the last one bare. A group of 3 packages after 2
			// earlier ones gets the numbers 3, 4 and 5.
			for (int pkgIndex = 1; pkgIndex <= deliveryGroup.getPackages()
			        .size(); pkgIndex++) {
				if (pkgIndex == deliveryGroup.getPackages().size()) {
					name = name + "包裹" + (pkgIndex + count);
				} else {
					name = name + "包裹" + (pkgIndex + count) + " + ";
				}
			}

			packageNameTv.setText(name);

			// The first package stands for the whole group: its selected delivery, presell date
			// and supported methods drive this block. An empty package list throws here.
			ShoppingPackage shoppingPackage = deliveryGroup.getPackages().get(
			        0);
			ShoppingSelectedDelivery selectedDelivery = shoppingPackage
			        .getSelectedDelivery();
			String dateText = selectedDelivery.getDescription();
			deliveryMethodId = selectedDelivery.getDeliveryMethodId();
			orderMark = selectedDelivery.getOrderMark();

			// 非预售包裹可选择配送时间
			boolean isPeriod = false;
			boolean isOnTime = false;
			// Only packages without a presell date get the slot text, fee and chooser; presell
			// packages hide those views in the else branch below.
			if (shoppingPackage.getPresellDeliveryDate() == null) {
				// For id 10005 the date text is rebuilt from the converted display group. It is
				// the selected date, a space, then the first period with selected flag 1. That
				// period shows as start-end when its id is positive, otherwise as a fixed any-time
				// label.
				if (deliveryMethodId == 10005) {
					// 配送时间段设置
					DisplayPackageGroup packageGroup = DeliveryGroupConverter
					        .toDisplayPackageGroup(deliveryGroup);
					StringBuilder sb = new StringBuilder();
					sb.append(dateFormat.format(packageGroup
					        .getSelectedDeliveryDate().getDeliveryDate()));
					sb.append(' ');
					List<DisplayDeliveryPeriod> deliveryPeriodList = packageGroup
					        .getSelectedDeliveryDate()
					        .getSupportedDeliveryPeriodList();
					for (DisplayDeliveryPeriod supportPeriod : deliveryPeriodList) {
						if (supportPeriod.getSelectedFlag() == 1) {
							// isPeriod turns true only when some period is flagged; if none is,
							// the text is just the date and a trailing space.
							isPeriod = true;
							if (supportPeriod.getId() > 0) {
								sb.append(supportPeriod.getStartTime());
								sb.append('-');
								sb.append(supportPeriod.getEndTime());
							} else {
								sb.append("（任意时段）");
							}
							break;
						}
					}
					dateText = sb.toString();
					BigDecimal serviceFee = BigDecimal.ZERO;
					// 计算服务费
					for (ShoppingPackage pkg : deliveryGroup.getPackages()) {
						serviceFee = serviceFee.add(pkg.getSelectedDelivery()
						        .getOnTimeFee());
					}
					if (serviceFee.compareTo(BigDecimal.ZERO) > 0) {
						serviceFee = serviceFee.setScale(2, BigDecimal.ROUND_HALF_UP);
						SpannableString ss = new SpannableString("服务费￥"
						        + serviceFee.toString());
						// Colours the first three characters, the fee prefix, gray and leaves the
						// amount in the view's own colour.
						ss.setSpan(new ForegroundColorSpan(getResources()
						        .getColor(R.color.gray_212121)), 0, 3,
						        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
						deliveryFeeTV.setText(ss);
						deliveryFeeTV.setVisibility(View.VISIBLE);
					} else {
						// On a zero total this shows the free-service text and leaves the view's
						// visibility as inflated.
						deliveryFeeTV.setText("免服务费");
					}

				} else {
					deliveryFeeTV.setVisibility(View.GONE);
				}

				// 判断是否支持及时达
				for (ShoppingDelivery delivery : shoppingPackage
				        .getSupportedDeliverys()) {
					if (delivery.getId().intValue() == 10005) {
						ontimeFlagTV.setVisibility(View.VISIBLE);
						isOnTime = true;
						if (!isPeriod) {
							dateTV.setTextColor(Color.parseColor("#ff9800"));
							SpannableString temp = new SpannableString(dateText);
							int index = dateText.indexOf("后");
							temp.setSpan(new ForegroundColorSpan(getResources()
							        .getColor(R.color.gray_7e7e7e)), 0,
							        index + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
							dateTV.setText(temp);
						}
						break;
					}
				}

				// Empty date text hides the chooser row and its divider. With a slot, the slot
				// flag replaces the on-time flag. With neither a slot nor on-time support, plain
				// gray text is shown. The on-time case without a slot was already styled in the
				// loop above.
				if (!TextUtils.isEmpty(dateText)) {
					dateTV.setVisibility(View.VISIBLE);
					if (isPeriod) {
						dateTV.setText(dateText);
						ontimeFlag.setVisibility(View.VISIBLE);
						ontimeFlagTV.setVisibility(View.GONE);
					} else if (!isOnTime) {
						dateTV.setText(dateText);
						dateTV.setTextColor(getResources().getColor(
						        R.color.gray_7e7e7e));
					}
				} else {
					chooseLayout.setVisibility(View.GONE);
					chooseLine.setVisibility(View.GONE);
				}

				// The chooser opens only when the merchant flag allows it and the package supports
				// more than one method. Otherwise the arrow is hidden and the click listener is
				// set to null.
				if (platformDelivery && shoppingPackage.getSupportedDeliverys().size() > 1) {
					arrow.setVisibility(View.VISIBLE);
					// 配送时间
					chooseLayout
					        .setOnClickListener(new OpenWheelDateListener(
					                this, deliveryGroup));
				} else {
					arrow.setVisibility(View.GONE);
					chooseLayout.setOnClickListener(null);
				}
			} else {
				deliveryFeeTV.setVisibility(View.GONE);
				arrow.setVisibility(View.GONE);
				chooseLayout.setVisibility(View.GONE);
				chooseLine.setVisibility(View.GONE);
			}

			// Maps known method ids to fixed labels. Any other id uses the selected delivery's
			// name, or a generic express label when that name is empty.
			switch (deliveryMethodId) {
			case 10001: {
				deliveryWay.setText("示例店配送");
				break;
			}
			case 10005: {
				deliveryWay.setText("示例店配送");
				break;
			}
			case 20001: {// EMS
				deliveryWay.setText("EMS");
				break;
			}
			case 30002: {// 商家直送
				deliveryWay.setText("商家直送");
				break;
			}
			case 30003: {// 海外直邮
				deliveryWay.setText("海外直邮");
				break;
			}
			default: {
				if (TextUtils.isEmpty(selectedDelivery.getName())) {
					deliveryWay.setText("普通快递");
				} else {
					deliveryWay.setText(selectedDelivery.getName());
				}
				break;
			}
			}
			// Both the constructor flag and the checkout data must say self pickup before the
			// method label is replaced.
			if (selfPickup && checkoutInfo.isSelfPickup()) {
				deliveryWay.setText("自提");
			}

			List<ShoppingProduct> productList = new ArrayList<ShoppingProduct>();
			List<String> productIds = new ArrayList<String>();// 一个配送单下获取的商品ID

			// Collects product ids from every package in the group, in order; duplicate ids
			// produce duplicate thumbnails.
			for (ShoppingPackage pkg : deliveryGroup.getPackages()) {
				productIds.addAll(pkg.getProducts());
			}
			for (String id : productIds) {
				productList.add(productMap.get(id));
			}
			productLayout.removeAllViews();
			for (ShoppingProduct product : productList) {
				if (null != product) {
					// Inflating with productLayout as the parent but without attaching produces
					// LinearLayout.LayoutParams, which the cast below relies on; with a null
					// parent, getLayoutParams would return null.
					LinearLayout productItem = (LinearLayout) LayoutInflater
					        .from(context)
					        .inflate(
					                R.layout.pay_checkout_delivery_detail_prodcut_item,
					                productLayout, false);
					LinearLayout.LayoutParams params = (LayoutParams) productItem
					        .getLayoutParams();
					params.setMargins(0, 0, DensityUtil.dipToPx(context, 10.0F), 0);
					params.gravity = Gravity.CENTER;
					productItem.setLayoutParams(params);
					productLayout.addView(productItem);
					ImageView imgV = (ImageView) productItem
					        .findViewById(R.id.pay_checkout_product_image_view);
					BitmapUtil.getInstance().displayImage(imgV,
					        product.getImgURL4040());
				}
			}

			productInfoView.addView(view);

			// 发货单之间添加分隔条
			if (i != deliveryGroupSize - 1) {
				View line = new View(context);
				line.setBackgroundColor(getResources().getColor(
				        R.color.gray_eeeeee));
				line.setLayoutParams(new LinearLayout.LayoutParams(
				        LinearLayout.LayoutParams.MATCH_PARENT, 40));
				productInfoView.addView(line);
			}
		}
	}

	/**
	 * 绑定购物清单数据
	 * 
	 */
	private void bindCheckout() {
		// Must be set before bindMerchant runs, since bindMerchant reads it when deciding whether
		// the chooser is enabled.
		platformDelivery = checkoutInfo.getMerchant().getIsDeliveryByYhd();
		// 汇总首个发货单的服务费
		for (ShoppingPackage pkg : checkoutInfo.getMerchant()
		        .getDeliveryGroups().get(0).getPackages()) {
			totalOnTimeFee = totalOnTimeFee.add(pkg.getSelectedDelivery()
			        .getOnTimeFee());
		}

		CheckoutData pr = this.checkoutInfo;
		// Title priority is overseas first, then self pickup, then the merchant's name.
		if (pr.isOverseas()) {
			shopTitleView.setText("示例跨境自营");
		} else {
			if (pr.isSelfPickup()) {
				shopTitleView.setText("示例店自营");
			} else {
				shopTitleView.setText(pr.getMerchantName());
			}
		}
		// 商家运费
		double shopProductFee = pr.getMerchant().getTotalDeliveryfee()
		        .doubleValue();
		if (showFee) {
			if (shopProductFee == 0) {
				productFeeView.setText("免邮");
			} else {
				productFeeView.setText("运费" + shopProductFee);
			}
		}

		// 判断是否支持退运险
		ShoppingPackage shoppingPackage = null;
		// Any exception from a missing group or package leaves shoppingPackage null, which hides
		// the insurance notice.
		try {
			shoppingPackage = pr.getMerchant().getDeliveryGroups().get(0)
			        .getPackages().get(0);
		} catch (Exception e) {
		}
		if (shoppingPackage != null
		        && shoppingPackage.getSupportTuiYunXian()) {
			tuiYunXianView.setVisibility(View.VISIBLE);
		} else {
			tuiYunXianView.setVisibility(View.GONE);
		}

		// Per-group blocks are built only when fees are shown; otherwise productInfoView stays as
		// inflated.
		if (showFee) {
			bindMerchant(this.checkoutInfo.getMerchant());
		}
	}
}
