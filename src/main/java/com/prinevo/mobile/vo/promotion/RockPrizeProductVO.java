/*
 * Serializable prize entry with a name and a URL string, exposed only through getters; either may
 * be null.
 */
package com.prinevo.mobile.vo.promotion;

import java.io.Serializable;

public class RockPrizeProductVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String prizeName;
	private String prizeUrl;

	public String getPrizeName() {
		return prizeName;
	}

	public String getPrizeUrl() {
		return prizeUrl;
	}
}
