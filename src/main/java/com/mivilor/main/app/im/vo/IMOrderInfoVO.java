/*
 * Pairs an OrderInfoVO payload with an int dataType tag; nothing here checks that the tag matches
 * the payload.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

public class IMOrderInfoVO implements Serializable {

	private static final long serialVersionUID = 9166077525506393127L;

	private OrderInfoVO data;
	private int dataType;

	public OrderInfoVO getData() {
		return data;
	}

	public int getDataType() {
		return dataType;
	}

	public void setData(OrderInfoVO data) {
		this.data = data;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}
}
