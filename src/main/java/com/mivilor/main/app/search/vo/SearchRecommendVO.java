/*
 * Carries recommended products for a search result as lists of ProductVO keyed by string, together
 * with an integer recommendation type; both fields are null until set.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SearchRecommendVO implements Serializable {

	private static final long serialVersionUID = 1L;
	private Map<String, List<ProductVO>> recomMap;

	private Integer recomType;

	public Map<String, List<ProductVO>> getRecomMap() {
		return recomMap;
	}

	public Integer getRecomType() {
		return recomType;
	}

	public void setRecomMap(Map<String, List<ProductVO>> recomMap) {
		this.recomMap = recomMap;
	}

	public void setRecomType(Integer recomType) {
		this.recomType = recomType;
	}

}
