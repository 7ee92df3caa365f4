/*
 * Response envelope for shopping cart calls. It adds a version, a request uuid, a server ip, a
 * business code, a return code and message, a cart uuid and a map of FlashBagVo results to the
 * base output type. Every String field starts as the empty string and the map as an empty HashMap,
 * so a new instance has no nulls until a setter passes one.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.util.HashMap;
import java.util.Map;

public class ShoppingCartBaseOutput extends ShoppingOutputBaseVo {
    private static final long serialVersionUID = 1L;
    /**
     * 接口版本号
     */
    private String version = "";
    /**
     * 透传给端上的uuid
     */
    private String uuid = "";
    /**
     * 服务器的ip
     */
    private String serverIp = "";
    /**
     * 本次请求的业务类型码
     */
    private String bizCode = "";
    /**
     * 返回的业务码(平台通用码)
     */
    private String rtnCode = "";
    /**
     * 返回码解释
     */
    private String rtnMsg = "";

    /**
     * The getter hands out this map itself, so callers can add entries directly; setResultData
     * replaces it outright, and passing null brings back the null the default avoids.
     */
    private Map<String, FlashBagVo> resultData = new HashMap<String, FlashBagVo>();

    /**
     * 购物车UUID
     */
    private String cartUuid = "";

    public String getBizCode() {
        return bizCode;
    }

    public String getCartUuid() {
        return cartUuid;
    }

    public Map<String, FlashBagVo> getResultData() {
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

    public void setResultData(Map<String, FlashBagVo> resultData) {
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
