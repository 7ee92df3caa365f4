/*
 * Serializable record joining a merchantId to a productId under its own id, with canSale and
 * canShow as two independent Integer flags; plain getters and setters store values as given, and
 * every field stays null until set.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.myyhdCallProduct;

import java.io.Serializable;

public class MyyhdCallPmInfo implements Serializable {
	private static final long serialVersionUID = 4816266791391610370L;
	private Long id;
	private Long merchantId;
	private Long productId;
	/**
	 * Both flags are boxed, so check for null before unboxing them.
	 */
	private Integer canSale;
	private Integer canShow;

	public Integer getCanSale() {
		return canSale;
	}

	public Integer getCanShow() {
		return canShow;
	}

	public Long getId() {
		return id;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setCanSale(Integer canSale) {
		this.canSale = canSale;
	}

	public void setCanShow(Integer canShow) {
		this.canShow = canShow;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

}
