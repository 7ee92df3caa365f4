/*
 * Holds a list of AddressCompant entries under a snake_case field name, stored and returned as
 * given, possibly null.
 */
package com.mivilor.main.model;

import java.util.List;

public class ResultModel {
	private List<AddressCompant> address_components;

	public List<AddressCompant> getAddress_components() {
		return address_components;
	}

	public void setAddress_components(
			final List<AddressCompant> address_components) {
		this.address_components = address_components;
	}

}
