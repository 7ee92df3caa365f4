/*
 * Serializable search result that adds a product list and an integer result type to whatever
 * OpenVipListener supplies. Both values are null until set.
 */
package com.mivilor.main.app.scan.vo;

import java.io.Serializable;
import java.util.List;

public class SearchBarcodeProductVO extends OpenVipListener implements Serializable {
	private static final long serialVersionUID = -6946595685000047051L;
	
	private List<SearchProductVO> productList;

	/**
	 * No result type values are defined or interpreted here; the value is stored and returned
	 * unchanged.
	 */
	private Integer resultType;

	public List<SearchProductVO> getProductList() {
		return productList;
	}

	public Integer getResultType() {
		return resultType;
	}

	public void setProductList(List<SearchProductVO> productList) {
		this.productList = productList;
	}

	public void setResultType(Integer resultType) {
		this.resultType = resultType;
	}
}
