/*
 * Holds five values: a guid, an OS type, a sign, a timestamp and a URL. Each has a plain getter
 * and setter, and no value is checked.
 */
package com.prinevo.mobile.service.domain.vo.business.lottery;

import com.prinevo.mobile.vo.BaseVO;

public class LotteryTicket500VO extends BaseVO {

	private String guid;
	private String osType;
	private String sign;
	/**
	 * The timestamp is a boxed Long, so it stays null rather than 0 until it is set.
	 */
	private Long timestamp;
	private String url;

	public String getGuid() {
		return guid;
	}

	public String getOsType() {
		return osType;
	}

	public String getSign() {
		return sign;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public String getUrl() {
		return url;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
