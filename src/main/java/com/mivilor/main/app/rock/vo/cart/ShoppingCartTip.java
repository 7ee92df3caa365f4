/*
 * One message for the cart: a code, a message text with a list of values for it, and the
 * ShoppingCartTipItem entries it concerns. ShoppingCart holds a list of these as its tips.
 */
package com.mivilor.main.app.rock.vo.cart;

import com.mivilor.main.app.cart.vo.output.ShoppingCartTipItem;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartTip implements Serializable {
	
	private static final long serialVersionUID = 4497301927850112975L;

	private String code;
	private String msg;
	/**
	 * Kept separate from msg; nothing here substitutes these values into the text.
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
