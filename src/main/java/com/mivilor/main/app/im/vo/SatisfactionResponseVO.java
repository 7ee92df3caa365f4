package com.mivilor.main.app.im.vo;

import java.io.Serializable;

/**
 * 满意度评价的结果：code为0表示成功，des为失败时的提示
 */
public class SatisfactionResponseVO implements Serializable {

	private static final long serialVersionUID = -3381526096442170652L;

	/**
	 * code and des have no setters; they are filled only by whatever deserializes this object.
	 */
	private int code;
	private String des;

	public int getCode() {
		return code;
	}

	public String getDes() {
		return des;
	}

}
