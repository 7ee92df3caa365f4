/*
 * One invoice line with title, content, a double amount and an int type; amount has a setter but
 * no getter here.
 */
package com.prinevo.mobile.vo.order;

import java.io.Serializable;

public class InvoiceVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String title;
	private String content;
	/**
	 * Primitive double, so amount is 0.0 when unset and carries binary rounding.
	 */
	private double amount;
	private int type;

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
