/*
 * Pairs an order type code with a count of orders; both are boxed and may be null.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.order.mobile;

import java.io.Serializable;

public class MyMobileOrderTypeCountVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer type;
	private Integer count;

	public Integer getType() {
		return type;
	}

	public Integer getCount() {
		return count;
	}
}
