/*
 * Describes one product line in checkout output: ids for the product, merchant and pmInfo, plus a
 * name, price, quantity, detail page link and images string, each read and written through plain
 * accessors.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingSimpleProduct implements Serializable {
	private static final long serialVersionUID = -368009839999942870L;

	/**
	 * currentPrice starts at BigDecimal.ZERO, so an unset price reads zero instead of null.
	 */
	private BigDecimal currentPrice = BigDecimal.ZERO;
	private String detailPageUrl;
	private String images;
	/**
	 * The ids and num are primitives, so an unset value reads 0 and cannot be told apart from a
	 * real 0.
	 */
	private long merchantId;
	private int num;
	private long pmInfoId;
	private long productId;
	private String productName;

	public BigDecimal getCurrentPrice() {
		return currentPrice;
	}

	public String getDetailPageUrl() {
		return detailPageUrl;
	}

	public String getImages() {
		return images;
	}

	public long getMerchantId() {
		return merchantId;
	}

	public int getNum() {
		return num;
	}

	public long getPmInfoId() {
		return pmInfoId;
	}

	public long getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setCurrentPrice(BigDecimal currentPrice) {
		this.currentPrice = currentPrice;
	}

	public void setDetailPageUrl(String detailPageUrl) {
		this.detailPageUrl = detailPageUrl;
	}

	public void setImages(String images) {
		this.images = images;
	}

	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setPmInfoId(long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}
