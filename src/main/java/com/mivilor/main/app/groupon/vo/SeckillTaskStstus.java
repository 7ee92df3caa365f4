package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

/**
 * The state of a queued seckill task (1 waiting, 2 failed, 3 done), the wait and the business result.
 */
public class SeckillTaskStstus implements Serializable {

	private static final long serialVersionUID = 1L;
	private int statusCode;
	private long waitTime;
	private int frontReqCount;
	private String bussinessResultJson;

	public int getStatusCode() {
		return statusCode;
	}

	public long getWaitTime() {
		return waitTime;
	}

	public int getFrontReqCount() {
		return frontReqCount;
	}

	public String getBussinessResultJson() {
		return bussinessResultJson;
	}
}
