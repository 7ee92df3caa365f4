/*
 * Serializable pair of url and qr strings. Both start empty rather than null, though the setters
 * store null if given it.
 */
package com.mivilor.main.model;

import java.io.Serializable;

public class ShareWeiXinVO implements Serializable {
	private String url = "";
	private String qr = "";

	public String getQr() {
		return qr;
	}

	public String getUrl() {
		return url;
	}

	public void setQr(String qr) {
		this.qr = qr;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	
}
