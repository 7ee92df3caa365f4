/*
 * Generic response envelope that extends ShoppingOutputBaseVo with string metadata fields and a
 * map of results whose values have type T. It has no logic. Every string starts as an empty string
 * and the map as an empty HashMap, so they read as empty, not null, until a setter is given null.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.util.HashMap;
import java.util.Map;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingOutputBaseVo;

public class ShoppingCartBaseOutput<T> extends ShoppingOutputBaseVo {

	private static final long serialVersionUID = 8792913841912846656L;

	private String version = "";

	private String uuid = "";

	private String serverIp = "";

	private String bizCode = "";

	private String rtnCode = "";

	private String rtnMsg = "";

	/**
	 * Held by reference: getResultData returns this same map, so callers may put entries into it
	 * directly. The string keys are chosen by the caller.
	 */
	private Map<String, T> resultData = new HashMap<String, T>();

	private String cartUuid = "";

	public String getBizCode() {
		return bizCode;
	}

	public String getCartUuid() {
		return cartUuid;
	}

	public Map<String, T> getResultData() {
		return resultData;
	}

	public String getRtnCode() {
		return rtnCode;
	}

	public String getRtnMsg() {
		return rtnMsg;
	}

	public String getServerIp() {
		return serverIp;
	}

	public String getUuid() {
		return uuid;
	}

	public String getVersion() {
		return version;
	}

	public void setBizCode(String bizCode) {
		this.bizCode = bizCode;
	}

	public void setCartUuid(String cartUuid) {
		this.cartUuid = cartUuid;
	}

	/**
	 * Replaces the whole map, so entries already put into the old one are no longer reachable from
	 * here.
	 */
	public void setResultData(Map<String, T> resultData) {
		this.resultData = resultData;
	}

	public void setRtnCode(String rtnCode) {
		this.rtnCode = rtnCode;
	}

	public void setRtnMsg(String rtnMsg) {
		this.rtnMsg = rtnMsg;
	}

	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
