/*
 * Maps string keys to integer counts; with no setter, resultData stays null unless set outside
 * this class.
 */
package com.mivilor.main.component;

import java.io.Serializable;
import java.util.Map;

public class CountCartVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Map<String, Integer> resultData;

	public Map<String, Integer> getResultData() {
		return resultData;
	}
}
