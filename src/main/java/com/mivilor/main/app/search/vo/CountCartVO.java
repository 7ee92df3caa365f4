/*
 * Wraps a string-to-integer map for serialization. The map starts as an empty HashMap, so
 * getResultData returns a usable map, not null, unless setResultData was given null.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CountCartVO implements Serializable {
	private static final long			serialVersionUID	= 8792913841912846656L;
	private Map<String, Integer>		resultData = new HashMap<String, Integer>();

	public Map<String, Integer> getResultData() {
		return resultData;
	}

	public void setResultData(Map<String, Integer> resultData) {
		this.resultData = resultData;
	}
}
