package com.mivilor.main.core.net.interfacelog;

import java.io.Serializable;

/**
 * One report of a hijacked page: the page, what the check script found there, the device, its
 * network and address, and when (in seconds).
 */
public class HijackLogVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cmsurl;
    private String xpath;
    private String devicecode;
    private String nettype;
    private String requesttime;
    private String userip;

    public void setCmsurl(String cmsurl) {
        this.cmsurl = cmsurl;
    }

    public void setXpath(String xpath) {
        this.xpath = xpath;
    }

    public void setDevicecode(String devicecode) {
        this.devicecode = devicecode;
    }

    public void setNettype(String nettype) {
        this.nettype = nettype;
    }

    public void setRequesttime(String requesttime) {
        this.requesttime = requesttime;
    }

    public void setUserip(String userip) {
        this.userip = userip;
    }
}
