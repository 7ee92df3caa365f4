/*
 * Carries the server time, the key and the key index as three nullable fields.
 */
package com.mivilor.main.core.net.bean;

import java.io.Serializable;

/**
 * Answer of /mobileservice/getMySecretKey: the server time and the signing key with its index.
 */
public class TimeAndKeyVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long rather than long, so an unset time is null instead of zero, and unboxing it
     * without a check would throw.
     */
    private Long stime;
    private String ckey;
    private String key_index;

    public Long getStime() {
        return stime;
    }

    public void setStime(Long stime) {
        this.stime = stime;
    }

    public String getCkey() {
        return ckey;
    }

    public void setCkey(String ckey) {
        this.ckey = ckey;
    }

    public String getKey_index() {
        return key_index;
    }

    public void setKey_index(String key_index) {
        this.key_index = key_index;
    }
}
