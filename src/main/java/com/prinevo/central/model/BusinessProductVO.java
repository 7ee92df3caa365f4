/*
 * Serializable holder of product fields, including three Double prices and a Long pmId. It
 * declares getters but no setters, so nothing in this class assigns the fields, and each getter
 * returns null until something else fills them.
 */
package com.prinevo.central.model;

import java.io.Serializable;

public class BusinessProductVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String pic_url;
	private String productCName;
	private Double non_price;
	private Double market_price;
	private Long pmId;
	private Double common_price;

	public String getPic_url() {
		return pic_url;
	}

	public String getProductCName() {
		return productCName;
	}

	public Double getNon_price() {
		return non_price;
	}

	public Double getMarket_price() {
		return market_price;
	}

	public Long getPmId() {
		return pmId;
	}

	public Double getCommon_price() {
		return common_price;
	}
}
