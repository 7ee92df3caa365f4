/*
 * Pairs a city name with its boxed Long id; either getter returns null when unset.
 */
package com.prinevo.mobile.vo.address;

import java.io.Serializable;

public class CityVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String cityName;
	private Long id;

	public String getCityName() {
		return cityName;
	}

	public Long getId() {
		return id;
	}
}
