/*
 * Serializable wrapper around the ProductVO list of a search result; the list reference is kept as
 * given and may be null.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.List;

public class SearchProductsResultVO implements Serializable {
	private static final long serialVersionUID = 449679621899840904L;

	private List<ProductVO> objList;

	public List<ProductVO> getObjList() {
		return objList;
	}

	public void setObjList(List<ProductVO> objList) {
		this.objList = objList;
	}
}
