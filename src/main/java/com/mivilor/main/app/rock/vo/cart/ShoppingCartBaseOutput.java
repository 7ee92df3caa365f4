/*
 * Generic cart response envelope carrying request identifiers, a return code and message, and a
 * free-form map of result data. Each string starts as an empty string and the map as an empty
 * HashMap. A fresh instance therefore yields no nulls until a setter is given one.
 */
package com.mivilor.main.app.rock.vo.cart;

import com.mivilor.main.app.cart.vo.output.ShoppingOutputBaseVo;

import java.util.HashMap;
import java.util.Map;

public class ShoppingCartBaseOutput extends ShoppingOutputBaseVo {

	private static final long serialVersionUID = 8792913841912846656L;

	private String version = "";
	private String uuid = "";
	private String serverIp = "";
	private String bizCode = "";
	private String rtnCode = "";
	private String rtnMsg = "";
	/**
	 * Returned by reference from getResultData, so callers can add entries directly; values are
	 * untyped Objects that readers must cast.
	 */
	private Map<String, Object> resultData = new HashMap<String, Object>();
	private String cartUuid = "";

	public String getBizCode() {
		return bizCode;
	}

	public String getCartUuid() {
		return cartUuid;
	}

	public Map<String, Object> getResultData() {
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

	public void setResultData(Map<String, Object> resultData) {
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
