/*
 * Holds one product tile for display: identity, title, picture, two prices, promotion type codes
 * and whether it can be bought.
 */
package com.prinevo.mobile.vo.product;

import java.io.Serializable;
import java.util.List;

public class DisplayProduct implements Serializable {
	private static final long serialVersionUID = 1L;

	private int siteType;
	private long productId;
	private long merchantId;
	/**
	 * Boxed, so null when absent, unlike the primitive productId and merchantId.
	 */
	private Long pmInfoId;
	private String title;
	private String productPicUrl;
	/**
	 * Prices are double, so they read 0.0 when unset and carry binary rounding.
	 */
	private double productNoMemberPrice;
	private double productListPrice;
	private List<Integer> promteTypes;
	/**
	 * Boxed Boolean that may be null, so test with Boolean.TRUE.equals rather than unboxing.
	 */
	private Boolean canBuy;
	private long id;

	public int getSiteType() {
		return siteType;
	}

	public long getProductId() {
		return productId;
	}

	public long getMerchantId() {
		return merchantId;
	}

	public Long getPmInfoId() {
		return pmInfoId;
	}

	public String getTitle() {
		return title;
	}

	public String getProductPicUrl() {
		return productPicUrl;
	}

	public double getProductNoMemberPrice() {
		return productNoMemberPrice;
	}

	public double getProductListPrice() {
		return productListPrice;
	}

	public List<Integer> getPromteTypes() {
		return promteTypes;
	}

	public Boolean getCanBuy() {
		return canBuy;
	}

	public long getId() {
		return id;
	}
}
