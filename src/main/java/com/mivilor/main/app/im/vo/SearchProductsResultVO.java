/*
 * Serializable wrapper carrying a list of ProductVO results, kept and returned as the same
 * reference.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;
import java.util.List;

public class SearchProductsResultVO implements Serializable {

	private static final long serialVersionUID = -2078266775199957832L;
	
	/**
	 * Null until setObjList is called.
	 */
	private List<ProductVO> objList;

	public List<ProductVO> getObjList() {
		return objList;
	}

	public void setObjList(List<ProductVO> objList) {
		this.objList = objList;
	}

}
