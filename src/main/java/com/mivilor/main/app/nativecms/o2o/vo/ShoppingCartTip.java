/*
 * Holds one cart tip as a serializable bean: a code, a message, the values that go with that
 * message and the ShoppingCartTipItem entries it refers to.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.List;
import com.mivilor.main.app.cart.vo.output.ShoppingCartTipItem;

/**
 * 购物车中的数据对象
 * <pre>
 * 购物车提示
 * </pre>
 */
public class ShoppingCartTip implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 4497301927850112975L;
	private String code;
	/**
	 * Neither list has a default, so both stay null until set and callers must check them before
	 * iterating.
	 */
	private List<ShoppingCartTipItem> items;
	private String msg;
	private List<String> msgValues;

	public String getCode() {
		return this.code;
	}

	public List<ShoppingCartTipItem> getItems() {
		return this.items;
	}

	public String getMsg() {
		return this.msg;
	}

	public List<String> getMsgValues() {
		return this.msgValues;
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
