/*
 * Generic cart response envelope that extends ShoppingOutputBaseVo. It holds request metadata
 * strings (version, uuid, server IP, business code, return code and message, cart uuid) and a map
 * of results keyed by string with values of type T. Each string starts as an empty string and the
 * map as an empty HashMap, so a new instance returns no nulls unless a setter is given null.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.util.HashMap;
import java.util.Map;

public class ShoppingCartBaseOutput<T> extends ShoppingOutputBaseVo {
    private static final long serialVersionUID = 8792913841912846656L;

    private String version = "";

    private String uuid = "";

    private String serverIp = "";

    private String bizCode = "";

    private String rtnCode = "";

    private String rtnMsg = "";

    /**
     * The getter returns this map and the setter stores the caller's map, neither copying it, so
     * callers can add entries through getResultData.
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
