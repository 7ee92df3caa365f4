/*
 * Describes one merchant's share of a checkout: its identity and name, its delivery groups, totals
 * for amount, delivery fee, integral, items, packages and weight, and the delay-delivery option
 * with its rebate and day count. The class only stores values; totals are set from outside and
 * never worked out from the delivery groups. Money and weight totals start at BigDecimal.ZERO and
 * counts at 0, so a new instance reads as an empty merchant.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingMerchant implements Serializable {
	private static final long serialVersionUID = 3168309185355201898L;

	/**
	 * Final with no setter, so groups are added by changing the list that getDeliveryGroups()
	 * returns; the list itself is never null.
	 */
	private final List<ShoppingDeliveryGroup> deliveryGroups = new ArrayList<ShoppingDeliveryGroup>();

	/**
	 * Boxed and null until set, while merchanteId below is a primitive long that reads 0 until
	 * set. The two are stored independently.
	 */
	private Integer id;

	private boolean isDeliveryByYhd;

	/**
	 * Boxed Boolean with three states: null until set, then true or false. getIsDeliverySeparate
	 * can therefore return null, and unboxing it without a check throws NullPointerException.
	 */
	private Boolean isDeliverySeparate;

	/**
	 * Read through getIsRemarkCanCombine but written through setRemarkCanCombine. The same naming
	 * split applies to isSelectionCanCombing and isSupportDelayDelivery.
	 */
	private boolean isRemarkCanCombine;

	private boolean isSelectionCanCombing;

	private boolean isYhd;

	private long merchanteId;

	private String name;

	private String orderMarkId;

	/**
	 * Starts at zero rather than null so callers can add to it with BigDecimal.add; passing null
	 * to the setter undoes that.
	 */
	private BigDecimal totalAmount = BigDecimal.ZERO;

	/**
	 * Text form of the delivery fee; nothing here keeps it in step with totalDeliveryfee.
	 */
	private String totalDeliveryFeeDesc;

	private BigDecimal totalDeliveryfee = BigDecimal.ZERO;

	private BigDecimal totalIntegral = BigDecimal.ZERO;

	private int totalItems;

	private int totalPackages;

	private BigDecimal totalWeight = BigDecimal.ZERO;

	// 是否支持延迟发货
	private boolean isSupportDelayDelivery = false;

	// 是否选择延迟发货
	private boolean isSelectDelayDelivery = false;

	// 延迟发货的返现
	private BigDecimal delayDeliveryRebate = BigDecimal.ZERO;

	// 延迟发货天数
	private int deliveryDays = 0;

	public BigDecimal getDelayDeliveryRebate() {
		return delayDeliveryRebate;
	}

	public int getDeliveryDays() {

		return deliveryDays;
	}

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

	/**
	 * Same effect as setIsDeliverySeparate; both assign isDeliverySeparate.
	 */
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
