/*
 * Read-only holder: it declares getters but no setters or constructor, so from Java code its
 * fields stay at their defaults (null, and 0 for tabType) unless written directly, for example by
 * deserialization.
 */
package com.prinevo.central.model;

import java.io.Serializable;
import java.util.List;

public class ProductDescVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<ProductParamsVo> productParamsVoList;
	private String tabDetail;
	private int tabType;

	public List<ProductParamsVo> getProductParamsVoList() {
		return productParamsVoList;
	}

	public String getTabDetail() {
		return tabDetail;
	}

	public int getTabType() {
		return tabType;
	}
}
