/*
 * Holds one product line of a return or exchange request: the product, how many were ordered and
 * originally returned, and the price used for returns. It is a serializable bean with no logic;
 * all fields are boxed or references, so any of them can be null until set.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.returns;

import java.io.Serializable;

public class MyyhdReturnDetailVo implements Serializable {

	private static final long	serialVersionUID	= -7744497396958378092L;

	/**
	 * Long, null until set; check it before unboxing.
	 */
	private Long				orderItemNum;

	/**
	 * A Double, so sums of such prices can show binary rounding; it is not the same type as the
	 * BigDecimal price in MyyhdReturnSoItemVo.
	 */
	private Double				orderItemPrice;						//增值后售价（退换货专用）

	private Long				originalReturnNum;

	private Long				pmInfoId;

	private String				productCname;

	private Long				productId;

	private String				productPicUrl;

	public Long getOrderItemNum() {
		return orderItemNum;
	}

	public Double getOrderItemPrice() {
		return orderItemPrice;
	}

	public Long getOriginalReturnNum() {
		return originalReturnNum;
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

	public String getProductPicUrl() {
		return productPicUrl;
	}

	public void setOrderItemNum(Long orderItemNum) {
		this.orderItemNum = orderItemNum;
	}

	public void setOrderItemPrice(Double orderItemPrice) {
		this.orderItemPrice = orderItemPrice;
	}

	public void setOriginalReturnNum(Long originalReturnNum) {
		this.originalReturnNum = originalReturnNum;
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

	public void setProductPicUrl(String productPicUrl) {
		this.productPicUrl = productPicUrl;
	}

}
