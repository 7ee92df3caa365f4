package com.alipay.mobileapp.biz.rpc.datatunnel.ext.vo;

/**
 * Stand-in for the Alipay datatunnel RPC's DownloadMetaResponse (a package's download details).
 */
public class DownloadMetaResponse {
}
