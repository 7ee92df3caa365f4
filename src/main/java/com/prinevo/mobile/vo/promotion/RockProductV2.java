/*
 * Serializable product entry wrapping a ProductVO with an aging value, a type code and an id. Only
 * the type has a setter, so it is the only field this class lets callers change.
 */
package com.prinevo.mobile.vo.promotion;

import com.prinevo.mobile.vo.product.ProductVO;
import java.io.Serializable;

public class RockProductV2 implements Serializable {
	private static final long serialVersionUID = 1L;

	private ProductVO prodcutVO;
	private Long productAging;
	private Integer rockProductType;
	private Long rockProductId;

	public ProductVO getProdcutVO() {
		return prodcutVO;
	}

	public Long getProductAging() {
		return productAging;
	}

	public Integer getRockProductType() {
		return rockProductType;
	}

	public void setRockProductType(Integer rockProductType) {
		this.rockProductType = rockProductType;
	}

	public Long getRockProductId() {
		return rockProductId;
	}
}
