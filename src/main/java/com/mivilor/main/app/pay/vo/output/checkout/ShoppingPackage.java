/*
 * Models one shipment within checkout: the product entries it carries, the delivery options it
 * supports and the one selected, and its item, weight and amount totals. It also keeps its index,
 * order type and mark, and display flags for where its delivery choice appears. The class only
 * stores values. The two lists are final and created empty, so callers fill them through the
 * getters. selectedDelivery and presellDeliveryDate stay null until set.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 配送单详细，运送商品
 * 
 * 
 */
public class ShoppingPackage implements Serializable {

	private static final long serialVersionUID = -5535736487375004178L;

	/**
	 * Final and never replaced, and getProducts hands out this same list, so adding to the
	 * returned list is how products are recorded.
	 */
	private final List<String> products = new ArrayList<String>();

	/**
	 * Options are listed here, and the chosen one is held apart in selectedDelivery. Nothing
	 * checks that the selection is one of these options.
	 */
	private final List<ShoppingDelivery> supportedDeliverys = new ArrayList<ShoppingDelivery>();

	/**
	 * Null until setSelectedDelivery is called, so readers must handle a package with no choice
	 * made yet.
	 */
	private ShoppingSelectedDelivery selectedDelivery;

	private int totalItems;

	/**
	 * Starts at ZERO, like totalAmount, so an unfilled package reads as zero weight rather than
	 * null.
	 */
	private BigDecimal totalWeight = BigDecimal.ZERO;

	private int index;

	private int sbyType;

	/**
	 * 是否处于凑单运费规则下
	 */
	private boolean isContainCard;

	/**
	 * 订单商品sku的类型，0为普通商品，1为虚拟卡券，2表示秒杀商品
	 */
	private Integer orderType;

	/**
	 * 订单商品sku的标记
	 */
	private String orderMark;

	/**
	 * 在配送方式第一栏上显示ShoppingPackage的总价
	 */
	private BigDecimal totalAmount = BigDecimal.ZERO;

	/**
	 * 是否包含预约商品
	 */
	private boolean isContainReserveProduct;

	/**
	 * 预约时间描述
	 */
	private String reserveDeliveryDesc;

	/**
	 * 如果为true,则在配送方式的radio中展示
	 */
	private boolean displayDeliverySelectionRadio;

	/**
	 * 标识该ShoppingPackage的配送方式要单独提取出来，显示在发票和配送时间段旁边，不要直接写在商品列表中
	 */
	private boolean displayDeliveryTogether;

	public int getIndex() {
		return index;
	}

	public boolean getIsContainCard() {
		return isContainCard;
	}

	public boolean getIsContainReserveProduct() {
		return isContainReserveProduct;
	}

	public String getOrderMark() {
		return orderMark;
	}

	/**
	 * Boxed, so it can be null before setOrderType is called. Comparing it to an int code without
	 * a null check unboxes it and throws NullPointerException.
	 */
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

	public ShoppingSelectedDelivery getSelectedDelivery() {
		return selectedDelivery;
	}

	public List<ShoppingDelivery> getSupportedDeliverys() {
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

	/**
	 * The setters for isContainCard and isContainReserveProduct drop the Is prefix that their
	 * getters carry.
	 */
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

	public void setSelectedDelivery(ShoppingSelectedDelivery selectedDelivery) {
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

	/** 预售商品的发货日期，不是预售时为空 */
	private Date presellDeliveryDate;

	/** 是否支持退运险 */
	private boolean supportTuiYunXian;

	/**
	 * Returns the stored Date object itself. Since Date is mutable, a caller that changes it also
	 * changes this package's date.
	 */
	public Date getPresellDeliveryDate() {
		return presellDeliveryDate;
	}

	public void setPresellDeliveryDate(Date presellDeliveryDate) {
		this.presellDeliveryDate = presellDeliveryDate;
	}

	public boolean getSupportTuiYunXian() {
		return supportTuiYunXian;
	}

	public void setSupportTuiYunXian(boolean supportTuiYunXian) {
		this.supportTuiYunXian = supportTuiYunXian;
	}
}
