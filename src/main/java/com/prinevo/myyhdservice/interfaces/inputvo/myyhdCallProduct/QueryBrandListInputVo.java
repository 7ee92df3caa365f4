/*
 * Query input holding a list of brand ids; the list may be null or empty.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct;

import java.io.Serializable;
import java.util.List;

public class QueryBrandListInputVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<Long> brandIds;

	public List<Long> getBrandIds() {
		return brandIds;
	}
}
