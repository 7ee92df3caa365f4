/*
 * Holds, read-only, the WeChat pay fields that Gson fills from the server's JSON, with field names
 * matching the JSON keys.
 */
package com.mivilor.main.wxapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's WeChat pay parameters for an order (its prepay order), handed to
 * {@link WXPayEntryActivity} under "wechatPayInfoVO".
 */
public class WechatPayInfoVO implements Serializable {

	private static final long serialVersionUID = -2186402705953178457L;

	private String appid;
	private String partnerid;
	private String prepayid;
	private String noncestr;
	private String timestamp;
	/**
	 * The JSON key is package, which is a Java keyword, so the field takes another name and this
	 * annotation maps it.
	 */
	@SerializedName("package")
	private String packageValue;
	private String sign;

	public String getAppid() {
		return appid;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getPackageValue() {
		return packageValue;
	}

	public String getSign() {
		return sign;
	}
}
