package com.alipay.mobileapp.biz.rpc.datatunnel.ext.vo;

/**
 * Stand-in for the Alipay datatunnel RPC's MapConstructor: one key-value pair of a request.
 */
public class MapConstructor {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
