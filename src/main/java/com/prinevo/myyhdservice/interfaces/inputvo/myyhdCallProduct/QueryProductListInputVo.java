/*
 * Query input holding a list of product ids; the list may be null or empty.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct;

import java.io.Serializable;
import java.util.List;

public class QueryProductListInputVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<Long> productIds;

	public List<Long> getProductIds() {
		return productIds;
	}
}
