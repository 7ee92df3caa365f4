/*
 * Serializable holder for a map from string keys to integer counts. The map starts empty rather
 * than null, but the setter can replace it with null.
 */
package com.mivilor.main.app.shop.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CountCartVO implements Serializable {
	private static final long serialVersionUID = 1340321437929278139L;
	private Map<String, Integer> resultData = new HashMap<String, Integer>();

	public Map<String, Integer> getResultData() {
		return resultData;
	}

	public void setResultData(Map<String, Integer> resultData) {
		this.resultData = resultData;
	}
	
	
}
