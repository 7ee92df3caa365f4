/*
 * Generic serializable result holding a message, a code string and a payload of type T, each read
 * through a getter.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;

public class MobileCheckoutResult<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	private String msg;
	private String code;
	private T data;

	public String getMsg() {
		return msg;
	}

	public String getCode() {
		return code;
	}

	public T getData() {
		return data;
	}
}
