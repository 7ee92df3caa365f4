/*
 * Pairs an int type with an int count; both read 0 when never filled.
 */
package com.prinevo.mobile.vo.order;

import java.io.Serializable;

public class OrderCountVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private int type;
	private int count;

	public int getType() {
		return type;
	}

	public int getCount() {
		return count;
	}
}
