/*
 * Holds one product entry with ids, a name, picture and product URLs and a sale price, as plain
 * fields with no checks.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

public class IMRightInfo implements Serializable {

	private static final long serialVersionUID = 9110754568229426809L;

	private int pmInfoId;

	private int productId;

	private String productName;

	private String picUrl;

	/**
	 * The sale price is a String, so it is shown or parsed as received, and any arithmetic needs a
	 * conversion in the caller.
	 */
	private String salePrice;

	private String prodUrl;

	/**
	 * An int, while merchant ids elsewhere are a Long or a String, so copying needs a conversion
	 * that can overflow an int for large Long values.
	 */
	private int productMercantId;

	public String getPicUrl() {
		return picUrl;
	}

	public int getPmInfoId() {
		return pmInfoId;
	}

	public String getProdUrl() {
		return prodUrl;
	}

	public int getProductId() {
		return productId;
	}

	public int getProductMercantId() {
		return productMercantId;
	}

	public String getProductName() {
		return productName;
	}

	public String getSalePrice() {
		return salePrice;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setPmInfoId(int pmInfoId) {
		this.pmInfoId = pmInfoId;
	}

	public void setProdUrl(String prodUrl) {
		this.prodUrl = prodUrl;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setProductMercantId(int productMercantId) {
		this.productMercantId = productMercantId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}
}
