/*
 * Carries one cart message: a type code, a message text, a variable-length list of values used in
 * that message, and nested TipItem entries. Both lists are stored and returned by reference as
 * given, and stay null until set.
 */
package com.prinevo.shoppingmobileinterface.vo.cart;

import java.io.Serializable;
import java.util.List;

public class Tip implements Serializable {

	private static final long serialVersionUID = -9117685873028887380L;
	private String code;// 提示类型
	private String msg;
	
	private List<String> msgValues;// 提示内容需要的参数，适用于提示内容参数数量不固定的场合
	private List<TipItem> items;// 包含的提示项

	public String getCode() {
		return code;
	}

	public List<TipItem> getItems() {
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

	public void setItems(List<TipItem> items) {
		this.items = items;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setMsgValues(List<String> msgValues) {
		this.msgValues = msgValues;
	}

}
