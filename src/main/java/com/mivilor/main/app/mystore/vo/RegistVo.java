package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;

/**
 * The answer to the member card's personal details: result 0 when they were accepted.
 */
public class RegistVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer result;

	public Integer getResult() {
		return result;
	}

	public void setResult(Integer result) {
		this.result = result;
	}
}
