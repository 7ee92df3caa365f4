/*
 * Serializable holder for one merchant's fields, accessed only through plain getters and setters;
 * there is no equals or hashCode, so two instances with the same id count as different in sets and
 * maps.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.myyhdCallProduct;

import java.io.Serializable;

public class MyyhdCallMerchant implements Serializable {
	private static final long serialVersionUID = -8798494588512221030L;
	private Long id;
	private String merchantName;
	private String merchantCompanyName;
	/**
	 * Kept as one free-form String; nothing here parses it or checks its format.
	 */
	private String supportSaleType;
	/**
	 * Boxed flag, null until set.
	 */
	private Integer isPrinevo;

	public Long getId() {
		return id;
	}

	public Integer getIsPrinevo() {
		return isPrinevo;
	}

	public String getMerchantCompanyName() {
		return merchantCompanyName;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getSupportSaleType() {
		return supportSaleType;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIsPrinevo(Integer isPrinevo) {
		this.isPrinevo = isPrinevo;
	}

	public void setMerchantCompanyName(String merchantCompanyName) {
		this.merchantCompanyName = merchantCompanyName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setSupportSaleType(String supportSaleType) {
		this.supportSaleType = supportSaleType;
	}

}
