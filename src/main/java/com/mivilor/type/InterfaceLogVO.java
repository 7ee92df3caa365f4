/*
 * Records one interface call for logging: network type, method name, duration in milliseconds,
 * error code, a creation timestamp and the current trader. The constructor fills in the timestamp
 * and trader itself and defaults the address type to 1. errortype stays 0 unless it is set. Every
 * field can be replaced afterwards through its setter.
 */
package com.mivilor.type;

import com.mivilor.net.NetConfig;
import com.prinevo.mobile.vo.bussiness.Trader;

import java.io.Serializable;

/**
 * 接口调用日志类，用于记录日志
 */
public class InterfaceLogVO implements Serializable {

    private static final long serialVersionUID = 2741700576019328221L;

    /**
     * The four CODE_ values follow the meanings listed for errorcode, but errorcode holds a
     * String, so a code must be converted before it is stored there.
     */
    public static final int CODE_SUCCESS = 0;

    public static final int CODE_TIMEOUT = 1;

    public static final int CODE_ERROR_ERR = 2;

    public static final int CODE_NORMAL_ERR = 3;

    // 网络标识:2g,3g,wifi
    private String nettype;

    // 方法名
    private String methodname;

    // 接口耗时:毫秒
    private long duration;

    // 接口外网内网类型:1是外网，0是内网
    private int iaddr;

    // 错误码:0:成功,1:超时,2:链接错误,3:后台异常
    private String errorcode;

    // 错误类型
    private int errortype;

    // 请求的时间戳
    private String timestamp;

    // 用户信息
    private Trader trader;

    public InterfaceLogVO(String nettype, String methodname, long duration, String errorcode) {
        this.nettype = nettype;
        this.methodname = methodname;
        this.duration = duration;
        // The constructor sets 1, the external-network value per the field comment; setIaddr can
        // change it.
        this.iaddr = 1;
        this.errorcode = errorcode;
        // The timestamp is captured when the entry is built, as epoch milliseconds in decimal
        // text, independent of the duration passed in.
        this.timestamp = String.valueOf(System.currentTimeMillis());
        // The trader is read from NetConfig at construction, not when the entry is sent.
        this.trader = NetConfig.getTrader();
    }

    public long getDuration() {
        return duration;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public int getErrortype() {
        return errortype;
    }

    public int getIaddr() {
        return iaddr;
    }

    public String getMethodname() {
        return methodname;
    }

    public String getNettype() {
        return nettype;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public Trader getTrader() {
        return trader;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public void setErrortype(int errortype) {
        this.errortype = errortype;
    }

    public void setIaddr(int iaddr) {
        this.iaddr = iaddr;
    }

    public void setMethodname(String methodname) {
        this.methodname = methodname;
    }

    public void setNettype(String nettype) {
        this.nettype = nettype;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTrader(Trader trader) {
        this.trader = trader;
    }

}
