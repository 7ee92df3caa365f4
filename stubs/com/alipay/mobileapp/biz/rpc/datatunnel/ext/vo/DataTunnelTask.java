package com.alipay.mobileapp.biz.rpc.datatunnel.ext.vo;

import java.io.Serializable;

/**
 * Stand-in for the Alipay datatunnel RPC's DataTunnelTask: when a downloaded package is announced
 * (with what text) and installed; times are text, as the gateway sends them.
 */
public class DataTunnelTask implements Serializable {

    private static final long serialVersionUID = 1L;

    public String uuid;
    public boolean needPopMessage;
    public int popMaxTimes;
    public long intervalPop;
    public String whenPop;
    public String whenInstall;
    public String businessText;

    public String getUuid() {
        return uuid;
    }

    public boolean isNeedPopMessage() {
        return needPopMessage;
    }

    public String getBusinessText() {
        return businessText;
    }
}
