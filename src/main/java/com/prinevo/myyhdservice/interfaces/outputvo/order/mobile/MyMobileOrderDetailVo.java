/*
 * Carries the detail of one order as a serializable bean: money amounts, status and delivery text,
 * after-sale flags, its item list and its invoice list. Each getter returns its field as stored,
 * and each setter overwrites it without checks or copying, so no field depends on another and
 * calls can come in any order. Field initialisers decide what a reader sees for anything never
 * set: zero amounts, empty strings, an empty item list and false after-sale flags, with null
 * elsewhere.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.order.mobile;

import com.prinevo.myyhdservice.interfaces.outputvo.invoice.MyyhdInvoiceVo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyMobileOrderDetailVo implements Serializable {

	/**
	 * Fixes the version of the serialized form; changing it, or changing field types incompatibly,
	 * makes streams written with the old form fail to deserialize into this class.
	 */
	private static final long serialVersionUID = -8183496494017112137L;
	
	/**
	 * A primitive long, so it reads 0 when never set and cannot hold null, unlike the boxed Long
	 * ids below.
	 */
	private long gatewayId;//支付方式Id
	
	private String gatewayName;//支付方式

	private Long soId;// 主订单ID

	private String orderCode;

	private Date orderCreateTime;

	private String merchantName = "";

	/**
	 * Amounts start at zero rather than null, so a reader can add or compare them without a null
	 * check, unless a setter has stored null.
	 */
	private BigDecimal orderAmount = BigDecimal.ZERO;// 订单总价

	/**
	 * Built from a double, which still yields a numeric zero; compareTo against BigDecimal.ZERO
	 * returns 0.
	 */
	private BigDecimal deliveryAmount = new BigDecimal(0.00);//运费

	private BigDecimal productAmount = BigDecimal.ZERO;

	private BigDecimal couponAmount = new BigDecimal(0.00);

	private BigDecimal accountAmount = new BigDecimal(0.00);

	private BigDecimal orderPaidByCard = BigDecimal.ZERO;// 礼金卡结算

	private BigDecimal paymentAccount = new BigDecimal(0.00);

	/**
	 * A boxed count that starts at 0, so an unset count reads 0 rather than null.
	 */
	private Long productCount = new Long(0);

	/**
	 * Defaults to the moment the object is constructed, so an unset expected date reads as that
	 * time rather than null.
	 */
	private Date expectReceiveDateTo = new Date();// 预计送达时间

	private Integer orderStatus;

	/**
	 * Starts empty, so callers can add items straight away; the getter hands out this same list,
	 * and the setter replaces it with the caller's list, which may be null.
	 */
	private List<MyMobileOrderItemVo> myOrderItemVoList = new ArrayList<MyMobileOrderItemVo>();

	private Integer businessType;

	/**
	 * An unset status text reads as an empty string, while the delivery-method text below reads as
	 * null.
	 */
	private String orderStatusForString = "";// 订单状态描述

	private String deliveryMethodForString = null;// 发货方式描述

	private Long parentSoId;// 父订单Id
	
	private Integer orderType;
	
	/**
	 * Left null by default, so a reader must tell null apart from false, unlike the after-sale
	 * flags, which start false.
	 */
	private Boolean canCancelChiledOrder;//是否可以取消子订单
	
	/**
	 * 发票信息
	 */
	private List<MyyhdInvoiceVo> invoiceVoList;
	
	private Integer siteType;
	
	private Long merchantId;
	
	private Integer isFresh = null;//是否为生鲜商品
	
	/**
	 * A public field, so it can be read or written directly as well as through its accessors; both
	 * paths touch the same value, which starts null.
	 */
	public Boolean isFlashBuyOrder = null; //是否为团购订单

	
	/**
	 * 是否可部分退货
	 */
	private Boolean isCanReturn = false;
	/**
	 * 是否可换货
	 */
	private Boolean isCanChange = false;
	
	/**
	 * 是否可全部退货
	 */
	private Boolean isCanAllReturn = false;
	
	/**
	 * 是否可补发发票
	 */
	private Boolean isCanReissueInvoice;
	
	private String deliveryTypeStr = "";

	public BigDecimal getAccountAmount() {
		return accountAmount;
	}

	public Integer getBusinessType() {
		return businessType;
	}

	public Boolean getCanCancelChiledOrder() {
		return canCancelChiledOrder;
	}

	public BigDecimal getCouponAmount() {
		return couponAmount;
	}

	public BigDecimal getDeliveryAmount() {
		return deliveryAmount;
	}

	public String getDeliveryMethodForString() {
		return deliveryMethodForString;
	}

	public String getDeliveryTypeStr() {
		return deliveryTypeStr;
	}

	public Date getExpectReceiveDateTo() {
		return expectReceiveDateTo;
	}

	public long getGatewayId() {
		return gatewayId;
	}

	public String getGatewayName() {
		return gatewayName;
	}

	/**
	 * Returns null until set, since this field has no initialiser.
	 */
	public List<MyyhdInvoiceVo> getInvoiceVoList() {
		return invoiceVoList;
	}

	public Boolean getIsCanAllReturn() {
		return isCanAllReturn;
	}

	public Boolean getIsCanChange() {
		return isCanChange;
	}

	/**
	 * Returns null until set, while the other after-sale flags start false.
	 */
	public Boolean getIsCanReissueInvoice() {
		return isCanReissueInvoice;
	}

	public Boolean getIsCanReturn() {
		return isCanReturn;
	}

	public Boolean getIsFlashBuyOrder() {
		return isFlashBuyOrder;
	}

	public Integer getIsFresh() {
		return isFresh;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public List<MyMobileOrderItemVo> getMyOrderItemVoList() {
		return myOrderItemVoList;
	}

	public BigDecimal getOrderAmount() {
		return orderAmount;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public Date getOrderCreateTime() {
		return orderCreateTime;
	}

	public BigDecimal getOrderPaidByCard() {
		return orderPaidByCard;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public String getOrderStatusForString() {
		return orderStatusForString;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public Long getParentSoId() {
		return parentSoId;
	}

	public BigDecimal getPaymentAccount() {
		return paymentAccount;
	}

	public BigDecimal getProductAmount() {
		return productAmount;
	}

	public Long getProductCount() {
		return productCount;
	}

	public Integer getSiteType() {
		return siteType;
	}

	public Long getSoId() {
		return soId;
	}

	public void setAccountAmount(BigDecimal accountAmount) {
		this.accountAmount = accountAmount;
	}

	public void setBusinessType(Integer businessType) {
		this.businessType = businessType;
	}

	public void setCanCancelChiledOrder(Boolean canCancelChiledOrder) {
		this.canCancelChiledOrder = canCancelChiledOrder;
	}

	public void setCouponAmount(BigDecimal couponAmount) {
		this.couponAmount = couponAmount;
	}

	public void setDeliveryAmount(BigDecimal deliveryAmount) {
		this.deliveryAmount = deliveryAmount;
	}

	public void setDeliveryMethodForString(String deliveryMethodForString) {
		this.deliveryMethodForString = deliveryMethodForString;
	}

	public void setDeliveryTypeStr(String deliveryTypeStr) {
		this.deliveryTypeStr = deliveryTypeStr;
	}

	/**
	 * Passing null here replaces the construction-time default with null.
	 */
	public void setExpectReceiveDateTo(Date expectReceiveDateTo) {
		this.expectReceiveDateTo = expectReceiveDateTo;
	}

	public void setGatewayId(long gatewayId) {
		this.gatewayId = gatewayId;
	}

	public void setGatewayName(String gatewayName) {
		this.gatewayName = gatewayName;
	}

	public void setInvoiceVoList(List<MyyhdInvoiceVo> invoiceVoList) {
		this.invoiceVoList = invoiceVoList;
	}

	public void setIsCanAllReturn(Boolean isCanAllReturn) {
		this.isCanAllReturn = isCanAllReturn;
	}

	public void setIsCanChange(Boolean isCanChange) {
		this.isCanChange = isCanChange;
	}

	public void setIsCanReissueInvoice(Boolean isCanReissueInvoice) {
		this.isCanReissueInvoice = isCanReissueInvoice;
	}

	public void setIsCanReturn(Boolean isCanReturn) {
		this.isCanReturn = isCanReturn;
	}

	public void setIsFlashBuyOrder(Boolean isFlashBuyOrder) {
		this.isFlashBuyOrder = isFlashBuyOrder;
	}

	public void setIsFresh(Integer isFresh) {
		this.isFresh = isFresh;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	/**
	 * Stores the given list itself, so later changes the caller makes to that list show through
	 * this object.
	 */
	public void setMyOrderItemVoList(List<MyMobileOrderItemVo> myOrderItemVoList) {
		this.myOrderItemVoList = myOrderItemVoList;
	}

	public void setOrderAmount(BigDecimal orderAmount) {
		this.orderAmount = orderAmount;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderCreateTime(Date orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}

	public void setOrderPaidByCard(BigDecimal orderPaidByCard) {
		this.orderPaidByCard = orderPaidByCard;
	}

	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOrderStatusForString(String orderStatusForString) {
		this.orderStatusForString = orderStatusForString;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public void setParentSoId(Long parentSoId) {
		this.parentSoId = parentSoId;
	}

	public void setPaymentAccount(BigDecimal paymentAccount) {
		this.paymentAccount = paymentAccount;
	}

	public void setProductAmount(BigDecimal productAmount) {
		this.productAmount = productAmount;
	}

	public void setProductCount(Long productCount) {
		this.productCount = productCount;
	}

	public void setSiteType(Integer siteType) {
		this.siteType = siteType;
	}

	public void setSoId(Long soId) {
		this.soId = soId;
	}

}
