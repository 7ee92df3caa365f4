/*
 * Holds a user's account amounts: available, frozen and total, each a boxed Double that may be
 * null.
 */
package com.prinevo.mobile.vo.user;

import java.io.Serializable;

public class UserVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Double availableAmount;
	private Double frozenAmount;
	private Double amount;

	public Double getAvailableAmount() {
		return availableAmount;
	}

	public Double getFrozenAmount() {
		return frozenAmount;
	}

	public Double getAmount() {
		return amount;
	}
}
