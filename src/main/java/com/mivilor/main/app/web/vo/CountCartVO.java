/*
 * Serializable holder for a map from string keys to integer counts, starting as an empty HashMap.
 */
package com.mivilor.main.app.web.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CountCartVO implements Serializable {
	private static final long serialVersionUID = 8792913841912846656L;
	private Map<String, Integer> resultData = new HashMap<String, Integer>();

	public Map<String, Integer> getResultData() {
		return resultData;
	}

	/**
	 * Stores the given reference as is, so a null argument makes getResultData return null.
	 */
	public void setResultData(Map<String, Integer> resultData) {
		this.resultData = resultData;
	}
}
