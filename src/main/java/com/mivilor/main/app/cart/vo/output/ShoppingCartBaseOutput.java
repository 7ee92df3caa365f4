/*
 * Generic response envelope for cart calls: string metadata such as codes, message, version and
 * ids, plus a map of named results of type T. All string fields start as "" and resultData starts
 * as an empty HashMap, so a new instance returns no nulls until a setter stores one.
 */
package com.mivilor.main.app.cart.vo.output;

import java.util.HashMap;
import java.util.Map;

/**
 * The class ShoppingCartBaseOutput.JAVA.
 */
public class ShoppingCartBaseOutput<T> extends ShoppingOutputBaseVo {
    private static final long serialVersionUID = 8792913841912846656L;

    /**
     * 版本号
     */
    private String version = "";
    /**
     * 通信id
     */
    private String uuid = "";
    /**
     * 服务器ip
     */
    private String serverIp = "";
    /**
     * 业务操作码
     */
    private String bizCode = "";
    /**
     * 操作完成代码
     */
    private String rtnCode = "";
    /**
     * 操作完成消息
     */
    private String rtnMsg = "";
    // 用户购物车UUID
    private String cartUuid = "";
    /**
     * 返回结果集合
     */
    private Map<String, T> resultData = new HashMap<String, T>();

    public String getBizCode() {
        return bizCode;
    }

    public String getCartUuid() {
        return cartUuid;
    }

    /**
     * Returns the live map, so callers can put results straight into it without calling
     * setResultData.
     */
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
     * Stores the given map reference as-is; passing null drops the empty-map default, and later
     * getResultData().put calls would throw NullPointerException.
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
