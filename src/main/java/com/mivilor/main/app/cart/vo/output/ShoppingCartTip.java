/*
 * Carries one cart tip: a code, a message, a list of message values and a list of tip items, all
 * null until set.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartTip implements Serializable {
	private static final long serialVersionUID = 4497301927850112975L;
	private String code;
	private String msg;
	/**
	 * The lists are stored and returned as given, with no copy, so changes made through the
	 * caller's list show up here too.
	 */
	private List<String> msgValues;
	private List<ShoppingCartTipItem> items;

	public String getCode() {
		return code;
	}

	public List<ShoppingCartTipItem> getItems() {
		return items;
	}

	public String getMsg() {
		return msg;
	}

	public List<String> getMsgValues() {
		return msgValues;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setItems(List<ShoppingCartTipItem> items) {
		this.items = items;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setMsgValues(List<String> msgValues) {
		this.msgValues = msgValues;
	}

}
