/*
 * Serializable summary of a user's favorite: a primitive favorite type, merchant and product ids
 * with names, logo and product URLs, and three prices held as BigDecimal. Each field has a plain
 * getter and setter with no checks or derived values.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.favorite;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyyhdUserFavoriteVo implements Serializable {
	private static final long serialVersionUID = -2033944584538355970L;

	/**
	 * Primitive int, so an unset type reads as 0, unlike the nullable Integer favoriteType in
	 * MyyhdFavoriteVo.
	 */
	private int favoriteType;
	
	/**
	 * listPrice, price and yhdPrice are BigDecimal. Compare them with compareTo, not equals,
	 * because equals also compares scale, so 2.0 and 2.00 are not equal under equals.
	 */
	private BigDecimal listPrice;
	
	private String logoUrl;
	
	private Long merchantId;
	
	private String merchantName;
	
	private Long pmInfoId;
	
	private BigDecimal price;
	
	/**
	 * productId, merchantId and pmInfoId are boxed Long and stay null until set.
	 */
	private Long productId;
	
	private String productName;
	
	private String productUrl;
	
	private BigDecimal yhdPrice;

	/**
	 * Returns 0 when setFavoriteType was never called.
	 */
	public int getFavoriteType() {
		return favoriteType;
	}

	public BigDecimal getListPrice() {
		return listPrice;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public Long getPmInfoId() {
		return pmInfoId;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public Long getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductUrl() {
		return productUrl;
	}

	public BigDecimal getYhdPrice() {
		return yhdPrice;
	}

	public void setFavoriteType(int favoriteType) {
		this.favoriteType = favoriteType;
	}

	public void setListPrice(BigDecimal listPrice) {
		this.listPrice = listPrice;
	}

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}

	/**
	 * Stores the reference as given, and null is accepted; BigDecimal is immutable, so sharing the
	 * reference does not let the caller change the stored value.
	 */
	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductUrl(String productUrl) {
		this.productUrl = productUrl;
	}

	public void setYhdPrice(BigDecimal yhdPrice) {
		this.yhdPrice = yhdPrice;
	}
	
}
