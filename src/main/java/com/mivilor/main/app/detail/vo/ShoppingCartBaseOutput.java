/*
 * Generic cart response envelope holding string metadata (version, uuid, server IP, biz code,
 * return code and message, cart uuid) and a map of results keyed by String with values of type T.
 * String fields start empty and the map starts as an empty HashMap, so a fresh instance has no
 * nulls until a setter stores one.
 */
package com.mivilor.main.app.detail.vo;

import java.util.HashMap;
import java.util.Map;

/**
 * 购物车接口返回信息
 */
public class ShoppingCartBaseOutput<T> extends ShoppingOutputBaseVo {

	private static final long serialVersionUID = 8792913841912846656L;
	private String version = "";
	private String uuid = "";
	private String serverIp = "";
	private String bizCode = "";// 业务类型
	private String rtnCode = "";
	private String rtnMsg = "";
	/**
	 * Ready for put calls on a new instance; setResultData swaps in the caller's map instance
	 * itself, or null.
	 */
	private Map<String, T> resultData = new HashMap<String, T>();
	private String cartUuid = "";// 购物车id

	public ShoppingCartBaseOutput() {
	}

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
