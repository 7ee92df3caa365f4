/*
 * Returns a boxed result code together with a share URL string; both read null when the result
 * carries no value.
 */
package com.prinevo.mobile.vo.favorite;

import java.io.Serializable;

public class SharemyOrderResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer resultCode;
	private String shareurl;

	public Integer getResultCode() {
		return resultCode;
	}

	public String getShareurl() {
		return shareurl;
	}
}
