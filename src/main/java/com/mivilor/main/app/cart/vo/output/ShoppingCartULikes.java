/*
 * Holds a reply envelope: protocol version, serial number, server address, business code, return
 * code, message and cart uuid as strings, plus result data that maps a string key to a list of
 * products. All fields are plain and are read and written through unchecked getters and setters.
 */
package com.mivilor.main.app.cart.vo.output;

import com.mivilor.main.core.vo.product.ProductVO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartULikes implements Serializable{

	private static final long serialVersionUID = -2684908995858771553L;
	
	/**
	 * Every string field starts as the empty string rather than null, so a reader gets a non-null
	 * value unless a setter has stored null.
	 */
	private String version="";//返回协议版本
    private String uuid="";//返回的唯一流水号
    private String serverIp="";//返回服务器执行 ip
    private String bizCode="";//业务代码
    private String rtnCode="";//错误代码
    private String rtnMsg="";//提示消息
    /**
     * Starts as an empty HashMap. setResultData replaces the reference, so a caller still holding
     * the old map no longer sees this object's data.
     */
    private Map<String, List<ProductVO>> resultData=new HashMap<String, List<ProductVO>>();
    private String cartUuid="";
    
	public String getBizCode() {
		return bizCode;
	}

	public String getCartUuid() {
		return cartUuid;
	}

	/**
	 * Returns the live map, so a caller can add entries directly without calling setResultData.
	 */
	public Map<String, List<ProductVO>> getResultData() {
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

	public void setResultData(Map<String, List<ProductVO>> resultData) {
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
