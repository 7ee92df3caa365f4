/*
 * Gathers one merchant's share of a checkout: its identifiers, the delivery groups that ship its
 * goods, and running totals for items, weight, amount, integral, delivery fee and packages. It
 * also keeps flags for combining remarks and selections and for delayed delivery. The class
 * computes nothing and only stores what callers set. The BigDecimal totals start at
 * BigDecimal.ZERO, so they can be read or added to without null checks. The delivery group list is
 * created once and is filled through the list that getDeliveryGroups returns.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingMerchant implements Serializable {

	private static final long serialVersionUID = 3168309185355201898L;

	/**
	 * Boxed, so it is null until setId is called, unlike the primitive merchanteId that reads 0.
	 */
	private Integer id;

	/**
	 * 订单商家信息所用id，例如果现在id为9，则标记为9,如果这个订单商家信息和团购的订单对应，标记为9_g1
	 */
	private String orderMarkId;

	private String name;

	private long merchanteId;

	/**
	 * Final with no setter, so this list is never replaced and callers add groups to the list
	 * itself.
	 */
	private final List<ShoppingDeliveryGroup> deliveryGroups = new ArrayList<ShoppingDeliveryGroup>();

	private int totalItems;

	/**
	 * BigDecimal totals start at ZERO rather than null, so a merchant that was never filled
	 * reports zero weight, amount, integral and fee.
	 */
	private BigDecimal totalWeight = BigDecimal.ZERO;

	private BigDecimal totalAmount = BigDecimal.ZERO;

	private BigDecimal totalIntegral = BigDecimal.ZERO;

	private BigDecimal totalDeliveryfee = BigDecimal.ZERO;

	private int totalPackages;

	private boolean isRemarkCanCombine;

	private boolean isSelectionCanCombing;

	private boolean isDeliveryByYhd;

	/**
	 * Both delay-delivery flags start false, so delay delivery counts as unsupported and
	 * unselected until a caller turns it on.
	 */
	private boolean isSupportDelayDelivery = false;

	private boolean isSelectDelayDelivery = false;

	/**
	 * Boxed with no default, so it has three states: null until set, then true or false.
	 * getIsDeliverySeparate can return null, and both setDeliverySeparate and
	 * setIsDeliverySeparate write this field.
	 */
	private Boolean isDeliverySeparate;

	private BigDecimal delayDeliveryRebate = BigDecimal.ZERO;

	/**
	 * 自营是否是一仓海外全球购
	 */
	private boolean isYhd;

	/**
	 * 商家各包裹中，最快的配送期限，如果没有包裹，取0
	 */
	private int deliveryDays = 0;

	/**
	 * 商家各包裹中，最抠门的（运费最低的）配送方式描述
	 */
	private String totalDeliveryFeeDesc;

	public BigDecimal getDelayDeliveryRebate() {
		return delayDeliveryRebate;
	}

	/**
	 * Stays 0 when never set. This bean only stores the value and does not pick the fastest
	 * package itself.
	 */
	public int getDeliveryDays() {
		return deliveryDays;
	}

	/**
	 * Returns the backing list itself, not a copy, so groups added through it become part of this
	 * merchant.
	 */
	public List<ShoppingDeliveryGroup> getDeliveryGroups() {
		return deliveryGroups;
	}

	public Integer getId() {
		return id;
	}

	public boolean getIsDeliveryByYhd() {
		return isDeliveryByYhd;
	}

	public Boolean getIsDeliverySeparate() {
		return isDeliverySeparate;
	}

	public boolean getIsRemarkCanCombine() {
		return isRemarkCanCombine;
	}

	public boolean getIsSelectDelayDelivery() {
		return isSelectDelayDelivery;
	}

	public boolean getIsSelectionCanCombing() {
		return isSelectionCanCombing;
	}

	public boolean getIsSupportDelayDelivery() {
		return isSupportDelayDelivery;
	}

	public boolean getIsYhd() {
		return isYhd;
	}

	public long getMerchanteId() {
		return merchanteId;
	}

	public String getName() {
		return name;
	}

	public String getOrderMarkId() {
		return orderMarkId;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public String getTotalDeliveryFeeDesc() {
		return totalDeliveryFeeDesc;
	}

	public BigDecimal getTotalDeliveryfee() {
		return totalDeliveryfee;
	}

	public BigDecimal getTotalIntegral() {
		return totalIntegral;
	}

	public int getTotalItems() {
		return totalItems;
	}

	public int getTotalPackages() {
		return totalPackages;
	}

	public BigDecimal getTotalWeight() {
		return totalWeight;
	}

	public void setDelayDeliveryRebate(BigDecimal delayDeliveryRebate) {
		this.delayDeliveryRebate = delayDeliveryRebate;
	}

	public void setDeliveryDays(int deliveryDays) {
		this.deliveryDays = deliveryDays;
	}

	public void setDeliverySeparate(Boolean isDeliverySeparate) {
		this.isDeliverySeparate = isDeliverySeparate;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIsDeliveryByYhd(boolean isDeliveryByYhd) {
		this.isDeliveryByYhd = isDeliveryByYhd;
	}

	public void setIsDeliverySeparate(Boolean isDeliverySeparate) {
		this.isDeliverySeparate = isDeliverySeparate;
	}

	public void setIsSelectDelayDelivery(boolean isSelectDelayDelivery) {
		this.isSelectDelayDelivery = isSelectDelayDelivery;
	}

	public void setIsYhd(boolean isYhd) {
		this.isYhd = isYhd;
	}

	public void setMerchanteId(long merchanteId) {
		this.merchanteId = merchanteId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrderMarkId(String orderMarkId) {
		this.orderMarkId = orderMarkId;
	}

	/**
	 * The setter names drop the Is prefix that the getters carry. For example, setRemarkCanCombine
	 * pairs with getIsRemarkCanCombine, and setSupportDelayDelivery with
	 * getIsSupportDelayDelivery.
	 */
	public void setRemarkCanCombine(boolean isRemarkCanCombine) {
		this.isRemarkCanCombine = isRemarkCanCombine;
	}

	public void setSelectionCanCombing(boolean isSelectionCanCombing) {
		this.isSelectionCanCombing = isSelectionCanCombing;
	}

	public void setSupportDelayDelivery(boolean isSupportDelayDelivery) {
		this.isSupportDelayDelivery = isSupportDelayDelivery;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTotalDeliveryFeeDesc(String totalDeliveryFeeDesc) {
		this.totalDeliveryFeeDesc = totalDeliveryFeeDesc;
	}

	public void setTotalDeliveryfee(BigDecimal totalDeliveryfee) {
		this.totalDeliveryfee = totalDeliveryfee;
	}

	public void setTotalIntegral(BigDecimal totalIntegral) {
		this.totalIntegral = totalIntegral;
	}

	public void setTotalItems(int totalItems) {
		this.totalItems = totalItems;
	}

	public void setTotalPackages(int totalPackages) {
		this.totalPackages = totalPackages;
	}

	public void setTotalWeight(BigDecimal totalWeight) {
		this.totalWeight = totalWeight;
	}

}
