/*
 * Describes a shop returned by search, pairing merchant details (id, name, logo, note) with store
 * details (id, name, logo, description, link). It is a plain serializable holder whose getters
 * return fields as set. The two ids are primitives that read 0 until set, while every string is
 * null until set.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

public class SearchShopStoreVO implements Serializable {

	private static final long serialVersionUID = 800906588L;

	/**
	 * 商户ID
	 */
	private long merchantId;
	/**
	 * 商户备注
	 */
	private String merchantInfoNote;
	/**
	 * 商户logo
	 */
	private String merchantLogoUrl;
	/**
	 * 商户名称
	 */
	private String merchantName;
	/**
	 * 店铺描述
	 */
	private String storeDesc;
	/**
	 * 店铺id
	 */
	private long storeId;
	/**
	 * 店铺logoUrl
	 */
	private String storeLogoUrl;
	/**
	 * 店铺名称
	 */
	private String storeName;
	/**
	 * 店铺链接
	 */
	private String storeUrl;
	
	public long getMerchantId() {
		return merchantId;
	}

	public String getMerchantInfoNote() {
		return merchantInfoNote;
	}

	public String getMerchantLogoUrl() {
		return merchantLogoUrl;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getStoreDesc() {
		return storeDesc;
	}

	public long getStoreId() {
		return storeId;
	}

	/**
	 * Returns storeLogoUrl, but the accessor pair is spelled getStoreLgogUrl and setStoreLgogUrl;
	 * callers and bean-based mapping must use that spelling, since no accessor named after
	 * storeLogoUrl exists.
	 */
	public String getStoreLgogUrl() {
		return storeLogoUrl;
	}

	public String getStoreName() {
		return storeName;
	}

	public String getStoreUrl() {
		return storeUrl;
	}

	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMerchantInfoNote(String merchantInfoNote) {
		this.merchantInfoNote = merchantInfoNote;
	}

	public void setMerchantLogoUrl(String merchantLogoUrl) {
		this.merchantLogoUrl = merchantLogoUrl;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setStoreDesc(String storeDesc) {
		this.storeDesc = storeDesc;
	}

	public void setStoreId(long storeId) {
		this.storeId = storeId;
	}

	/**
	 * Writes storeLogoUrl; the parameter name follows the accessor spelling, not the field's.
	 */
	public void setStoreLgogUrl(String storeLgogUrl) {
		this.storeLogoUrl = storeLgogUrl;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public void setStoreUrl(String storeUrl) {
		this.storeUrl = storeUrl;
	}

}
