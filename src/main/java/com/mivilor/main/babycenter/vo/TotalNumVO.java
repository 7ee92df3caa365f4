package com.mivilor.main.babycenter.vo;

import java.io.Serializable;

/**
 * The number of babies that have joined the baby center.
 */
public class TotalNumVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer num;

	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}
}
