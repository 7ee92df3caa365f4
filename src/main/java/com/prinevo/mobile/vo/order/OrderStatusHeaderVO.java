/*
 * Holds four strings, distSuppCompName, distSuppPhone, distSuppMobile and expressNbr, each read
 * through its own getter and null until filled.
 */
package com.prinevo.mobile.vo.order;

import java.io.Serializable;

public class OrderStatusHeaderVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String distSuppCompName;
	private String distSuppPhone;
	private String distSuppMobile;
	private String expressNbr;

	public String getDistSuppCompName() {
		return distSuppCompName;
	}

	public String getDistSuppPhone() {
		return distSuppPhone;
	}

	public String getDistSuppMobile() {
		return distSuppMobile;
	}

	public String getExpressNbr() {
		return expressNbr;
	}
}
