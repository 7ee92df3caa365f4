package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the search-history product list: a product with its bought price and promotion types.
 */
public class SearchResultItem implements Serializable {
	private static final long serialVersionUID = 1021519978L;

	private ProductVO product;
	private double boughtPrice;
	private List<Integer> promotionTypes;

	public ProductVO getProduct() {
		return product;
	}

	public void setProduct(ProductVO product) {
		this.product = product;
	}

	public void setBoughtPrice(double boughtPrice) {
		this.boughtPrice = boughtPrice;
	}

	public List<Integer> getPromotionTypes() {
		return promotionTypes;
	}

	public void setPromotionTypes(List<Integer> promotionTypes) {
		this.promotionTypes = promotionTypes;
	}
}
