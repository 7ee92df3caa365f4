/*
 * Carries one entry for the lists in EtwInfoVo as a serializable bean. It holds an id, a name,
 * four price values, a type code and a link id, each with a plain getter and setter and no checks.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

public class ExtendedWarrantyVo implements Serializable {

	private static final long serialVersionUID = 8085345465369243625L;

	private Long extendProductId;
	private String productCname;
	/**
	 * Prices are Double rather than the BigDecimal used in the promotion and coupon classes, so
	 * they hold binary floating-point values and stay null until set. startPrice and endPrice are
	 * not checked against each other or against salePrice.
	 */
	private Double startPrice;
	private Double endPrice;
	private Double salePrice;
	private Double settlementPrice;
	private Integer extendType;
	private Long pmInfoId;
	

	public Double getEndPrice() {
		return endPrice;
	}
	public Long getExtendProductId() {
		return extendProductId;
	}
	public Integer getExtendType() {
		return extendType;
	}
	public Long getPmInfoId() {
		return pmInfoId;
	}
	public String getProductCname() {
		return productCname;
	}
	public Double getSalePrice() {
		return salePrice;
	}
	public Double getSettlementPrice() {
		return settlementPrice;
	}
	public Double getStartPrice() {
		return startPrice;
	}
	public void setEndPrice(Double endPrice) {
		this.endPrice = endPrice;
	}
	public void setExtendProductId(Long extendProductId) {
		this.extendProductId = extendProductId;
	}
	public void setExtendType(Integer extendType) {
		this.extendType = extendType;
	}
	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}
	public void setProductCname(String productCname) {
		this.productCname = productCname;
	}
	public void setSalePrice(Double salePrice) {
		this.salePrice = salePrice;
	}
	public void setSettlementPrice(Double settlementPrice) {
		this.settlementPrice = settlementPrice;
	}
	public void setStartPrice(Double startPrice) {
		this.startPrice = startPrice;
	}

}
