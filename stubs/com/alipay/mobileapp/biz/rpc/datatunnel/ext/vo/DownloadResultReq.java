package com.alipay.mobileapp.biz.rpc.datatunnel.ext.vo;

/**
 * Stand-in for the Alipay datatunnel RPC's DownloadResultReq: one download's id and state.
 */
public class DownloadResultReq {

    public String uuid;
    public int state;
}
