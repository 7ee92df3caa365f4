package com.alipay.mobileapp.biz.rpc.datatunnel.ext.vo;

/**
 * Stand-in for the Alipay datatunnel RPC's DownloadMetaRequest (asks for a package's download
 * details).
 */
public class DownloadMetaRequest {
}
