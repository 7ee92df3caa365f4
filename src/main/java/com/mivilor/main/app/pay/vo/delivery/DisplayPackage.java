/*
 * Wraps one order mark string per package; DisplayPackageGroup lists these, and the value starts
 * null.
 */
package com.mivilor.main.app.pay.vo.delivery;

import java.io.Serializable;

public class DisplayPackage  implements Serializable{
	private static final long serialVersionUID = 1583840395312349329L;
	private String orderMark;

	public String getOrderMark() {
		return orderMark;
	}

	public void setOrderMark(String orderMark) {
		this.orderMark = orderMark;
	}
	
}
