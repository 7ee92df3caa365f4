/*
 * One ordered line: the ProductVO bought and a boxed buy quantity that reads null when unset.
 */
package com.prinevo.mobile.vo.order;

import com.prinevo.mobile.vo.product.ProductVO;
import java.io.Serializable;

public class OrderItemVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private ProductVO product;
	private Integer buyQuantity;

	public ProductVO getProduct() {
		return product;
	}

	public Integer getBuyQuantity() {
		return buyQuantity;
	}
}
