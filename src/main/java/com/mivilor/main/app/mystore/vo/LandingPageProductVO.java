package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;

/**
 * The product a scratch card's landing page offers: what the result dialog shows and what adding
 * it to the cart sends.
 */
public class LandingPageProductVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String pminfoId;
	private Long promotionId;
	private Long merchantId;
	private String picUrl;
	private String productName;

	public String getPminfoId() {
		return pminfoId;
	}

	public void setPminfoId(String pminfoId) {
		this.pminfoId = pminfoId;
	}

	public Long getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}
