/*
 * A plain, changeable holder for one shopping-cart group. It groups a merchant, its products and
 * coupon groups, counts, a status, selection and expansion flags, and four money amounts. The
 * money fields start at BigDecimal.ZERO, so an amount that was never set reads as zero, not null.
 * The counts and the status are Integer, so they stay null until they are set.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.math.BigDecimal;
import java.util.List;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponGroup;

public class ShoppingGroupInfo {
	/**
	 * This is a primitive long, so it reads 0 until setGroupId is called.
	 */
	private long groupId;
	/** 商户 **/
	private ShoppingMerchant merchant;
	private String groupName;
	/** 包含的商品数 */
	private Integer productCount;
	/** 商品 */
	private List<ShoppingProduct> products;
	/** 包含的优惠券数 */
	private Integer couponCount;
	/** 分组优惠券 **/
	private List<ShoppingCouponGroup> coupons;
	/** 购物车组的状态 */
	private Integer status;

	/**
	 * Starts unselected, and setSelected is the only writer shown.
	 */
	private boolean selected = false;

	/**
	 * Starts collapsed, and collapse() is the only code here that changes it.
	 */
	private boolean expanded = false;

	/** 商品总价 */
	private BigDecimal totalPrice = BigDecimal.ZERO;

	/** 商品优惠 **/
	private BigDecimal discount = BigDecimal.ZERO;

	/** 商品运费 **/
	private BigDecimal freight = BigDecimal.ZERO;

	/** 商品支付价格 **/
	private BigDecimal payAmount = BigDecimal.ZERO;

	/**
	 * Returns the stored list itself, which is null until setProducts runs.
	 */
	public final List<ShoppingProduct> getProducts() {
		return this.products;
	}

	public final void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public final void setMerchant(ShoppingMerchant merchant) {
		this.merchant = merchant;
	}

	public final void setProductCount(Integer productCount) {
		this.productCount = productCount;
	}

	public final void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * A null argument here replaces the zero default, so callers that add to getTotalPrice() must
	 * not pass null.
	 */
	public final void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show up through
	 * getProducts().
	 */
	public final void setProducts(List<ShoppingProduct> products) {
		this.products = products;
	}

	public final void setSelected(boolean selected) {
		this.selected = selected;
	}

	public final BigDecimal getTotalPrice() {
		return this.totalPrice;
	}

	public final void setStatus(Integer status) {
		this.status = status;
	}

	public final void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	/**
	 * Stores the given coupon-group list by reference, the same way setProducts does.
	 */
	public final void setCoupons(List<ShoppingCouponGroup> coupons) {
		this.coupons = coupons;
	}

	public final ShoppingMerchant getMerchant() {
		return this.merchant;
	}

	public final void setCouponCount(Integer couponCount) {
		this.couponCount = couponCount;
	}

	public final void setFreight(BigDecimal freight) {
		this.freight = freight;
	}

	public final long getGroupId() {
		return this.groupId;
	}

	public final void setPayAmount(BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

	public final Integer getCouponCount() {
		return this.couponCount;
	}

	/**
	 * Only clears the flag; it touches no view.
	 */
	public final void collapse() {
		this.expanded = false;
	}

}
