/*
 * Describes one order line for output: product, merchant, quantity, price and links by id, all
 * held in wrapper types that start as null. Instances are placed in the orderItem list of
 * MyyhdWeiboSubOrderVo. The class only stores and returns values and computes nothing, such as a
 * line total from price and quantity.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.order;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyyhdWeiboOrderItemVo implements Serializable{
	private static final long serialVersionUID = -6188459481839966076L;
	/**
	 * Every field here is an object type, so an unset value is null. Unboxing a getter result such
	 * as getOrderItemNum() into an int throws NullPointerException when it was never set.
	 */
	private Integer integral;
    private Boolean isCombination;
    private Boolean isTuan;
    private Long merchantId;

	private String productCname;
	private Long productId;
	private Long productMerchantId;
	private String productPicPath;
    private Integer orderItemNum;
	/**
	 * orderItemPrice is kept as BigDecimal, an immutable type, so sharing the same instance
	 * between objects cannot change its value behind either holder.
	 */
	private BigDecimal orderItemPrice;
    /**
     * parentSoItemId and soItemId are plain values. Nothing here checks that the parent id refers
     * to an existing item or differs from soItemId.
     */
    private Long parentSoItemId;
    
    private Long soItemId;

	public Integer getIntegral() {
		return integral;
	}

	public Boolean getIsCombination() {
		return isCombination;
	}

	public Boolean getIsTuan() {
		return isTuan;
	}

	public Long getMerchantId() {
		return merchantId;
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

	public String getProductCname() {
		return productCname;
	}

	public Long getProductId() {
		return productId;
	}

	public Long getProductMerchantId() {
		return productMerchantId;
	}

	public String getProductPicPath() {
		return productPicPath;
	}

	public Long getSoItemId() {
		return soItemId;
	}

	public void setIntegral(Integer integral) {
		this.integral = integral;
	}

	public void setIsCombination(Boolean isCombination) {
		this.isCombination = isCombination;
	}

	public void setIsTuan(Boolean isTuan) {
		this.isTuan = isTuan;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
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

	public void setProductCname(String productCname) {
		this.productCname = productCname;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductMerchantId(Long productMerchantId) {
		this.productMerchantId = productMerchantId;
	}

	public void setProductPicPath(String productPicPath) {
		this.productPicPath = productPicPath;
	}

	public void setSoItemId(Long soItemId) {
		this.soItemId = soItemId;
	}
	
}
