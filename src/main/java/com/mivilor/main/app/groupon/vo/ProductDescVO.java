/*
 * Holds one product description tab: a name, detail text, an int type and a list of
 * ProductParamsVo entries, each field with plain accessors.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.List;

public class ProductDescVO implements Serializable {
	private static final long serialVersionUID = -4148503562186438145L;

	private String tabName;

	private String tabDetail;

	/**
	 * Primitive int, so an unset type reads as 0 rather than null.
	 */
	private int tabType;

	/**
	 * The list is kept by reference and is null until set; callers that share it see each other's
	 * changes.
	 */
	private List<ProductParamsVo> productParamsVoList;

	public List<ProductParamsVo> getProductParamsVoList() {
		return productParamsVoList;
	}

	public String getTabDetail() {
		return tabDetail;
	}

	public String getTabName() {
		return tabName;
	}

	public int getTabType() {
		return tabType;
	}

	public void setProductParamsVoList(List<ProductParamsVo> productParamsVoList) {
		this.productParamsVoList = productParamsVoList;
	}

	public void setTabDetail(String tabDetail) {
		this.tabDetail = tabDetail;
	}

	public void setTabName(String tabName) {
		this.tabName = tabName;
	}

	public void setTabType(int tabType) {
		this.tabType = tabType;
	}
}
