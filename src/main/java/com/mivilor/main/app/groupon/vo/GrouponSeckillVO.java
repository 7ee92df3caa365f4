package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

/**
 * The answer to a seckill request: its code (1 order made, 5 captcha needed, 6 wrong captcha, 50 queued), its message and its data (the order id, or the queue token).
 */
public class GrouponSeckillVO implements Serializable {

	private static final long serialVersionUID = 1L;
	private int code;
	private String message;
	private String data;

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public String getData() {
		return data;
	}
}
