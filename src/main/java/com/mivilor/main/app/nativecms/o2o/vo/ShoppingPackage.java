/*
 * Describes one package of an order at checkout: its index and order mark, its products as
 * strings, the delivery options it supports and the one selected, its totals, and presale, card
 * and display flags. Values are stored as given, and totals are never worked out from the product
 * list. The products and supportedDeliverys lists are final and start empty, so they are filled
 * through their getters and are never null.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShoppingPackage implements Serializable {
	private static final long serialVersionUID = -5535736487375004178L;
	private int index;

	private String orderMark;

	/**
	 * No setter, so entries are added to the list returned by getProducts().
	 */
	private final List<String> products = new ArrayList<String>();

	/**
	 * Null until setSelectedDelivery is called; nothing here checks that it matches an entry of
	 * supportedDeliverys.
	 */
	private ShoppingSelectedDelivery selectedDelivery;

	private final List<ShoppingDelivery> supportedDeliverys = new ArrayList<ShoppingDelivery>();

	/**
	 * Money and weight totals start at BigDecimal.ZERO rather than null, so they can be summed at
	 * once.
	 */
	private BigDecimal totalAmount = BigDecimal.ZERO;

	private int totalItems;

	private BigDecimal totalWeight = BigDecimal.ZERO;

	// 订单类型
	private Integer orderType;

	// 预售订单类型
	private int sbyType;

	// 预售商品的发货时间
	private Date presellDeliveryDate;

	// 预售商品的描述
	private String reserveDeliveryDesc;

	/**
	 * Read through getIsContainCard but written through setContainCard; isContainReserveProduct
	 * follows the same pattern.
	 */
	private boolean isContainCard;

    /*是否仅显示配送方式的radio框*/
	private boolean displayDeliverySelectionRadio; 

    /*是否将本页（订单）合并到其他的页面进行展示*/
	private boolean displayDeliveryTogether;
	
	/*是否包含预售商品*/
	private boolean isContainReserveProduct;

    /*是否支持退运险*/
    private boolean supportTuiYunXian = false;
    
    //预期可领取下单返现
    private BigDecimal  expectedClaimRebate         = BigDecimal.ZERO;

   

	public BigDecimal getExpectedClaimRebate() {
		return expectedClaimRebate;
	}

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

	public Integer getOrderType() {
		return orderType;
	}

	public Date getPresellDeliveryDate() {
		return presellDeliveryDate;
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

    public boolean getSupportTuiYunXian() {
        return supportTuiYunXian;
    }
	/**
	 * Live list with no setter: callers add supported deliveries to the list this returns.
	 */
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

	public void setExpectedClaimRebate(BigDecimal expectedClaimRebate) {
		this.expectedClaimRebate = expectedClaimRebate;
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

	public void setPresellDeliveryDate(Date presellDeliveryDate) {
		this.presellDeliveryDate = presellDeliveryDate;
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

	public void setSupportTuiYunXian(boolean supportTuiYunXian) {
		this.supportTuiYunXian = supportTuiYunXian;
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
