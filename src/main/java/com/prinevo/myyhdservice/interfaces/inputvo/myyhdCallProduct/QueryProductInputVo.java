/*
 * Query input holding a single product id, boxed so it may be null.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct;

import java.io.Serializable;

public class QueryProductInputVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long productId;

	public Long getProductId() {
		return productId;
	}
}
