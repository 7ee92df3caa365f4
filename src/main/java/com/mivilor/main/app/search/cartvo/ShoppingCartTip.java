/*
 * Carries one cart tip: a code, a message, a list of message values and the tip items it refers
 * to. Every member is a plain getter or setter, and all four fields start as null.
 */
package com.mivilor.main.app.search.cartvo;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartTip implements Serializable {

	private static final long serialVersionUID = 4497301927850112975L;
	private String code;
	private String msg;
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
