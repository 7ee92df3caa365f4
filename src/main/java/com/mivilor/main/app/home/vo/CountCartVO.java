/*
 * Wraps a string-to-integer map of cart counts that starts empty, not null; setResultData replaces
 * the whole map and may store null.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 购物车数量
 * 
 *
 */
public class CountCartVO implements Serializable {
	
	private static final long serialVersionUID = 8792913841912846656L;
	
	private Map<String ,Integer> resultData = new HashMap<String ,Integer>();

	public Map<String, Integer> getResultData() {
		return resultData;
	}

	public void setResultData(Map<String, Integer> resultData) {
		this.resultData = resultData;
	}

	
	
}
