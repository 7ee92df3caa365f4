/*
 * Models one shipment package at checkout: its index, order mark and type, the product keys it
 * contains, the chosen delivery, the supported timed deliveries, plus totals and display flags.
 * The products and supportedDeliverys lists are final, start empty and are reached only through
 * their getters, so callers fill them in place. totalAmount and totalWeight start at
 * BigDecimal.ZERO, and the boolean flags start false.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MobilePackage implements Serializable {
	private static final long serialVersionUID = -5535736487375004178L;
	private int index;
	private boolean isContainCard;
	private boolean isContainReserveProduct;
	private String orderMark;
	/**
	 * A boxed Integer, so it is null until set, unlike the primitive index and sbyType, which
	 * default to 0.
	 */
	private Integer orderType;
	/**
	 * Holds Strings rather than product objects. It has no setter, so the only way to change it is
	 * through the list that getProducts returns.
	 */
	private final List<String> products= new ArrayList<String>();	
	private String reserveDeliveryDesc;
	private int sbyType;//配送类型
	/**
	 * Null until setSelectedDelivery runs, so callers reading it must handle null.
	 */
	private MobileSelectedDelivery selectedDelivery;
	/**
	 * Kept apart from selectedDelivery. Nothing here links the two, so callers must keep them
	 * consistent.
	 */
	private final List<MobileTimedDelivery> supportedDeliverys = new ArrayList<MobileTimedDelivery>();
	private BigDecimal totalAmount = BigDecimal.ZERO;

	
	private int totalItems;
	private BigDecimal totalWeight=BigDecimal.ZERO;
	//表示是否显示快递公司或者日期的选择框
	private boolean displayDeliverySelectionRadio;
	//表示是否显示后台拼单
	private boolean displayDeliveryTogether;

	public int getIndex() {
		return index;
	}

	/**
	 * The getter uses getIs while the setter is setContainCard, so bean introspection derives
	 * different property names for reading and writing.
	 */
	public boolean getIsContainCard() {
		return isContainCard;
	}

	public boolean getIsContainReserveProduct() {
		return isContainReserveProduct;
	}

	public String getOrderMark() {
		return orderMark;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public List<String> getProducts() {
		return products;
	}


	public String getReserveDeliveryDesc() {
		return reserveDeliveryDesc;
	}

	public int getSbyType() {
		return sbyType;
	}

	public MobileSelectedDelivery getSelectedDelivery() {
		return selectedDelivery;
	}

	public List<MobileTimedDelivery> getSupportedDeliverys() {
		return supportedDeliverys;
	}
	
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public int getTotalItems() {
		return totalItems;
	}

	public BigDecimal getTotalWeight() {
		return totalWeight;
	}
	
	public boolean isDisplayDeliverySelectionRadio() {
		return displayDeliverySelectionRadio;
	}

	public boolean isDisplayDeliveryTogether() {
		return displayDeliveryTogether;
	}

	public void setContainCard(boolean isContainCard) {
		this.isContainCard = isContainCard;
	}

	public void setContainReserveProduct(boolean isContainReserveProduct) {
		this.isContainReserveProduct = isContainReserveProduct;
	}

	public void setDisplayDeliverySelectionRadio(
			boolean displayDeliverySelectionRadio) {
		this.displayDeliverySelectionRadio = displayDeliverySelectionRadio;
	}

	public void setDisplayDeliveryTogether(boolean displayDeliveryTogether) {
		this.displayDeliveryTogether = displayDeliveryTogether;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setOrderMark(String orderMark) {
		this.orderMark = orderMark;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public void setReserveDeliveryDesc(String reserveDeliveryDesc) {
		this.reserveDeliveryDesc = reserveDeliveryDesc;
	}

	public void setSbyType(int sbyType) {
		this.sbyType = sbyType;
	}

	public void setSelectedDelivery(MobileSelectedDelivery selectedDelivery) {
		this.selectedDelivery = selectedDelivery;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTotalItems(int totalItems) {
		this.totalItems = totalItems;
	}

	public void setTotalWeight(BigDecimal totalWeight) {
		this.totalWeight = totalWeight;
	}

}
