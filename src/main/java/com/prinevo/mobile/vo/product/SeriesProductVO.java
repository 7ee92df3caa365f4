/*
 * Links one product of a series to its colour and size labels, so a colour-size pair maps to a
 * product.
 */
package com.prinevo.mobile.vo.product;

import java.io.Serializable;

public class SeriesProductVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private ProductVO productVO;
	private String productColor;
	private String productSize;

	public ProductVO getProductVO() {
		return productVO;
	}

	public String getProductColor() {
		return productColor;
	}

	public String getProductSize() {
		return productSize;
	}
}
