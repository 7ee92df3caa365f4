/*
 * Query input holding a single category id, boxed so it may be null.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct;

import java.io.Serializable;

public class QueryCategoryInputVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long categoryId;

	public Long getCategoryId() {
		return categoryId;
	}
}
