/*
 * Holds one merchant's share of a checkout: its delivery groups, identity, delivery and delay
 * options, and running totals for amount, fees, points, items, packages and weight. The
 * deliveryGroups list is final, is created at construction and has only a getter, so callers add
 * or remove groups through the returned live list instead of replacing it. Each BigDecimal total
 * starts at BigDecimal.ZERO, so callers can add to it without a null check unless a setter has
 * stored null. The delay-delivery flags start false and deliveryDays starts at 0.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MobileMerchant implements Serializable {
	private static final long serialVersionUID = 3168309185355201898L;
	/**
	 * Built once per instance; the getter hands out this same list, so a change made by any caller
	 * is seen by every other holder of this merchant.
	 */
	private final List<MobileDeliveryGroup> deliveryGroups= new ArrayList<MobileDeliveryGroup>();
	private Integer id;
	private boolean isDeliveryByYhd;
	/**
	 * A boxed Boolean, unlike the other flags, so it stays null until set; unboxing a null value
	 * into a boolean throws NullPointerException.
	 */
	private Boolean isDeliverySeparate;
	private boolean isSelectDelayDelivery=false;
	private boolean isSelectionCanCombing;
	private boolean isSupportDelayDelivery=false;
	private boolean isRemarkCanCombine;
	private boolean isYhd;
	
	/**
	 * Kept apart from the boxed id field; this primitive long reads 0 when it was never set.
	 */
	private long merchanteId;
	private String name;
	private String orderMarkId;
	/**
	 * Because it starts at ZERO rather than null, a merchant with no items still reports a zero
	 * total.
	 */
	private BigDecimal totalAmount = BigDecimal.ZERO;
	private String totalDeliveryFeeDesc;
	private BigDecimal totalDeliveryfee=BigDecimal.ZERO;
	private BigDecimal delayDeliveryRebate=BigDecimal.ZERO;
	private int deliveryDays=0;

	private BigDecimal totalIntegral=BigDecimal.ZERO;
	private int totalItems;
	private int totalPackages;
	
	private BigDecimal totalWeight=BigDecimal.ZERO;
	/**
	 * Deprecated together with its getter and setter, so the compiler warns at each use.
	 */
	@Deprecated
	private int prinevoType;
	public BigDecimal getDelayDeliveryRebate()
    {
        return delayDeliveryRebate;
    }

    public int getDeliveryDays()
    {
        return deliveryDays;
    }


    public List<MobileDeliveryGroup> getDeliveryGroups()
	{
		return deliveryGroups;
	}


	public Integer getId() {
		return id;
	}

	/**
	 * The getters add getIs to the field name, so bean introspection exposes properties such as
	 * isDeliveryByYhd rather than deliveryByYhd.
	 */
	public boolean getIsDeliveryByYhd() {
		return isDeliveryByYhd;
	}

	public Boolean getIsDeliverySeparate() {
		return isDeliverySeparate;
	}

	public boolean getIsRemarkCanCombine() {
		return isRemarkCanCombine;
	}

	public boolean getIsSelectDelayDelivery()
    {
        return isSelectDelayDelivery;
    }

    public boolean getIsSelectionCanCombing() {
		return isSelectionCanCombing;
	}

	public boolean getIsSupportDelayDelivery()
    {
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

	@Deprecated
	public int getPrinevoType() {
		return prinevoType;
	}

    public void setDelayDeliveryRebate(BigDecimal delayDeliveryRebate)
    {
        this.delayDeliveryRebate = delayDeliveryRebate;
    }


    public void setDeliveryDays(int deliveryDays)
    {
        this.deliveryDays = deliveryDays;
    }


    /**
     * Writes the same field as setIsDeliverySeparate, so either property name can fill it.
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

	public void setIsSelectDelayDelivery(boolean isSelectDelayDelivery)
    {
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
	 * The setter is setRemarkCanCombine while the getter is getIsRemarkCanCombine, so bean
	 * introspection derives different property names for reading and writing.
	 */
	public void setRemarkCanCombine(boolean isRemarkCanCombine) {
		this.isRemarkCanCombine = isRemarkCanCombine;
	}

	public void setSelectionCanCombing(boolean isSelectionCanCombing) {
		this.isSelectionCanCombing = isSelectionCanCombing;
	}

    public void setSupportDelayDelivery(boolean isSupportDelayDelivery)
    {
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

	@Deprecated
	public void setPrinevoType(int prinevoType) {
		this.prinevoType = prinevoType;
	}
}
