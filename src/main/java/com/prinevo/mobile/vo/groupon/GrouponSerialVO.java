/*
 * Read-only entry of size, color, two ids, available stock, a sale cap and a price. Numbers use
 * wrapper types, so each getter returns null when its field was never filled; nothing here checks
 * stock against the sale cap.
 */
package com.prinevo.mobile.vo.groupon;

import java.io.Serializable;

public class GrouponSerialVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String productSize;
	private String productColor;
	private Long pmId;
	private Integer stockAvailable;
	private Long id;
	private Integer upperSaleNum;

	private Double price;
	public String getProductSize() {
		return productSize;
	}

	public String getProductColor() {
		return productColor;
	}

	public Long getPmId() {
		return pmId;
	}

	public Integer getStockAvailable() {
		return stockAvailable;
	}

	public Long getId() {
		return id;
	}

	public Integer getUpperSaleNum() {
		return upperSaleNum;
	}

	public Double getPrice() {
		return price;
	}
}
