package com.mivilor.main.app.baby.vo;

import java.io.Serializable;

/**
 * The number of babies that have joined, shown in the home screen's popup.
 */
public class TotalNumVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 宝宝总数
	 */
	private int num;

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}
}
