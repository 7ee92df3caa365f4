/*
 * Plain serializable holder for four product strings (image URL, pmInfoId, product id and name),
 * each exposed through a getter and setter that store and return values unchanged, with no checks,
 * so unset fields read as null.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

public class RecentlyProductVO implements Serializable {
	/**
	 * Fixed so serialized instances stay readable; changing it makes older streams fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 8679026024993769674L;
	
	private String imageUrl;
	
	private String pmInfoId;
	
	private String productId;
	
	private String productName;
	
	
	public String getImageUrl() {
		return imageUrl;
	}

	public String getPmInfoId() {
		return pmInfoId;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setPmInfoId(String pmInfoId) {
		this.pmInfoId = pmInfoId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

}
