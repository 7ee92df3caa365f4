/*
 * Describes one order item as the return flow sees it: ids for the item, its order, parent item,
 * product and merchant, plus quantities, prices, fees, and the flags and codes that say whether it
 * can be returned. It is a serializable bean with no logic. Three Boolean flags start as false,
 * while every other field is null until its setter runs, so readers should null-check the rest
 * before unboxing.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.returns;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class MyyhdReturnSoItemVo implements Serializable {

	private static final long	serialVersionUID	= 152124255015797111L;

	private Integer				buyType;

	/**
	 * Boxed count, null until set; nothing here ties it to orderItemNum.
	 */
	private Integer				canReOrChNum;

	/**
	 * Starts as false rather than null, so an item counts as not returnable until a caller sets
	 * it; the setter still accepts null.
	 */
	private Boolean				canReturn			= false;

	private Integer				integral;

	/**
	 * Defaults to false like canReturn; setting it to null makes unboxing throw.
	 */
	private Boolean				isDelete			= false;

	/**
	 * An Integer rather than a Boolean, so any number can be stored; the class does not restrict
	 * it.
	 */
	private Integer				isItemLeaf;

	/**
	 * Also defaults to false instead of null.
	 */
	private Boolean				isPingan3G			= false;

	private Long				merchantId;

	private Long				orderId;

	private Integer				orderItemNum;

	/**
	 * BigDecimal keeps exact decimal amounts, unlike the Double fee and return amount below, so
	 * arithmetic that mixes them needs an explicit conversion.
	 */
	private BigDecimal			orderItemPrice;

	/**
	 * Same type as soItemId; null when unset.
	 */
	private Long				parentSoItemId;

	private Long				pmInfoId;

	private String				productCname;

	private Long				productId;

	private String				productName;

	private String				productPicPath;

	private Integer				productSaleType;

	private Integer				productType;

	/**
	 * Shared mutable Date: the getter returns the same instance the setter kept.
	 */
	private Date				receiveDate;

	/**
	 * A numeric code with no range check here; null when not set.
	 */
	private Integer				returnForbidReason;

	private Integer				returnRange;

	private Double				singleDeliveryFee;

	/**
	 * A Double, so amounts may carry binary rounding error when summed.
	 */
	private Double				singleReturnAmount;

	private Long				soItemId;

	public Integer getBuyType() {
		return buyType;
	}

	public Integer getCanReOrChNum() {
		return canReOrChNum;
	}

	public Boolean getCanReturn() {
		return canReturn;
	}

	public Integer getIntegral() {
		return integral;
	}

	public Boolean getIsDelete() {
		return isDelete;
	}

	public Integer getIsItemLeaf() {
		return isItemLeaf;
	}

	public Boolean getIsPingan3G() {
		return isPingan3G;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public Long getOrderId() {
		return orderId;
	}

	public Integer getOrderItemNum() {
		return orderItemNum;
	}

	public BigDecimal getOrderItemPrice() {
		return orderItemPrice;
	}

	public Long getParentSoItemId() {
		return parentSoItemId;
	}

	public Long getPmInfoId() {
		return pmInfoId;
	}

	public String getProductCname() {
		return productCname;
	}

	public Long getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductPicPath() {
		return productPicPath;
	}

	public Integer getProductSaleType() {
		return productSaleType;
	}

	public Integer getProductType() {
		return productType;
	}

	public Date getReceiveDate() {
		return receiveDate;
	}

	public Integer getReturnForbidReason() {
		return returnForbidReason;
	}

	public Integer getReturnRange() {
		return returnRange;
	}

	public Double getSingleDeliveryFee() {
		return singleDeliveryFee;
	}

	public Double getSingleReturnAmount() {
		return singleReturnAmount;
	}

	public Long getSoItemId() {
		return soItemId;
	}

	public void setBuyType(Integer buyType) {
		this.buyType = buyType;
	}

	public void setCanReOrChNum(Integer canReOrChNum) {
		this.canReOrChNum = canReOrChNum;
	}

	public void setCanReturn(Boolean canReturn) {
		this.canReturn = canReturn;
	}

	public void setIntegral(Integer integral) {
		this.integral = integral;
	}

	public void setIsDelete(Boolean isDelete) {
		this.isDelete = isDelete;
	}

	public void setIsItemLeaf(Integer isItemLeaf) {
		this.isItemLeaf = isItemLeaf;
	}

	public void setIsPingan3G(Boolean isPingan3G) {
		this.isPingan3G = isPingan3G;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setOrderItemNum(Integer orderItemNum) {
		this.orderItemNum = orderItemNum;
	}

	public void setOrderItemPrice(BigDecimal orderItemPrice) {
		this.orderItemPrice = orderItemPrice;
	}

	public void setParentSoItemId(Long parentSoItemId) {
		this.parentSoItemId = parentSoItemId;
	}

	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}

	public void setProductCname(String productCname) {
		this.productCname = productCname;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductPicPath(String productPicPath) {
		this.productPicPath = productPicPath;
	}

	public void setProductSaleType(Integer productSaleType) {
		this.productSaleType = productSaleType;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	public void setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
	}

	public void setReturnForbidReason(Integer returnForbidReason) {
		this.returnForbidReason = returnForbidReason;
	}

	public void setReturnRange(Integer returnRange) {
		this.returnRange = returnRange;
	}

	public void setSingleDeliveryFee(Double singleDeliveryFee) {
		this.singleDeliveryFee = singleDeliveryFee;
	}

	public void setSingleReturnAmount(Double singleReturnAmount) {
		this.singleReturnAmount = singleReturnAmount;
	}

	public void setSoItemId(Long soItemId) {
		this.soItemId = soItemId;
	}

}
