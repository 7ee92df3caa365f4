/*
 * Holds one grid entry: the product to show, the price paid and a list of promotion type codes.
 * createHistoryItem fills all three for bought records, while recent browses set only the product,
 * leaving the price at 0 and the types null.
 */
package com.mivilor.main.search;

import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

public final class SearchHistoryItem {
	private ProductVO productVO;

	private double boughtPrice;

	private List<Integer> promoteTypes;

	public final ProductVO getProductVO() {
		return productVO;
	}

	public final void setBoughtPrice(double boughtPrice) {
		this.boughtPrice = boughtPrice;
	}

	public final void setProductVO(ProductVO productVO) {
		this.productVO = productVO;
	}

	public final void setPromoteTypes(List<Integer> promoteTypes) {
		this.promoteTypes = promoteTypes;
	}

	public final List<Integer> getPromoteTypes() {
		return promoteTypes;
	}
}
