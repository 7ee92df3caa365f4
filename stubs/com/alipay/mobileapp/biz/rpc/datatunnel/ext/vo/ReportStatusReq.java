package com.alipay.mobileapp.biz.rpc.datatunnel.ext.vo;

import java.util.List;

/**
 * Stand-in for the Alipay datatunnel RPC's ReportStatusReq: the downloads' states and extra
 * parameters sent to the gateway.
 */
public class ReportStatusReq {

    private List<DownloadResultReq> downloadResults;
    private List<MapConstructor> extend;

    public void setDownloadResults(List<DownloadResultReq> downloadResults) {
        this.downloadResults = downloadResults;
    }

    public void setExtend(List<MapConstructor> extend) {
        this.extend = extend;
    }
}
