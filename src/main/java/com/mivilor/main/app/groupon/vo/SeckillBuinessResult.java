package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

/**
 * The business result of a finished seckill task: its code and the order it made.
 */
public class SeckillBuinessResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private String code;
	private String orderCode;

	public String getCode() {
		return code;
	}

	public String getOrderCode() {
		return orderCode;
	}
}
