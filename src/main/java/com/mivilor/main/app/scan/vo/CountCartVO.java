/*
 * Serializable holder of a map from string keys to integer counts. The map starts as an empty
 * HashMap, and the setter swaps in the caller's map reference as is.
 */
package com.mivilor.main.app.scan.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CountCartVO implements Serializable{

	private static final long serialVersionUID = 8792913841912846656L;

	private Map<String,Integer> resultData = new HashMap<String, Integer>();
	
	public CountCartVO() {
		super();
	}

	public Map<String, Integer> getResultData() {
		return resultData;
	}

	public void setResultData(Map<String, Integer> resultData) {
		this.resultData = resultData;
	}
}
