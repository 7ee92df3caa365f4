package com.alipay.mobileapp.biz.rpc.datatunnel.ext;

import com.alipay.mobileapp.biz.rpc.datatunnel.ext.vo.ReportStatusReq;

/**
 * Stand-in for the Alipay datatunnel's RPC facade (the gateway calls it makes).
 */
public interface DataTunnelFacade {

    void reportStatus(ReportStatusReq request);
}
