/*
 * Carries whether a product may be shown and the message to display when it may not, as a plain
 * serializable holder.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

public class ProductZyzPermission implements Serializable {

	private static final long serialVersionUID = 7825015457515565190L;

	private String can_not_msg; //is_can_no不可售是返回的错误信息
	
	/**
	 * Starts explicitly at 0, so an object that is never set reads as not showable.
	 */
	private int is_can_show = 0; //是否可展现 0 不可以，1 可以

	public String getCan_not_msg() {
		return can_not_msg;
	}

	public int getIs_can_show() {
		return is_can_show;
	}

	public void setCan_not_msg(String can_not_msg) {
		this.can_not_msg = can_not_msg;
	}

	public void setIs_can_show(int is_can_show) {
		this.is_can_show = is_can_show;
	}
	
		
}
