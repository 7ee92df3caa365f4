/*
 * Serializable holder for one product entry in a favorite's search-product list: two prices, a
 * product id, a pmInfoId, a name and two picture URLs, each stored and returned unchanged by a
 * plain getter and setter with no checks.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.favorite;

import java.io.Serializable;

public class MyyhdFavoriteSearchProduct  implements Serializable{
	private static final long serialVersionUID = 2624960844782646360L;

	/**
	 * Both prices are primitive double, so an unset price reads as 0.0, not null, and no rounding
	 * or scale is applied here.
	 */
	private double facadePrice;

	/**
	 * id and pmInfoId are primitive long, so an unset value reads as 0 and cannot be null.
	 */
	private long id;

	private String imageUrl;

	private double listPrice;

	private long pmInfoId;

	private String productName;

	private String productPicUrl;

	public double getFacadePrice() {
		return facadePrice;
	}

	public long getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public double getListPrice() {
		return listPrice;
	}

	public long getPmInfoId() {
		return pmInfoId;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductPicUrl() {
		return productPicUrl;
	}

	public void setFacadePrice(double facadePrice) {
		this.facadePrice = facadePrice;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setListPrice(double listPrice) {
		this.listPrice = listPrice;
	}

	public void setPmInfoId(long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductPicUrl(String productPicUrl) {
		this.productPicUrl = productPicUrl;
	}

}
