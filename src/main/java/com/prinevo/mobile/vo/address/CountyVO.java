/*
 * Pairs a county name with its boxed Long id; either getter returns null when unset.
 */
package com.prinevo.mobile.vo.address;

import java.io.Serializable;

public class CountyVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String countyName;
	private Long id;

	public String getCountyName() {
		return countyName;
	}

	public Long getId() {
		return id;
	}
}
