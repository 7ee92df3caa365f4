/*
 * Serializable wrapper around one map from String keys to Integer values, which starts empty.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CountCartVO implements Serializable {
	private static final long serialVersionUID = 1340321437929278139L;
	/**
	 * Because values are boxed Integers, get on a missing key returns null and not zero.
	 */
	private Map<String,Integer> resultData = new HashMap<String,Integer>();

	public Map<String, Integer> getResultData() {
		return resultData;
	}

	public void setResultData(Map<String, Integer> resultData) {
		this.resultData = resultData;
	}


}
