/*
 * A serializable wrapper around a map of names to integer counts, starting empty. setResultData
 * stores the given map itself, so later changes to that map show through getResultData.
 */
package com.mivilor.main.app.comment.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CountCartVO implements Serializable {

	private static final long serialVersionUID = 8792913841912846656L;
	private Map<String,Integer> resultData = new HashMap<String, Integer>();
	
	/**
	 * @return the resultData
	 */
	public Map<String,Integer> getResultData() {
		return resultData;
	}
	/**
	 * @param resultData the resultData to set
	 */
	public void setResultData(Map<String,Integer> resultData) {
		this.resultData = resultData;
	}
}
