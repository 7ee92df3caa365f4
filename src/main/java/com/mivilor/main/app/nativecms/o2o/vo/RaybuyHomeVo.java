/*
 * Serializable container that groups a list of ThunderAds, one ThunderIndexProductResult and one
 * ThunderShopVO, with plain getters and setters.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RaybuyHomeVo implements Serializable {
	
	private static final long serialVersionUID = -8008087018051778433L;
	
	/**
	 * Starts as an empty list, so callers can iterate over it or add to it without a null check.
	 * The other two fields start null.
	 */
	private List<ThunderAds> homePage = new ArrayList<>();
	
	private ThunderIndexProductResult productList;

	private ThunderShopVO shop;

	public List<ThunderAds> getHomePage() {
		return this.homePage;
	}

	public ThunderIndexProductResult getProductList() {
		return this.productList;
	}

	public ThunderShopVO getShop() {
		return this.shop;
	}

	public void setHomePage(List<ThunderAds> homePage) {
		this.homePage = homePage;
	}

	public void setProductList(ThunderIndexProductResult productList) {
		this.productList = productList;
	}

	public void setShop(ThunderShopVO shop) {
		this.shop = shop;
	}
}
