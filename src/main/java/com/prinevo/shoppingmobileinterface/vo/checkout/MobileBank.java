/*
 * Serializable pair of a name and a Long id exposed by getters; both stay null until filled from
 * outside.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;

public class MobileBank implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private Long id;

	public String getName() {
		return name;
	}

	public Long getId() {
		return id;
	}
}
