/*
 * Base response wrapper for shopping cart calls. It adds to what it inherits a version, serial
 * uuid, server IP, business code, return code and message, cart uuid, and a map of results typed
 * by T. String fields start as empty strings and resultData starts as an empty HashMap, so a fresh
 * instance reads without null checks until a setter passes null.
 */
package com.mivilor.main.app.search.vo;

import java.util.HashMap;
import java.util.Map;

/** 出参基类
 *
 * @param <T> 出参 data 的泛型
 */
public class ShoppingCartBaseOutput<T> extends ShoppingOutputBaseVo{
	
	private static final long serialVersionUID = 8792913841912846656L;
	
	private String version = "";

    // 序列号
    private String uuid = "";

    // 服务器IP
    private String serverIp = "";
    /*
	 * 业务代码
	 * */
	private String bizCode = "";

    private String rtnCode = "";
    private String rtnMsg = "";
	/**
	 * 接口的运行结果
	 */
	private Map<String, T> resultData = new HashMap<String, T>();

	private String cartUuid="";
	
	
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
	 * Replaces the map rather than copying into it: the caller's map becomes shared with this
	 * object, and passing null makes getResultData return null.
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
